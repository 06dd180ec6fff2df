/*
 * Drives the plates end to end: each test sends text commands such as place, step, wait, use,
 * break, spawn and restart through game.act, then checks the replies or the overworld's blocks and
 * block entities. The mod's main entrypoints run once for the class, and with JUnit's default
 * lifecycle each test gets its own game. step cuts a reply down to the player's position line, and
 * target gives the position held as a colour's active landing plate.
 */
package numa.rpgtools.block;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.ModInitializer;
import net.minecraft.*;
import net.minecraft.server.Main;

import numa.rpgtools.RpgTools;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PlatesTest {
    private static final class_1767 RED = class_1767.field_7964;
    /**
     * The step reply when no trip happens: the player stays at the centre of the block at 0 64 0,
     * with yaw 0.
     */
    private static final String AT_TRAVEL_PLATE = "player minecraft:overworld 0.5 64.0 0.5 yaw 0.0";

    private final Main game = new Main();
    private final class_3218 overworld = game.server.method_3847(class_1937.field_25179);

    @BeforeAll
    static void loadMod() throws Exception {
        for (ModInitializer initializer : Main.entrypoints("main", ModInitializer.class)) initializer.onInitialize();
    }

    private void act(String... lines) {
        for (String line : lines) assertFalse(game.act(line).startsWith("error"), line);
    }

    /** Where the player is after stepping there. */
    private String step(String where) {
        // Keeps the text before the first " | " or newline, so a reply that has a sound line after
        // the position, as in the travel test, gives just the position line.
        return game.act("step " + where).split(" \\| |\n")[0];
    }

    private class_2338 target(class_1767 color) {
        RpgTools.TeleportLocation target = RpgTools.getActiveLandingBlock(overworld, color);
        return target == null ? null : target.pos();
    }

    @Test
    void loadingRegistersEveryPlate() {
        // 16 colours times two kinds; each id, e.g. travel_plate_red, needs a PlateBlock, a
        // class_1747 item and an entry under the id plus _entity.
        for (class_1767 color : class_1767.values()) {
            for (String kind : new String[] {"landing_plate_", "travel_plate_"}) {
                assertInstanceOf(PlateBlock.class, class_7923.field_41175.method_10223(RpgTools.id(kind + color.method_7792())));
                assertInstanceOf(class_1747.class, class_7923.field_41178.method_10223(RpgTools.id(kind + color.method_7792())));
                assertNotNull(class_7923.field_41181.method_10223(RpgTools.id(kind + color.method_7792() + "_entity")));
            }
        }
    }

    @Test
    void placedLandingPlateFacesPlacerAndBecomesItsColoursTarget() {
        act("place rpgtools:landing_plate_red overworld 20 64 5 90", "place rpgtools:travel_plate_blue overworld 0 64 0 0");
        class_2338 landing = new class_2338(20, 64, 5);
        // Placed with 90 last, the plate faces west, the direction class_1750 gives for yaw 90:
        // floor(90 / 90 + 0.5) = 1.
        assertEquals(class_2350.field_11039, overworld.method_8320(landing).method_11654(PlateBlock.FACING));
        assertEquals(RED, ((LandingPlateEntity) overworld.method_8321(landing)).getColor());
        assertEquals(landing, target(RED));
        assertEquals(class_1767.field_7966, ((TravelPlateEntity) overworld.method_8321(new class_2338(0, 64, 0))).getColor());
        assertNull(target(class_1767.field_7966));
        act("place rpgtools:landing_plate_red overworld 9 64 9 0");
        // The newest red landing plate takes over as red's target.
        assertEquals(new class_2338(9, 64, 9), target(RED));
    }

    @Test
    void travelPlateSendsToLandingPlateWithHeadingTurnedThenCoolsDown() {
        act("place rpgtools:landing_plate_red overworld 20 64 5 90", "place rpgtools:travel_plate_red overworld 0 64 0 270");
        game.player.method_14251(overworld, 0, 0, 0, 30, 0);
        String out = game.act("step overworld 0 64 0");
        // west 90 + player 30 - east 270
        assertTrue(out.startsWith("player minecraft:overworld 20.5 65.0 5.5 yaw -150.0"), out);
        assertTrue(out.endsWith("\nsound minecraft:block.amethyst_block.resonate at 20.5 65.0 5.5"), out);
        // 39 ticks after the trip the plate still does not send, but at 40 it does; the same
        // formula on yaw -150 gives 90 - 150 - 270 = -330, left unwrapped.
        act("wait 39");
        assertEquals("player minecraft:overworld 0.5 64.0 0.5 yaw -150.0", step("overworld 0 64 0"));
        act("wait 1");
        assertEquals("player minecraft:overworld 20.5 65.0 5.5 yaw -330.0", step("overworld 0 64 0"));
    }

    @Test
    void travelNeedsAStandingTargetOfItsColourInAWorldTheServerHas() {
        act("place rpgtools:travel_plate_red overworld 0 64 0 0");
        // No red landing plate means no target, so the player stays.
        assertEquals(AT_TRAVEL_PLATE, step("overworld 0 64 0"));
        RpgTools.setActiveLandingBlock(overworld, RED, new RpgTools.TeleportLocation(class_1937.field_25179, new class_2338(9, 64, 9)));
        // A target set by hand where no plate stands does not send.
        assertEquals(AT_TRAVEL_PLATE, step("overworld 0 64 0"));
        act("place rpgtools:landing_plate_blue overworld 9 64 9 0");
        // A blue plate at the red target does not count for red.
        assertEquals(AT_TRAVEL_PLATE, step("overworld 0 64 0"));
        // Nor does a target in a world the server lacks.
        class_5321<class_1937> gone = class_5321.method_29179(class_7924.field_41223, class_2960.method_60654("gone"));
        RpgTools.setActiveLandingBlock(overworld, RED, new RpgTools.TeleportLocation(gone, new class_2338(9, 64, 9)));
        assertEquals(AT_TRAVEL_PLATE, step("overworld 0 64 0"));
    }

    @Test
    void landingPlateSendsBackWhileTheTravelPlateStands() {
        // Each wait 40 covers the 40-tick gap the travel test needs between trips.
        act("place rpgtools:landing_plate_red overworld 20 64 5 90", "place rpgtools:travel_plate_red overworld 0 64 0 180",
                "step overworld 0 64 0", "wait 40");
        // north 180 + player 90 - west 90
        assertEquals("player minecraft:overworld 0.5 65.0 0.5 yaw 180.0", step("overworld 20 64 5"));
        act("wait 40", "step overworld 0 64 0", "wait 40", "break overworld 0 64 0");
        // With the travel plate broken, the landing plate sends nobody back: the player stays on
        // it at y 64.
        assertEquals("player minecraft:overworld 20.5 64.0 5.5 yaw 90.0", step("overworld 20 64 5"));
        // A travel plate of another colour in the same place does not restore the trip.
        act("place rpgtools:travel_plate_blue overworld 0 64 0 0");
        assertEquals("player minecraft:overworld 20.5 64.0 5.5 yaw 0.0", step("overworld 20 64 5"));
    }

    @Test
    void landingPlateWithNoTripSendsToTheRespawnPoint() {
        act("place rpgtools:landing_plate_red overworld 20 64 5 0");
        assertEquals("player minecraft:overworld 20.5 64.0 5.5 yaw 0.0", step("overworld 20 64 5"));
        act("spawn the_nether 7 80 7");
        // Once a spawn is set in the nether, the same step goes there, centred and one block up.
        assertEquals("player minecraft:the_nether 7.5 81.0 7.5 yaw 0.0", step("overworld 20 64 5"));
    }

    @Test
    void hidingOrTurningKeepsTheTargetAndBreakingClearsIt() {
        act("place rpgtools:landing_plate_red overworld 9 64 9 0", "place rpgtools:landing_plate_red overworld 20 64 5 0",
                "use minecraft:glass overworld 20 64 5", "use minecraft:stick overworld 20 64 5", "break overworld 9 64 9");
        // Hiding, turning and breaking the older red plate at 9 64 9 leave the newer plate at 20
        // 64 5 as the target.
        assertEquals(new class_2338(20, 64, 5), target(RED));
        act("break overworld 20 64 5");
        assertNull(target(RED));
    }

    @Test
    void glassHidesStickTurnsAndOtherItemsPass() {
        act("place rpgtools:travel_plate_red overworld 0 64 0 180");
        assertTrue(game.act("use minecraft:glass overworld 0 64 0").endsWith("travel_plate_red{facing=north, hidden=true}"));
        // A stick turns the plate one step clockwise, north to east.
        assertTrue(game.act("use minecraft:stick overworld 0 64 0").endsWith("travel_plate_red{facing=east, hidden=true}"));
        class_2338 pos = new class_2338(0, 64, 0);
        class_2680 state = overworld.method_8320(pos);
        game.player.mainHandStack = new class_1799(class_1802.field_8162);
        assertEquals(class_1269.field_5811, state.onUse(overworld, pos, game.player));
        PlateBlock plate = (PlateBlock) state.method_26204();
        // The state was read after the stick, so it faces east; field_11301 turns an east-west
        // facing half round in the class_2415 stub, giving west.
        assertEquals(class_2350.field_11039, plate.method_9569(state, class_2415.field_11301).method_11654(PlateBlock.FACING));
    }

    @Test
    void restartKeepsTargetsAndPlateColours() {
        act("place rpgtools:landing_plate_red overworld 20 64 5 0", "place rpgtools:travel_plate_red overworld 0 64 0 0");
        // The reply prints the saved travel data, with the red landing entry keyed by colour name.
        assertTrue(game.act("restart").startsWith("minecraft:overworld travel_data {landing_blocks={red={dimension=minecraft:overworld, pos="));
        assertEquals("player minecraft:overworld 20.5 65.0 5.5 yaw 0.0", step("overworld 0 64 0"));
        LandingPlateEntity landing = (LandingPlateEntity) overworld.method_8321(new class_2338(20, 64, 5));
        assertEquals(RED, landing.getColor());
        // An empty compound resets the colour to field_7952, white, so a missing colour key reads
        // as white.
        landing.method_58690(new class_2487(), null);
        assertEquals(class_1767.field_7952, landing.getColor());
    }

    @Test
    void dataGenerationMakesEveryPlatePickaxeMineable(@TempDir Path out) throws Exception {
        Main.datagen(out);
        String tag = Files.readString(out.resolve("data/minecraft/tags/block/mineable/pickaxe.json"));
        // 16 colours times two plate kinds gives 32 rpgtools: ids; the split gives one piece more
        // than there are matches.
        assertEquals(32, tag.split("rpgtools:").length - 1);
        for (class_1767 color : class_1767.values()) {
            assertTrue(tag.contains("landing_plate_" + color.method_7792() + "\"") && tag.contains("travel_plate_" + color.method_7792() + "\""));
        }
    }
}
