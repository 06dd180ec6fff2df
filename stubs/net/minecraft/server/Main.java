// Stand-in for Minecraft 1.21.1's dedicated server start, doing the host's part and no more: it loads the
// mod through fabric.mod.json as Fabric Loader does, then carries out one player action a line from
// standard input; with --datagen <folder> it runs the mod's data generation into that folder instead.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.*;

public class Main {
    /** Each action and how many words a line of it has. */
    private static final Map<String, Integer> ACTIONS = Map.of("place", 7, "step", 5, "use", 6, "break", 5, "wait", 2, "spawn", 5, "restart", 1);

    public final MinecraftServer server = new MinecraftServer(class_1937.field_25179, class_1937.field_25180, class_1937.field_25181);
    public final class_3222 player = new class_3222(server.method_3847(class_1937.field_25179));

    public static void main(String[] args) throws Exception {
        // Only the main entrypoints run here; on a dedicated server Fabric Loader also runs the
        // server ones.
        for (ModInitializer initializer : entrypoints("main", ModInitializer.class)) initializer.onInitialize();
        if (args.length == 2 && args[0].equals("--datagen")) {
            datagen(Path.of(args[1]));
            return;
        }
        Main main = new Main();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.isBlank()) System.out.println(main.act(line));
        }
    }

    /** Makes each entrypoint that fabric.mod.json names under the key, as Fabric Loader does. */
    public static <T> List<T> entrypoints(String key, Class<T> type) throws Exception {
        List<T> entrypoints = new ArrayList<>();
        try (var reader = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            // A key or entrypoints object that fabric.mod.json lacks throws here, where Fabric
            // Loader gives an empty list.
            for (JsonElement name : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray(key)) {
                // Only plain class names with a public no-argument constructor work here; Fabric
                // Loader also takes Class::member references and object entries naming an adapter.
                entrypoints.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
            }
        }
        return entrypoints;
    }

    public static void datagen(Path output) throws Exception {
        FabricDataGenerator generator = new FabricDataGenerator(output);
        for (DataGeneratorEntrypoint entrypoint : entrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) entrypoint.onInitializeDataGenerator(generator);
        generator.run();
    }

    /** Carries out one player action as the game does and returns what it prints. */
    public String act(String line) {
        String[] words = line.trim().split("\\s+");
        if (!Integer.valueOf(words.length).equals(ACTIONS.get(words[0]))) return "error: malformed line: " + line;
        int at = words.length >= 6 ? 2 : 1; // where the world name stands
        class_3218 world = null;
        class_2338 pos = null;
        StringBuilder out = new StringBuilder();
        try {
            if (words.length >= 5) {
                world = world(words[at]);
                pos = pos(words, at + 1);
            }
            class_1792 item = null;
            if (words.length >= 6 && (item = class_7923.field_41178.method_10223(class_2960.method_60654(words[1]))) == null) {
                return "error: unknown " + (words.length == 7 ? "block " : "item ") + words[1];
            }
            switch (words[0]) {
                case "place" -> {
                    class_2248 block = class_7923.field_41175.method_10223(class_2960.method_60654(words[1]));
                    if (block == null) return "error: unknown block " + words[1];
                    player.method_14251(player.method_51469(), player.method_23317(), player.method_23318(), player.method_23321(), Float.parseFloat(words[6]), 0);
                    class_2680 state = block.method_9605(new class_1750(player));
                    world.method_8652(pos, state, 11);
                    block.method_9567(world, pos, state, player, new class_1799(item));
                }
                case "step" -> {
                    player.method_14251(world, pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, player.method_36454(), 0);
                    world.method_8320(pos).onEntityCollision(world, pos, player);
                }
                case "use" -> {
                    player.mainHandStack = new class_1799(item);
                    world.method_8320(pos).onUse(world, pos, player);
                }
                case "break" -> world.method_8501(pos, class_2246.field_10124.method_9564());
                case "wait" -> server.getWorlds().forEach(w -> w.time += Long.parseLong(words[1]));
                case "spawn" -> player.method_26284(world.method_27983(), pos, 0, true, false);
                case "restart" -> {
                    for (class_3218 w : server.getWorlds()) {
                        w.method_17983().save().forEach((id, nbt) -> out.append(w.method_27983().method_29177()).append(' ').append(id).append(' ').append(nbt).append('\n'));
                        w.reload();
                    }
                }
            }
        } catch (IllegalArgumentException e) {
            return "error: " + e.getMessage();
        }
        out.append(String.format("player %s %.1f %.1f %.1f yaw %.1f", player.method_37908().method_27983().method_29177(),
                player.method_23317(), player.method_23318(), player.method_23321(), player.method_36454()));
        if (pos != null) out.append(" | ").append(pos).append(' ').append(world.method_8320(pos));
        for (class_3218 w : server.getWorlds()) {
            w.sounds.forEach(sound -> out.append('\n').append(sound));
            w.sounds.clear();
        }
        return out.toString();
    }

    private class_3218 world(String name) {
        class_3218 world = server.method_3847(class_5321.method_29179(class_7924.field_41223, class_2960.method_60654(name)));
        if (world == null) throw new IllegalArgumentException("unknown world " + name);
        return world;
    }

    private static class_2338 pos(String[] words, int from) {
        return new class_2338(Integer.parseInt(words[from]), Integer.parseInt(words[from + 1]), Integer.parseInt(words[from + 2]));
    }
}
