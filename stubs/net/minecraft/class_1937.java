// Stand-in for Minecraft 1.21.1's world.World: blocks and block entities kept as the game's chunks keep them.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public class class_1937 implements class_1922 {
    public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60654("overworld"));
    public static final class_5321<class_1937> field_25180 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60654("the_nether"));
    public static final class_5321<class_1937> field_25181 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60654("the_end"));

    public final boolean field_9236 = !(this instanceof class_3218);
    /** The world's tick count; the start moves it on. */
    public long time;
    /** Each sound played, as "sound id at x y z"; the start prints and clears them. */
    public final List<String> sounds = new ArrayList<>();
    private final MinecraftServer server;
    private final class_5321<class_1937> key;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();

    protected class_1937(MinecraftServer server, class_5321<class_1937> key) {
        this.server = server;
        this.key = key;
    }

    public class_5321<class_1937> method_27983() { return key; }

    public MinecraftServer method_8503() { return server; }

    public long method_8510() { return time; }

    @Override
    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }

    @Override
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }

    public void method_8544(class_2338 pos) { blockEntities.remove(pos); }

    /**
     * The flags are ignored here; the game uses them for updates.
     */
    public boolean method_8501(class_2338 pos, class_2680 state) { return method_8652(pos, state, 3); }

    /** As the game's chunk: keeps the state, tells the old one, then makes a missing block entity. */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        blocks.put(pos, state);
        old.method_26204().method_9536(old, this, pos, state, false);
        if (state.method_26204() instanceof class_2343 provider && !blockEntities.containsKey(pos)) {
            class_2586 blockEntity = provider.method_10123(pos, state);
            if (blockEntity != null) blockEntities.put(pos, blockEntity);
        }
        return true;
    }

    /**
     * Only records the text here; the game plays the sound to players.
     */
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add("sound " + sound + " at " + x + " " + y + " " + z);
    }

    /** As a save and a new start: each block entity is written to NBT and read back into a new one of its type. */
    public void reload() {
        blockEntities.replaceAll((pos, blockEntity) -> {
            class_2586 loaded = blockEntity.type.factory.create(pos, method_8320(pos));
            loaded.method_58690(blockEntity.method_38244(null), null);
            return loaded;
        });
    }
}
