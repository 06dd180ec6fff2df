// Stand-in for Minecraft 1.21.1's item.Items.
package net.minecraft;

public final class class_1802 {
    /**
     * Air and glass here aren't block items, unlike the game's.
     */
    public static final class_1792 field_8162 = register("air");
    public static final class_1792 field_8280 = register("glass");
    public static final class_1792 field_8600 = register("stick");

    private static class_1792 register(String id) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60654(id), new class_1792(new class_1792.class_1793()));
    }
}
