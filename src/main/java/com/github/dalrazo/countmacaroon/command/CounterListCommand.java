/*
 * Registers /counter_list, which sends one line for each file in the counters directory, giving
 * its name and last-modified time. The command result is the number of files listed. An empty
 * directory sends a message and gives 0, and a null listing sends an error and gives -1.
 */
package com.github.dalrazo.countmacaroon.command;

import com.mojang.brigadier.CommandDispatcher;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_7157;

public class CounterListCommand {
    public static void register(CommandDispatcher<FabricClientCommandSource> dispatcher, class_7157 registryAccess) {
        dispatcher.register(ClientCommandManager.literal("counter_list").executes(context -> {
            File[] files = FabricLoader.getInstance().getGameDir().resolve("counters").toFile().listFiles();
            if (files != null) {
                if (files.length == 0) {
                    context.getSource().sendFeedback(class_2561.method_43471("commands.counter_list.zero_items"));
                    return 0;
                }
                for (File file : files) {
                    // Only the text before the first dot is shown, so save.json appears as save
                    // and a.b.json as a. The time uses the JVM's default DateFormat instance.
                    context.getSource().sendFeedback(class_2561.method_43469("commands.counter_list.list_item", file.getName().split("\\.")[0], DateFormat.getInstance().format(new Date(file.lastModified()))));
                }
                return files.length;
            } else {
                context.getSource().sendError(class_2561.method_43470("Something went wrong: dir listing is null!"));
                return -1;
            }
        }));
    }
}
