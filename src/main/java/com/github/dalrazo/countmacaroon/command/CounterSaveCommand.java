/*
 * Registers /counter_save, which writes the player's counter as indented JSON to counters/<counter
 * name>.json, replacing any file of that name. Success sends a message and returns the counter's
 * value. An IOException sends the exception message and returns -1.
 */
package com.github.dalrazo.countmacaroon.command;

import com.github.dalrazo.countmacaroon.CountMacaroonClient;
import com.github.dalrazo.countmacaroon.interfaces.ClientPlayerEntityMixinAccessor;
import com.mojang.brigadier.CommandDispatcher;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_7157;

public class CounterSaveCommand {
    public static void register(CommandDispatcher<FabricClientCommandSource> dispatcher, class_7157 registryAccess) {
        dispatcher.register(ClientCommandManager.literal("counter_save").executes(context -> {
            ClientPlayerEntityMixinAccessor player = (ClientPlayerEntityMixinAccessor) context.getSource().getPlayer();
            String name = player.getCounter_countmacaroon().getName();

            // The file name comes from the counter's own name rather than an argument, so
            // /counter_name decides which file gets written.
            File file = FabricLoader.getInstance().getGameDir().resolve("counters").resolve(name + ".json").toFile();

            FileWriter writer;
            try {
                file.createNewFile();
                // FileWriter truncates existing content, so the save replaces the whole file
                // rather than appending.
                writer = new FileWriter(file);
                CountMacaroonClient.GSON.toJson(player.getCounter_countmacaroon(), writer);
                // Closing flushes the buffered JSON. Until then, the file can stay empty or partly
                // written.
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
                context.getSource().sendError(class_2561.method_43469("commands.counter_save.error", name, e.getMessage()));
                return -1;
            }

            context.getSource().sendFeedback(class_2561.method_43469("commands.counter_save.success", name));
            return player.getCounter_countmacaroon().getValue();
        }));
    }
}
