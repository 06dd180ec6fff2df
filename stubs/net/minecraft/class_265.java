// Stand-in for Minecraft 1.21.1's util.shape.VoxelShape: one box.
package net.minecraft;

public final class class_265 {
    final double[] box;

    class_265(double... box) { this.box = box; }
}
