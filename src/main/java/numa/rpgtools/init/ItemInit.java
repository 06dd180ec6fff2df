package numa.rpgtools.init;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

import numa.rpgtools.RpgTools;

/**
 * Item registration under this mod's namespace.
 */
public class ItemInit {
    /**
     * Register an item
     * @param name the path of the item
     * @param item the item instance
     * @return the item provided
     * @param <T> extends item
     */
    public static <T extends class_1792> T register(String name, T item) {
        // The item is registered under the id built from the name.
        return class_2378.method_10230(class_7923.field_41178, RpgTools.id(name), item);
    }
}
