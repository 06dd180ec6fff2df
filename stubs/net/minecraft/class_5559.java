// Stand-in for Minecraft 1.21.1's block.entity.BlockEntityType$BlockEntityFactory.
package net.minecraft;

public interface class_5559<T extends class_2586> {
    T create(class_2338 pos, class_2680 state);
}
