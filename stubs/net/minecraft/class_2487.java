// Stand-in for Minecraft 1.21.1's nbt.NbtCompound: typed values, with the game's defaults for a missing key.
package net.minecraft;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class class_2487 {
    /**
     * Sorted keys print in a fixed order; the game's compound uses a hash map and prints SNBT.
     */
    private final Map<String, Object> entries = new TreeMap<>();

    public void method_10582(String key, String value) { entries.put(key, value); }

    public void method_10544(String key, long value) { entries.put(key, value); }

    public Object method_10566(String key, class_2487 element) { return entries.put(key, element); }

    public String method_10558(String key) { return entries.get(key) instanceof String value ? value : ""; }

    public long method_10537(String key) { return entries.get(key) instanceof Long value ? value : 0L; }

    public class_2487 method_10562(String key) { return entries.get(key) instanceof class_2487 value ? value : new class_2487(); }

    public Set<String> method_10541() { return entries.keySet(); }

    /** Type ids: 4 long, 8 string, 10 compound, 0 for a missing key. */
    public boolean method_10573(String key, int type) {
        Object value = entries.get(key);
        return type == (value instanceof Long ? 4 : value instanceof String ? 8 : value instanceof class_2487 ? 10 : 0);
    }

    @Override
    public String toString() { return entries.toString(); }
}
