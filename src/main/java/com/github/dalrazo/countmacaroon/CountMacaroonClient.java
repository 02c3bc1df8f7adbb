/*
 * Sets up the client side of the mod. It creates the counters save directory under the game
 * directory, registers the key binding handlers and the eight counter chat commands, and draws the
 * player's current counter on the HUD on every render. The shared Gson instance is what the save
 * and load commands use to write and read Counter objects as JSON in that directory. The HUD
 * callback and every command reach the counter by casting the client player to
 * ClientPlayerEntityMixinAccessor, so the player class must implement that interface.
 */
package com.github.dalrazo.countmacaroon;

import com.github.dalrazo.countmacaroon.command.CounterHelpCommand;
import com.github.dalrazo.countmacaroon.command.CounterListCommand;
import com.github.dalrazo.countmacaroon.command.CounterLoadCommand;
import com.github.dalrazo.countmacaroon.command.CounterNameCommand;
import com.github.dalrazo.countmacaroon.command.CounterNewCommand;
import com.github.dalrazo.countmacaroon.command.CounterSaveCommand;
import com.github.dalrazo.countmacaroon.command.CounterStepCommand;
import com.github.dalrazo.countmacaroon.command.CounterValueCommand;
import com.github.dalrazo.countmacaroon.interfaces.ClientPlayerEntityMixinAccessor;
import com.github.dalrazo.countmacaroon.keybinds.ModKeybindHandler;
import com.github.dalrazo.countmacaroon.keybinds.ModKeybinds;
import com.google.gson.FormattingStyle;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.Strictness;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;

public class CountMacaroonClient implements ClientModInitializer {

    private float totalTickDelta;
    /**
     * serializeNulls writes null fields as JSON null instead of dropping them. Lenient strictness
     * lets the load command accept hand-edited files that strict parsing would reject.
     */
    public static final Gson GSON = new GsonBuilder()
            .disableHtmlEscaping() //Disables HTML escaping
            .serializeNulls()
            .setFormattingStyle(FormattingStyle.PRETTY.withIndent("    ")) //Makes the persistence save file nicely formatted
            .setStrictness(Strictness.LENIENT) //Allows Gson to parse malformed JSON such as unquoted strings
            .create();

    @Override
    public void onInitializeClient() {
        // mkdirs also creates missing parent directories, and its false result when the directory
        // already exists is ignored. The list, save and load commands all resolve their files
        // under this directory.
        FabricLoader.getInstance().getGameDir().resolve("counters").toFile().mkdirs();

        ModKeybindHandler.register();
        ModKeybinds.register();

        // Each register method is handed the dispatcher whenever Fabric fires the client command
        // registration event.
        ClientCommandRegistrationCallback.EVENT.register(CounterValueCommand::register);
        ClientCommandRegistrationCallback.EVENT.register(CounterSaveCommand::register);
        ClientCommandRegistrationCallback.EVENT.register(CounterLoadCommand::register);
        ClientCommandRegistrationCallback.EVENT.register(CounterListCommand::register);
        ClientCommandRegistrationCallback.EVENT.register(CounterStepCommand::register);
        ClientCommandRegistrationCallback.EVENT.register(CounterNameCommand::register);
        ClientCommandRegistrationCallback.EVENT.register(CounterNewCommand::register);
        ClientCommandRegistrationCallback.EVENT.register(CounterHelpCommand::register);

        System.out.println(FabricLoader.getInstance().getGameDir().toString());

        // Built once from MOD_ID and the background image path, then captured by the HUD lambda
        // instead of being rebuilt every frame.
        final class_2960 texture = class_2960.method_60655(CountMacaroon.MOD_ID, "textures/gui/counter_background.png");

        // Runs on every HUD render, so the work inside stays small.
        HudRenderCallback.EVENT.register((context, tickDeltaManager) -> {
            ClientPlayerEntityMixinAccessor player = (ClientPlayerEntityMixinAccessor) class_310.method_1551().field_1724;
            totalTickDelta += tickDeltaManager.method_60637(true);
            // The text drawn next is placed at 96 and 20 against this background's 92 and 25 from
            // the same bases, 4 right and 5 down inside it, so the two offsets must change
            // together.
            context.method_25290(class_1921::method_62275, texture, context.method_51421() / 2 + 92, context.method_51443() - 25, 0, 0, 79, 18, 79, 18);
            // The counter value is the format argument of the hud.counter_count translation key.
            context.method_51439(class_310.method_1551().field_1772, class_2561.method_43469("hud.counter_count", player.getCounter_countmacaroon().getValue()), context.method_51421() / 2 + 96, context.method_51443() - 20, 0xFF000000, false);
        });
    }
}
