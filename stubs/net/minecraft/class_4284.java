// Stand-in for Minecraft 1.21.1's datafixer.DataFixTypes.
package net.minecraft;

public enum class_4284 { field_19212 }
