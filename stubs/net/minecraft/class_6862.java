// Stand-in for Minecraft 1.21.1's registry.tag.TagKey.
package net.minecraft;

public final class class_6862<T> {
    public final class_5321<? extends class_2378<T>> registry;
    public final class_2960 id;

    private class_6862(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        this.registry = registry;
        this.id = id;
    }

    /**
     * Equal arguments give unequal keys here, unlike Minecraft's TagKey, a record equal by value.
     */
    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return new class_6862<>(registry, id);
    }
}
