// Stand-in for Minecraft 1.21.1's entity.LivingEntity.
package net.minecraft;

public class class_1309 extends class_1297 {
    /** What the entity holds in its main hand; the start sets it. */
    public class_1799 mainHandStack = new class_1799(class_1802.field_8162);

    public class_1309(class_1937 world) { super(world); }

    public class_1799 method_6047() { return mainHandStack; }
}
