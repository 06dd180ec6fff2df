// Stand-in for Minecraft 1.21.1's util.math.Direction.
package net.minecraft;

public enum class_2350 {
    field_11033("down", -1), field_11036("up", -1), field_11043("north", 2),
    field_11035("south", 0), field_11039("west", 1), field_11034("east", 3);

    private final String name;
    /** South 0, west 1, north 2, east 3; -1 for up and down. */
    final int horizontal;

    class_2350(String name, int horizontal) {
        this.name = name;
        this.horizontal = horizontal;
    }

    static class_2350 fromHorizontal(int index) {
        return new class_2350[] {field_11035, field_11039, field_11043, field_11034}[index & 3];
    }

    public float method_10144() { return (horizontal & 3) * 90; }

    @Override
    public String toString() { return name; }
}
