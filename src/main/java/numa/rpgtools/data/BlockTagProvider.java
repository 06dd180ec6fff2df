package numa.rpgtools.data;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_1767;
import net.minecraft.class_3481;
import net.minecraft.class_7225;

import numa.rpgtools.init.BlockInit;

/**
 * Makes every landing and travel plate mineable with a pickaxe.
 */
public class BlockTagProvider extends FabricTagProvider.BlockTagProvider {
    public BlockTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    protected void configure(class_7225.class_7874 wrapperLookup) {
        FabricTagBuilder pickaxeMineable = getOrCreateTagBuilder(class_3481.field_33715);
        // Colour order keeps the generated file the same from run to run.
        for (class_1767 color : class_1767.values()) {
            // Each colour adds two ids, landing then travel plate, so the 16 colours give the 32
            // entries that the data generation test counts.
            pickaxeMineable.add(BlockInit.LANDING_PLATES.get(color)).add(BlockInit.TRAVEL_PLATES.get(color));
        }
    }
}
