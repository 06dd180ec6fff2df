// Stand-in for Fabric API's FabricDataOutput: the folder that generated data goes into.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;

public class FabricDataOutput {
    public final Path path;

    FabricDataOutput(Path path) { this.path = path; }
}
