// Stand-in for Minecraft 1.21.1's entity.Entity.
package net.minecraft;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public class class_1297 {
    private final UUID uuid = UUID.randomUUID();
    protected class_1937 world;
    protected double x;
    protected double y;
    protected double z;
    protected float yaw;
    protected float pitch;

    /**
     * Takes only the world; the game's Entity also takes an EntityType.
     */
    public class_1297(class_1937 world) { this.world = world; }

    public double method_23317() { return x; }

    public double method_23318() { return y; }

    public double method_23321() { return z; }

    public float method_36454() { return yaw; }

    public float method_36455() { return pitch; }

    public class_1937 method_37908() { return world; }

    public UUID method_5667() { return uuid; }

    public MinecraftServer method_5682() { return world.method_8503(); }
}
