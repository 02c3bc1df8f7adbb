// Stand-in for Fabric Loader's entrypoint calls and Minecraft's client loop (not served), loaded
// through the launcher's class loader. Each typed line is a chat command ("/...") or a key press
// ("key N", N a GLFW key code), followed by one client tick and one HUD frame.
package launch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_7157;
import net.minecraft.class_746;
import net.minecraft.class_9779;

public class Game {
    public static void run(JsonObject mod, String[] args) throws Exception {
        FabricLoader.getInstance().gameDir = Path.of(args.length > 1 && args[0].equals("--gameDir") ? args[1] : ".");
        try (Reader reader = new InputStreamReader(Game.class.getClassLoader().getResourceAsStream("assets/" + mod.get("id").getAsString() + "/lang/en_us.json"))) {
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                class_2561.TRANSLATIONS.put(entry.getKey(), entry.getValue().getAsString());
            }
        }
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        if (Boolean.getBoolean("fabric-api.datagen")) {
            FabricDataGenerator generator = new FabricDataGenerator();
            for (Object entrypoint : create(entrypoints, "fabric-datagen")) ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(generator);
            System.out.println("Data generation: " + generator.providers.size() + " providers added");
            return;
        }
        for (Object entrypoint : create(entrypoints, "main")) ((ModInitializer) entrypoint).onInitialize();
        for (Object entrypoint : create(entrypoints, "client")) ((ClientModInitializer) entrypoint).onInitializeClient();

        class_310 client = new class_310();
        CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
        ClientCommandRegistrationCallback.EVENT.invoker().register(dispatcher, new class_7157());
        client.field_1724 = new class_746();
        FabricClientCommandSource source = new FabricClientCommandSource();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.startsWith("/")) {
                try {
                    dispatcher.execute(line.substring(1), source);
                } catch (CommandSyntaxException e) {
                    source.sendError(class_2561.method_43470(e.getMessage()));
                }
            } else if (line.startsWith("key ")) {
                int code = Integer.parseInt(line.substring(4).trim());
                for (class_304 key : KeyBindingHelper.KEYS) if (key.code == code) key.press();
            }
            ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
            HudRenderCallback.EVENT.invoker().onHudRender(new class_332(), new class_9779());
        }
    }

    private static List<Object> create(JsonObject entrypoints, String key) throws ReflectiveOperationException {
        List<Object> created = new ArrayList<>();
        if (entrypoints.has(key)) for (JsonElement name : entrypoints.getAsJsonArray(key)) created.add(Class.forName(name.getAsString()).getConstructor().newInstance());
        return created;
    }
}
