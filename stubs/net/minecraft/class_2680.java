// Stand-in for Minecraft 1.21.1's block.BlockState, with State's get and with: a block and its property values.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2680 {
    private final class_2248 block;
    private final Map<class_2769<?>, Comparable<?>> values;

    class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public class_2248 method_26204() { return block; }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("No property " + property.name + " in " + this);
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        if (!values.containsKey(property) || !property.values.contains(value)) {
            throw new IllegalArgumentException("Cannot set " + property.name + " to " + value + " on " + this);
        }
        Map<class_2769<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        // Makes a new state on each call that equals no other, where the game hands back one
        // shared instance.
        return new class_2680(block, changed);
    }

    public class_2680 method_26186(class_2470 rotation) { return block.method_9598(this, rotation); }

    /** The game's way into the block's onEntityCollision, for the start. */
    public void onEntityCollision(class_1937 world, class_2338 pos, class_1297 entity) { block.method_9548(this, world, pos, entity); }

    /** The game's way into the block's onUse, for the start. */
    public class_1269 onUse(class_1937 world, class_2338 pos, class_1657 player) {
        return block.method_55766(this, world, pos, player, new class_3965());
    }

    @Override
    public String toString() {
        return class_7923.field_41175.method_10221(block) + (values.isEmpty() ? "" : values.toString());
    }
}
