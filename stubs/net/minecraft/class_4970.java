// Stand-in for Minecraft 1.21.1's block.AbstractBlock: the defaults of what the mod overrides.
package net.minecraft;

public abstract class class_4970 {
    protected class_4970(class_2251 settings) {}

    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    protected void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {}

    /** The block entity goes when the block changes. */
    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // Unlike the game, this does not first check that the state has a block entity.
        if (state.method_26204() != newState.method_26204()) world.method_8544(pos);
    }

    protected class_2464 method_9604(class_2680 state) { return class_2464.field_11458; }

    protected class_2680 method_9598(class_2680 state, class_2470 rotation) { return state; }

    protected class_2680 method_9569(class_2680 state, class_2415 mirror) { return state; }

    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1081(0, 0, 0, 1, 1, 1);
    }

    /** Strength and collision matter to no stand-in, so they are not kept. */
    public static class class_2251 {
        public static class_2251 method_9630(class_4970 block) { return new class_2251(); }

        public class_2251 method_9629(float hardness, float resistance) { return this; }

        public class_2251 method_9634() { return this; }
    }
}
