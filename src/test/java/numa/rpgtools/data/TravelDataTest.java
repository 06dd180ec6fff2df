/*
 * Writes a red landing target in the nether to NBT and reads it back, checking that entries it
 * cannot read are skipped rather than kept or failed on.
 */
package numa.rpgtools.data;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_1767;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;

import numa.rpgtools.RpgTools;

import org.junit.jupiter.api.Test;

class TravelDataTest {
    @Test
    void readsBackWhatItWritesAndDropsWhatItCannotRead() {
        TravelData data = new TravelData();
        data.getActiveLandingBlocks().put(class_1767.field_7964, new RpgTools.TeleportLocation(class_1937.field_25180, new class_2338(-300, -64, 299)));
        class_2487 nbt = data.method_75(new class_2487(), null);
        // A key that is no colour name must be dropped on read, so the maps still compare equal.
        nbt.method_10562("landing_blocks").method_10566("no_such_colour", new class_2487());
        assertEquals(data.getActiveLandingBlocks(), TravelData.read(nbt, null).getActiveLandingBlocks());

        assertTrue(TravelData.read(new class_2487(), null).getActiveLandingBlocks().isEmpty());
        class_2487 mistyped = new class_2487();
        // landing_blocks as a string instead of a compound reads as empty.
        mistyped.method_10582("landing_blocks", "red");
        assertTrue(TravelData.read(mistyped, null).getActiveLandingBlocks().isEmpty());
    }
}
