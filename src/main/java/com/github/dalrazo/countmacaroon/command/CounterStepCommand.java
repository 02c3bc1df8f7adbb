/*
 * Registers /counter_step. On its own it reports the counter's name and step and returns the step.
 * With an integer it sets the step and returns the counter's value instead.
 */
package com.github.dalrazo.countmacaroon.command;

import com.github.dalrazo.countmacaroon.interfaces.ClientPlayerEntityMixinAccessor;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_2561;
import net.minecraft.class_7157;

public class CounterStepCommand {
    public static void register(CommandDispatcher<FabricClientCommandSource> dispatcher, class_7157 registryAccess) {
        dispatcher.register(ClientCommandManager.literal("counter_step").executes(context -> {
            ClientPlayerEntityMixinAccessor player = (ClientPlayerEntityMixinAccessor) context.getSource().getPlayer();
            // The message arguments are the name, then the step. The success message below takes
            // the step first, so each translation key must match its own order.
            context.getSource().sendFeedback(class_2561.method_43469("commands.counter_step_set.current", player.getCounter_countmacaroon().getName(), player.getCounter_countmacaroon().getStep()));
            return player.getCounter_countmacaroon().getStep();
        }).then(ClientCommandManager.argument("step", IntegerArgumentType.integer(-1000, 1000))
                .executes(context -> {
                    int step = IntegerArgumentType.getInteger(context, "step");
                    ClientPlayerEntityMixinAccessor player = (ClientPlayerEntityMixinAccessor) context.getSource().getPlayer();
                    player.getCounter_countmacaroon().setStep(step);
                    context.getSource().sendFeedback(class_2561.method_43469("commands.counter_step_set.success", step, player.getCounter_countmacaroon().getName()));
                    return player.getCounter_countmacaroon().getValue();
        })));
    }
}
