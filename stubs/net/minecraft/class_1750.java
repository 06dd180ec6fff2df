// Stand-in for Minecraft 1.21.1's item.ItemPlacementContext.
package net.minecraft;

public class class_1750 {
    private final class_1657 player;

    public class_1750(class_1657 player) { this.player = player; }

    /** The horizontal direction the player looks in: yaw 0 is south, 90 west. */
    public class_2350 method_8042() { return class_2350.fromHorizontal((int) Math.floor(player.method_36454() / 90.0 + 0.5)); }
}
