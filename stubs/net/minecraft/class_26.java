// Stand-in for Minecraft 1.21.1's world.PersistentStateManager: states by id, saved as NBT in memory.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class class_26 {
    private final Map<String, class_18> loaded = new HashMap<>();
    private final Map<String, class_2487> saved = new HashMap<>();

    /** The one state kept under id: read from its saved NBT when there is one, else new. */
    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(class_18.class_8645<T> type, String id) {
        // Deserializes with a null registry lookup, unlike the game, which passes its own.
        return (T) loaded.computeIfAbsent(id, key -> saved.containsKey(key) ? type.deserializer().apply(saved.get(key), null) : type.constructor().get());
    }

    /** As a save and a new start: writes each dirty state to NBT, lets go of them all and returns what it wrote. */
    public Map<String, class_2487> save() {
        Map<String, class_2487> written = new TreeMap<>();
        loaded.forEach((id, state) -> {
            if (state.dirty) written.put(id, state.method_75(new class_2487(), null));
        });
        saved.putAll(written);
        loaded.clear();
        return written;
    }
}
