// Stand-in for Minecraft 1.21.1's util.BlockMirror.
package net.minecraft;

public enum class_2415 {
    field_11302, field_11300, field_11301;

    /** Half a turn for left-right on the north-south axis and for front-back on the east-west axis. */
    public class_2470 method_10345(class_2350 direction) {
        int axis = direction.horizontal < 0 ? -1 : direction.horizontal % 2;
        return this == field_11300 && axis == 0 || this == field_11301 && axis == 1 ? class_2470.field_11464 : class_2470.field_11467;
    }
}
