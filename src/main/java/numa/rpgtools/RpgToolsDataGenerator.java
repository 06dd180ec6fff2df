/*
 * Data-generation entry point: it creates a single pack and adds BlockTagProvider to it, so that
 * provider is the only source of generated block tags here.
 */
package numa.rpgtools;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

import numa.rpgtools.data.BlockTagProvider;

public class RpgToolsDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();
        pack.addProvider(BlockTagProvider::new);
    }
}
