/*
 * Registers /counter_load <name>, which parses counters/<name>.json into a Counter with the shared
 * Gson and installs it as the player's counter. A missing file, a read error, malformed JSON or an
 * empty file each send an error and give -1. On success the result is the loaded value.
 */
package com.github.dalrazo.countmacaroon.command;

import com.github.dalrazo.countmacaroon.CountMacaroonClient;
import com.github.dalrazo.countmacaroon.counter.Counter;
import com.github.dalrazo.countmacaroon.interfaces.ClientPlayerEntityMixinAccessor;
import com.google.gson.JsonSyntaxException;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_7157;

public class CounterLoadCommand {
    public static void register(CommandDispatcher<FabricClientCommandSource> dispatcher, class_7157 registryAccess) {
        // word() accepts only unquoted characters, so names containing spaces or slashes are
        // rejected before this code runs.
        dispatcher.register(ClientCommandManager.literal("counter_load").then(ClientCommandManager.argument("name", StringArgumentType.word()).executes(context -> {
            String name = StringArgumentType.getString(context, "name");
            ClientPlayerEntityMixinAccessor player = (ClientPlayerEntityMixinAccessor) context.getSource().getPlayer();

            // Same path the save command writes, counters/<name>.json.
            File file = FabricLoader.getInstance().getGameDir().resolve("counters").resolve(name + ".json").toFile();

            try (Reader reader = new FileReader(file)) {
                Counter counter = CountMacaroonClient.GSON.fromJson(reader, Counter.class);
                // An empty file parses to null, which holds no counter either.
                if (counter == null) throw new JsonSyntaxException("empty file");
                // Replaces the whole counter, name included. The name comes from the JSON, not the
                // argument, so a later save writes to the file named inside the JSON.
                player.setCounter_countmacaroon(counter);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                context.getSource().sendError(class_2561.method_43469("commands.counter_load.not_found", name));
                return -1;
            } catch (JsonSyntaxException | IOException e) {
                e.printStackTrace();
                context.getSource().sendError(class_2561.method_43469("commands.counter_load.not_number", name));
                return -1;
            }

            context.getSource().sendFeedback(class_2561.method_43469("commands.counter_load.success", name));
            return player.getCounter_countmacaroon().getValue();
        })));
    }
}
