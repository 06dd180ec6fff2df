/*
 * Keeps a table from each class_1767 value to a teleport location and converts it to and from a
 * class_2487. The data is nested under the key "landing_blocks", with one child per color name
 * that holds a "dimension" string and a "pos" long. read builds a fresh instance from that data
 * and method_75 writes the same shape back, so the key names in both must match. TYPE joins the
 * no-argument constructor and read in a class_8645. getActiveLandingBlocks returns the live field,
 * so callers edit this state directly.
 */
package numa.rpgtools.data;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1767;
import net.minecraft.class_18;
import net.minecraft.class_18.class_8645;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_4284;
import net.minecraft.class_5321;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

import numa.rpgtools.RpgTools;

public class TravelData extends class_18 {
  public static final class_8645<TravelData> TYPE = new class_8645<>(
      TravelData::new,
      TravelData::read,
      class_4284.field_19212
  );

  private final Map<class_1767, RpgTools.TeleportLocation> activeLandingBlocks;

  public TravelData() {
    this.activeLandingBlocks = new HashMap<>();
  }

  public Map<class_1767, RpgTools.TeleportLocation> getActiveLandingBlocks() {
    return this.activeLandingBlocks;
  }

  public static TravelData read(class_2487 nbt, class_7225.class_7874 lookup) {
    TravelData travelData = new TravelData();
    // When "landing_blocks" is absent or of another type, read returns an empty table instead of
    // failing.
    if (nbt.method_10573("landing_blocks", 10)) {
      class_2487 blocksNbt = nbt.method_10562("landing_blocks");
      for (String colorName : blocksNbt.method_10541()) {
        class_2487 locationNbt = blocksNbt.method_10562(colorName);
        String dimensionString = locationNbt.method_10558("dimension");
        long posLong = locationNbt.method_10537("pos");
        // convert from string to registrykey
        class_5321<class_1937> dimension = class_5321.method_29179(class_7924.field_41223, class_2960.method_60654(dimensionString));
        class_2338 pos = class_2338.method_10092(posLong);
        // A color name that method_7793 cannot match gives null, and that entry is dropped.
        // Because method_75 writes only what is in the map, such entries are gone after the next
        // write.
        class_1767 color = class_1767.method_7793(colorName, null);
        if (color != null) {
          travelData.activeLandingBlocks.put(color, new RpgTools.TeleportLocation(dimension, pos));
        }
      }
    }
    return travelData;
  }

  /**
   * Each entry is keyed by its color's method_7792 string, which is the same string read later
   * hands to method_7793. The dimension key is written as text and the position as one long,
   * matching what read parses.
   */
  public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registryLookup) {
    class_2487 blocksNbt = new class_2487();
    for (Map.Entry<class_1767, RpgTools.TeleportLocation> entry : this.activeLandingBlocks.entrySet()) {
      class_2487 locationNbt = new class_2487();
      // store registrykey as string
      locationNbt.method_10582("dimension", entry.getValue().dimension().method_29177().toString());
      locationNbt.method_10544("pos", entry.getValue().pos().method_10063());
      blocksNbt.method_10566(entry.getKey().method_7792(), locationNbt);
    }
    nbt.method_10566("landing_blocks", blocksNbt);
    return nbt;
  }
}
