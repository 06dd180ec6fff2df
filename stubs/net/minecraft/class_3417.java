// Stand-in for Minecraft 1.21.1's sound.SoundEvents.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_43154 = new class_3414(class_2960.method_60654("block.amethyst_block.resonate"));
}
