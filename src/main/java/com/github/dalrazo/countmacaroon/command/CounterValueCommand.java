/*
 * Registers /counter_value <value>, which sets the player's counter value directly and returns
 * that value as the command result.
 */
package com.github.dalrazo.countmacaroon.command;

import com.github.dalrazo.countmacaroon.interfaces.ClientPlayerEntityMixinAccessor;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_2561;
import net.minecraft.class_7157;

public class CounterValueCommand {
    public static void register(CommandDispatcher<FabricClientCommandSource> dispatcher, class_7157 registryAccess) {
        // integer() with no bounds accepts the full int range, unlike the step command's limit of
        // plus or minus 1000.
        dispatcher.register(ClientCommandManager.literal("counter_value").then(ClientCommandManager.argument("value", IntegerArgumentType.integer())
                .executes(context -> {
                    int value = IntegerArgumentType.getInteger(context, "value");
                    ClientPlayerEntityMixinAccessor player = (ClientPlayerEntityMixinAccessor) context.getSource().getPlayer();
                    // Only the value is replaced. The step and name of the same counter object
                    // stay as they were.
                    player.getCounter_countmacaroon().setValue(value);
                    context.getSource().sendFeedback(class_2561.method_43469("commands.counter_set.success", value));
                    return value;
                })));
    }
}
