// Stand-in for Minecraft 1.21.1's block.ShapeContext.
package net.minecraft;

public interface class_3726 {}
