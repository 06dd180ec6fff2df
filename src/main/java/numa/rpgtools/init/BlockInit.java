/*
 * Creates, for each class_1767 value, a landing plate block and a travel plate block, each with
 * its own item, plus one block-entity type per plate. All of them are stored in four maps keyed by
 * color. register and registerEntity add entries to registries under RpgTools.id(name), and
 * registerWithItem also registers a class_1747 under the same name through ItemInit.register. load
 * fills the maps, so it has to run before any of them is read.
 */
package numa.rpgtools.init;

import java.util.HashMap;

import net.minecraft.class_1747;
import net.minecraft.class_1767;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

import numa.rpgtools.RpgTools;
import numa.rpgtools.block.LandingPlate;
import numa.rpgtools.block.LandingPlateEntity;
import numa.rpgtools.block.PlateBlock;
import numa.rpgtools.block.TravelPlate;
import numa.rpgtools.block.TravelPlateEntity;

public class BlockInit {
  public static final HashMap<class_1767, PlateBlock> LANDING_PLATES = new HashMap<>();
  public static final HashMap<class_1767, PlateBlock> TRAVEL_PLATES = new HashMap<>();
  public static final HashMap<class_1767, class_2591<LandingPlateEntity>> LANDING_PLATE_ENTITIES = new HashMap<>();
  public static final HashMap<class_1767, class_2591<TravelPlateEntity>> TRAVEL_PLATE_ENTITIES = new HashMap<>();

  public static <T extends class_2591<?>> T registerEntity(String name, T entity) {
    return class_2378.method_10230(class_7923.field_41181, RpgTools.id(name), entity);
  }

  public static <T extends class_2248> T register(String name, T block) {
    return class_2378.method_10230(class_7923.field_41175, RpgTools.id(name), block);
  }

  /**
   * The block is registered first so the class_1747 wraps the registered instance; the item shares
   * the block's name.
   */
  public static <T extends class_2248> T registerWithItem(String name, T block, class_1792.class_1793 settings) {
    T registered = register(name, block);
    ItemInit.register(name, new class_1747(registered, settings));
    return registered;
  }

  public static <T extends class_2248> T registerWithItem(String name, T block) {
    return registerWithItem(name, block, new class_1792.class_1793());
  }

  public static void load() {
    // generate plates for every dye color
    for (class_1767 color : class_1767.values()) {
      String colorName = color.method_7792();
      // blocks
      String landingPlateName = "landing_plate_" + colorName;
      String travelPlateName = "travel_plate_" + colorName;
      // Each plate gets its own freshly built settings object, so the landing and travel blocks of
      // a color share no settings instance.
      LandingPlate landingPlate = new LandingPlate(class_4970.class_2251.method_9630(class_2246.field_10043)
          .method_9629(1.5F, 100.0F).method_9634(), color);
      LANDING_PLATES.put(color, registerWithItem(landingPlateName, landingPlate));
      TravelPlate travelPlate = new TravelPlate(class_4970.class_2251.method_9630(class_2246.field_10043)
          .method_9629(1.5F, 100.0F).method_9634(), color);
      TRAVEL_PLATES.put(color, registerWithItem(travelPlateName, travelPlate));

      // entities
      class_2591<LandingPlateEntity> landingPlateEntityType = registerEntity(landingPlateName + "_entity", 
          class_2591.class_2592.method_20528((pos, state) -> 
            new LandingPlateEntity(LANDING_PLATE_ENTITIES.get(color), pos, state),
          landingPlate).method_11034(null));
      LANDING_PLATE_ENTITIES.put(color, landingPlateEntityType);

      // Same lazy lookup as for landing plates, reading TRAVEL_PLATE_ENTITIES at creation time.
      class_2591<TravelPlateEntity> travelPlateEntityType = registerEntity(travelPlateName + "_entity", 
          class_2591.class_2592.method_20528((pos, state) -> 
            new TravelPlateEntity(TRAVEL_PLATE_ENTITIES.get(color), pos, state),
          travelPlate).method_11034(null));
      TRAVEL_PLATE_ENTITIES.put(color, travelPlateEntityType);
    }
  }
}
