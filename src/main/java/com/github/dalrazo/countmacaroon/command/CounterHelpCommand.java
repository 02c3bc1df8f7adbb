package com.github.dalrazo.countmacaroon.command;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_2561;
import net.minecraft.class_7157;

/**
 * Lists every counter_ command with its argument, and the three keys.
 */
public class CounterHelpCommand {
    public static void register(CommandDispatcher<FabricClientCommandSource> dispatcher, class_7157 registryAccess) {
        dispatcher.register(ClientCommandManager.literal("counter_help").executes(context -> {
            context.getSource().sendFeedback(class_2561.method_43471("commands.counter_help.text"));
            return 0;
        }));
    }
}
