// Stand-in for Minecraft 1.21.1's server.network.ServerPlayerEntity.
package net.minecraft;

public class class_3222 extends class_1657 {
    private class_5321<class_1937> spawnPointDimension = class_1937.field_25179;
    private class_2338 spawnPointPosition;

    public class_3222(class_3218 world) { super(world); }

    /** Moves the player, to another world too. */
    public void method_14251(class_3218 world, double x, double y, double z, float yaw, float pitch) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public class_3218 method_51469() { return (class_3218) world; }

    public class_2338 method_26280() { return spawnPointPosition; }

    public class_5321<class_1937> method_26281() { return spawnPointDimension; }

    /**
     * Ignores angle, forced and sendMessage, which Minecraft keeps or acts on.
     */
    public void method_26284(class_5321<class_1937> dimension, class_2338 pos, float angle, boolean forced, boolean sendMessage) {
        spawnPointDimension = dimension;
        spawnPointPosition = pos;
    }
}
