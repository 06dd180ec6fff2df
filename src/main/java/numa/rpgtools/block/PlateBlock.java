/*
 * Shared base for both plate types: a thin, full-width block with a horizontal FACING and a HIDDEN
 * flag. Holding class_1802.field_8280 in the main hand flips HIDDEN, and holding field_8600
 * rotates the plate. Placement takes the facing from the placement context. teleportPlayer is the
 * common move step: it starts the cooldown, moves the player onto the top of the target block and
 * plays a sound where they arrive.
 */
package numa.rpgtools.block;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import numa.rpgtools.RpgTools;

import org.jetbrains.annotations.Nullable;

public class PlateBlock extends class_2248 implements class_2343 {
    /**
     * This class only registers, defaults and toggles this flag; none of the code here reads it to
     * change behaviour.
     */
    public static final class_2746 HIDDEN = class_2746.method_11825("hidden");
    public static final class_2753 FACING = class_2741.field_12481;
    /**
     * One block wide and 0.16 tall, and method_9530 returns it for every state.
     */
    public static final class_265 SHAPE = class_259.method_1081(0.0D, 0.0D, 0.0D, 1.0D, 0.16D, 1.0D);

    public PlateBlock(class_4970.class_2251 settings) {
        super(settings);
        // The default state faces field_11043 with HIDDEN false; method_9515 must add both
        // properties for these calls to be valid.
        this.method_9590(this.method_9564()
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(HIDDEN, false));
    }

    @Override
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // Only the main-hand item is checked; the first matching item wins and ends the
        // interaction.
        if (player.method_6047().method_31574(class_1802.field_8280)) {
            boolean oldValue = state.method_11654(HIDDEN);
            // Inverts the current value, so false becomes true and true becomes false.
            world.method_8652(pos, state.method_11657(HIDDEN, !oldValue), 2);
            return class_1269.field_5812;
        } else if (player.method_6047().method_31574(class_1802.field_8600)) {
            // Rotates through this class's own method_9598 with field_11463, so it follows the
            // same rule as any other rotation of the block.
            world.method_8501(pos, method_9598(state, class_2470.field_11463));
            return class_1269.field_5812;
        }
        return super.method_55766(state, world, pos, player, hit);
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Only FACING is taken from ctx.method_8042; HIDDEN keeps its default of false.
        return this.method_9564().method_11657(FACING, ctx.method_8042());
    }

    @Override
    protected class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    @Override
    protected class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        builder.method_11667(FACING);
        builder.method_11667(HIDDEN);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // A bare plate has no block entity; LandingPlate and TravelPlate override this.
        return null;
    }

    protected void teleportPlayer(class_3222 player, class_3218 targetWorld, class_2338 targetPos,
                                  float yaw, float pitch) {
        // Set before the move, so landing on the destination plate does not immediately send the
        // player back.
        RpgTools.setCooldown(player);
        // Centres the player on the block and one block above it. For example, target (10, 64, -3)
        // becomes (10.5, 65, -2.5).
        player.method_14251(targetWorld,
                targetPos.method_10263() + 0.5,
                targetPos.method_10264() + 1,
                targetPos.method_10260() + 0.5,
                yaw,
                pitch);
        // Coordinates are read after the move, so the sound plays at the arrival point in the
        // player's new world.
        player.method_51469().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_43154, class_3419.field_15248, 1.0F, 1.0F);
    }
}
