// Stand-in for Minecraft 1.21.1's block.entity.BlockEntityType and its Builder.
package net.minecraft;

import com.mojang.datafixers.types.Type;

public class class_2591<T extends class_2586> {
    final class_5559<? extends T> factory;

    private class_2591(class_5559<? extends T> factory) { this.factory = factory; }

    public static final class class_2592<T extends class_2586> {
        private final class_5559<? extends T> factory;

        private class_2592(class_5559<? extends T> factory) { this.factory = factory; }

        /**
         * Ignores the blocks, which the game's type keeps as those it supports.
         */
        public static <T extends class_2586> class_2592<T> method_20528(class_5559<? extends T> factory, class_2248... blocks) {
            return new class_2592<>(factory);
        }

        public class_2591<T> method_11034(Type<?> type) { return new class_2591<>(factory); }
    }
}
