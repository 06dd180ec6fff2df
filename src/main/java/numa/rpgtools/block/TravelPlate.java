/*
 * Colored departure plate. When a player steps on it on the server, it reads the color stored on
 * its block entity and looks up that color's landing target in this world's TravelData. It then
 * checks that the target still holds a LandingPlate of the same color. If so, it records this
 * plate as the player's return point and teleports them, keeping their facing relative to the two
 * plates. Placement only writes the color onto the block entity; unlike LandingPlate, it registers
 * nothing.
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

public class TravelPlate extends PlateBlock {

    private final class_1767 color;

    public TravelPlate(class_4970.class_2251 settings, class_1767 color) {
        super(settings);
        this.color = color;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Each color has its own block-entity type, taken from BlockInit.TRAVEL_PLATE_ENTITIES.
        return new TravelPlateEntity(BlockInit.TRAVEL_PLATE_ENTITIES.get(color), pos, state);
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    protected void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
        if (!world.field_9236 && entity instanceof class_3222 player) {
            // Like the returns below, this also skips super.method_9548.
            if (RpgTools.isOnCooldown(player)) return;

            class_2586 be = world.method_8321(pos);
            if (be instanceof TravelPlateEntity travelPlateEntity) {
                // Uses the entity's saved color rather than this.color. The two match once
                // method_9567 has run; before that, the entity holds field_7952.
                class_1767 plateColor = travelPlateEntity.getColor();
                // The lookup goes through this plate's own world, so only targets registered
                // through that same world are found.
                RpgTools.TeleportLocation landingPos = RpgTools.getActiveLandingBlock(world, plateColor);
                if (landingPos != null) {
                    class_3218 targetWorld = player.method_5682().method_3847(landingPos.dimension());
                    // If the stored dimension cannot be resolved, the step does nothing.
                    if (targetWorld == null) return;

                    class_2680 targetState = targetWorld.method_8320(landingPos.pos());
                    // Aborts if the stored spot no longer holds a LandingPlate of the same color.
                    if (!(targetState.method_26204() instanceof LandingPlate targetLandingPlate)
                            || targetLandingPlate.getColor() != plateColor) {
                        return;
                    }

                    // Recorded only after the target checks pass, so a failed attempt leaves the
                    // player's previous return point in place.
                    RpgTools.setLastTravelBlockPos(player,
                            new RpgTools.TeleportLocation(world.method_27983(), pos));
                    float playerYaw = player.method_36454();
                    float sourceYaw = state.method_11654(FACING).method_10144();
                    float targetYaw = targetState.method_11654(FACING).method_10144();

                    // Same relative-yaw rule as LandingPlate: a yaw of 30 on a plate at angle 0
                    // that leads to a plate at angle 270 gives 300.
                    float relativeYaw = playerYaw - sourceYaw;
                    float finalYaw = targetYaw + relativeYaw;

                    teleportPlayer(player, targetWorld, landingPos.pos(),
                            finalYaw, player.method_36455());
                }
            }
        }
        // Runs after a teleport and for every call that did not return early above.
        super.method_9548(state, world, pos, entity);
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 itemStack) {
        if (!world.field_9236) {
            class_2586 be = world.method_8321(pos);
            if (be instanceof TravelPlateEntity travelPlateEntity) {
                // Server only; the block entity saves this color, and method_9548 reads it back.
                travelPlateEntity.setColor(this.color);
            }
        }
    }

    public class_1767 getColor() {
        return color;
    }
}
