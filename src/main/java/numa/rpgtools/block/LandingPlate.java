/*
 * Colored destination plate. When placed on the server, it records its world and position as the
 * active landing target for its color. When removed, it clears that target only if the target
 * still points at this plate. A player who steps on it goes back to the travel plate they last
 * used, provided that spot still holds a TravelPlate of the same color. A player with no recorded
 * plate goes to their method_26280 position instead. The shared cooldown stops a player from
 * bouncing straight back and forth between plates.
 */
package numa.rpgtools.block;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4970;

import numa.rpgtools.RpgTools;
import numa.rpgtools.init.BlockInit;

import org.jetbrains.annotations.Nullable;

public class LandingPlate extends PlateBlock {

    /**
     * Fixed for each block instance. It also selects the block-entity type and is the color this
     * plate registers under.
     */
    private final class_1767 color;

    public LandingPlate(class_4970.class_2251 settings, class_1767 color) {
            super(settings);
            this.color = color;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Each color has its own block-entity type, looked up in BlockInit.LANDING_PLATE_ENTITIES.
        return new LandingPlateEntity(BlockInit.LANDING_PLATE_ENTITIES.get(color), pos, state);
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    protected void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
        // Runs only when world.field_9236 is false and only for class_3222 entities; any other
        // call goes straight to super.
        if (!world.field_9236 && entity instanceof class_3222 player) {
            // This early return, like the ones below, also skips super.method_9548.
            if (RpgTools.isOnCooldown(player)) return;

            RpgTools.TeleportLocation lastTravelPos = RpgTools.getLastTravelBlockPos(player);

            if (lastTravelPos != null) {
                class_3218 targetWorld = player.method_5682().method_3847(lastTravelPos.dimension());
                // If the recorded dimension cannot be resolved on this server, the step does
                // nothing.
                if (targetWorld == null) return;

                class_2680 targetState = targetWorld.method_8320(lastTravelPos.pos());
                // Aborts if the recorded spot no longer holds a TravelPlate of this plate's color.
                if (!(targetState.method_26204() instanceof TravelPlate targetTravelPlate)
                        || targetTravelPlate.getColor() != this.color) {
                    return;
                }

                float playerYaw = player.method_36454();
                float sourceYaw = state.method_11654(FACING).method_10144();
                float targetYaw = targetState.method_11654(FACING).method_10144();

                // Keeps the player's facing relative to the plates. For example, a player yaw of
                // 100, a source angle of 90 and a target angle of 180 give 180 + (100 − 90) = 190.
                float relativeYaw = playerYaw - sourceYaw;
                float finalYaw = targetYaw + relativeYaw;

                teleportPlayer(player, targetWorld, lastTravelPos.pos(),
                        finalYaw, player.method_36455());
            } else {
                class_2338 spawnPos = player.method_26280();
                class_3218 spawnWorld = player.method_5682().method_3847(player.method_26281());
                // The player moves only if both the position and its world resolve; otherwise they
                // stay where they are.
                if (spawnPos != null && spawnWorld != null) {
                    teleportPlayer(player, spawnWorld, spawnPos,
                            player.method_36454(), player.method_36455());
                }
            }
        }
        // Reached after a teleport as well as for non-player or client-side calls.
        super.method_9548(state, world, pos, entity);
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 itemStack) {
        // On the server, writes the color onto the block entity so it is saved. It then registers
        // this plate as the color's active target, replacing any older one.
        if (!world.field_9236) {
            class_2586 be = world.method_8321(pos);
            if (be instanceof LandingPlateEntity landingPlateEntity) {
                landingPlateEntity.setColor(this.color);
                RpgTools.setActiveLandingBlock(world, this.color,
                        new RpgTools.TeleportLocation(world.method_27983(), pos));
            }
        }
    }

    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // Passes only when the block itself changes, so state-only updates such as a HIDDEN toggle
        // or a rotation keep the registration.
        if (state.method_26204() != newState.method_26204()) {
            class_2586 blockEntity = world.method_8321(pos);
            // Only the plate that is its color's current target clears it.
            if (blockEntity instanceof LandingPlateEntity landingPlateEntity && new RpgTools.TeleportLocation(world.method_27983(), pos)
                    .equals(RpgTools.getActiveLandingBlock(world, landingPlateEntity.getColor()))) {
                // Uses the color stored on the entity, which method_9567 set at placement.
                RpgTools.removeLandingBlock(world, landingPlateEntity.getColor());
            }
            // Called only inside the block-changed branch, so state-only updates never reach
            // super.
            super.method_9536(state, world, pos, newState, moved);
        }
    }

    /**
     * TravelPlate reads this to confirm that its target is still a landing plate of the matching
     * color.
     */
    public class_1767 getColor() {
        return color;
    }
}
