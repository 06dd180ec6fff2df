/*
 * Client entry point; it registers nothing, so all plate behaviour comes from the common
 * initializer.
 */
package numa.rpgtools;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class RpgToolsClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {

    }
}
