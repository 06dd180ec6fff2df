/*
 * Holds the teleport state that both plate types share. Each class_3218 keeps its own per-color
 * landing targets in TravelData. Two in-memory maps keyed by player UUID hold the last travel
 * plate used and the time a cooldown ends. Travel plates read a landing target and record the
 * player's return point, and landing plates read that return point. Both plate types check the
 * cooldown before moving a player and set it when they do. Initialization only loads the block
 * registrations.
 */
package numa.rpgtools;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1657;
import net.minecraft.class_1767;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5321;

import numa.rpgtools.data.TravelData;
import numa.rpgtools.init.BlockInit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RpgTools implements ModInitializer {
    public final static String MOD_ID = "rpgtools";
    public final static Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Pairs a dimension key with a block position, so a target can later be resolved in the right
     * world through the server.
     */
    public record TeleportLocation(class_5321<class_1937> dimension, class_2338 pos) {}
    /**
     * Lives only in this static map, so entries do not outlast the running process. LandingPlate
     * sends players with no entry to their method_26280 position instead.
     */
    private static final Map<UUID, TeleportLocation> lastTravelBlockPos = new HashMap<>();
    /**
     * Stores the method_8510 value at which each player's cooldown ends, not the time that
     * remains.
     */
    private static final Map<UUID, Long> teleportCooldowns = new HashMap<>();

    @Override
    public void onInitialize() {
        LOGGER.info("Init tp plates!");
        BlockInit.load();
    }

    /**
     * Each class_3218 has its own "travel_data" table, so a color registered through one world is
     * found only through that same world.
     */
    private static TravelData getTravelData(class_3218 world) {
        return world.method_17983().method_17924(TravelData.TYPE, "travel_data");
    }

    public static void setActiveLandingBlock(class_1937 world, class_1767 color, TeleportLocation pos) {
        if (world instanceof class_3218 serverWorld) {
            TravelData travelData = getTravelData(serverWorld);
            // Replaces any earlier plate of the same color, so only the most recently placed
            // landing plate of a color is its target.
            travelData.getActiveLandingBlocks().put(color, pos);
            // Called after every change to the map, here and in removeLandingBlock, so the change
            // is kept when the data is saved.
            travelData.method_80();
        }
    }

    public static TeleportLocation getActiveLandingBlock(class_1937 world, class_1767 color) {
        if (world instanceof class_3218 serverWorld) {
            return getTravelData(serverWorld).getActiveLandingBlocks().get(color);
        }
        // Worlds that are not class_3218 have no table, so callers get null and treat it as having
        // no target.
        return null;
    }

    public static void removeLandingBlock(class_1937 world, class_1767 color) {
        if (world instanceof class_3218 serverWorld) {
            TravelData travelData = getTravelData(serverWorld);
            travelData.getActiveLandingBlocks().remove(color);
            travelData.method_80();
        }
    }

    public static void setLastTravelBlockPos(class_1657 player, TeleportLocation pos) {
        LOGGER.debug("uuid: {} pos: {}", player.method_5667(), pos);
        // Replaces the player's previous entry and stores the position after passing it through
        // method_10062.
        lastTravelBlockPos.put(player.method_5667(), new TeleportLocation(pos.dimension(), pos.pos().method_10062()));
    }

    public static TeleportLocation getLastTravelBlockPos(class_1657 player) {
        return lastTravelBlockPos.get(player.method_5667());
    }

    /**
     * True only while the stored end is still ahead of the current method_8510. For example, a
     * cooldown set at 1000 ends at 1040, so 1039 is still on cooldown and 1040 is not.
     */
    public static boolean isOnCooldown(class_1657 player) {
        return teleportCooldowns.containsKey(player.method_5667()) &&
                player.method_37908().method_8510() < teleportCooldowns.get(player.method_5667());
    }

    public static void setCooldown(class_1657 player) {
        // The end value is compared later against whichever world the player is in, including the
        // world they were teleported into.
        long cooldownUntil = player.method_37908().method_8510() + 40; // 2 seconds
        teleportCooldowns.put(player.method_5667(), cooldownUntil);
    }

    /**
     * For example, id("plate") gives a class_2960 with namespace "rpgtools" and path "plate".
     */
    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }
}
