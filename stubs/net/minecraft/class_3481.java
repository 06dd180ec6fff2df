// Stand-in for Minecraft 1.21.1's registry.tag.BlockTags.
package net.minecraft;

public final class class_3481 {
    public static final class_6862<class_2248> field_33715 = class_6862.method_40092(
            new class_5321<class_2378<class_2248>>(class_2960.method_60654("root"), class_2960.method_60654("block")),
            class_2960.method_60654("mineable/pickaxe"));
}
