// Stand-in for Minecraft 1.21.1's block.Blocks.
package net.minecraft;

public final class class_2246 {
    /**
     * A plain block here; the game's air is an AirBlock.
     */
    public static final class_2248 field_10124 = register("air");
    public static final class_2248 field_10043 = register("blue_carpet");

    private static class_2248 register(String id) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60654(id), new class_2248(new class_4970.class_2251()));
    }
}
