// Stand-in for Minecraft 1.21.1's util.hit.BlockHitResult.
package net.minecraft;

public class class_3965 {}
