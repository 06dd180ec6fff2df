// Stand-in for Minecraft 1.21.1's state.StateManager: here only its Builder, which collects a block's properties.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2689<O, S> {
    public static class class_2690<O, S> {
        final Map<class_2769<?>, Comparable<?>> defaults = new LinkedHashMap<>();

        public class_2690<O, S> method_11667(class_2769<?>... properties) {
            // Takes a repeated property name silently, unlike the game, which throws.
            for (class_2769<?> property : properties) defaults.put(property, property.values.get(0));
            return this;
        }
    }
}
