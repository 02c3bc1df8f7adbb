/*
 * Registers /counter_new <new_name>, which replaces the player's counter with a freshly built one
 * named by the argument. It always returns 0.
 */
package com.github.dalrazo.countmacaroon.command;

import com.github.dalrazo.countmacaroon.counter.Counter;
import com.github.dalrazo.countmacaroon.interfaces.ClientPlayerEntityMixinAccessor;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_2561;
import net.minecraft.class_7157;

public class CounterNewCommand {
    public static void register(CommandDispatcher<FabricClientCommandSource> dispatcher, class_7157 registryAccess) {
        dispatcher.register(ClientCommandManager.literal("counter_new").then(ClientCommandManager.argument("new_name", StringArgumentType.word()).executes(context -> {
            String name = StringArgumentType.getString(context, "new_name");
            ClientPlayerEntityMixinAccessor player = (ClientPlayerEntityMixinAccessor) context.getSource().getPlayer();

            // The previous counter object is dropped without being saved, so its changes are lost
            // unless /counter_save ran first.
            player.setCounter_countmacaroon(new Counter(0, 1, name));

            context.getSource().sendFeedback(class_2561.method_43469("commands.counter_new.success", name));
            return 0;
        })));
    }
}
