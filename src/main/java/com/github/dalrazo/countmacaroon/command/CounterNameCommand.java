/*
 * Registers /counter_name. Without an argument it reports the current counter's name, and with a
 * word argument it renames that counter in place. Both branches return 0.
 */
package com.github.dalrazo.countmacaroon.command;

import com.github.dalrazo.countmacaroon.interfaces.ClientPlayerEntityMixinAccessor;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_2561;
import net.minecraft.class_7157;

public class CounterNameCommand {
    public static void register(CommandDispatcher<FabricClientCommandSource> dispatcher, class_7157 registryAccess) {
        dispatcher.register(ClientCommandManager.literal("counter_name").executes(context -> {
            ClientPlayerEntityMixinAccessor player = (ClientPlayerEntityMixinAccessor) context.getSource().getPlayer();

            String name = player.getCounter_countmacaroon().getName();
            context.getSource().sendFeedback(class_2561.method_43469("commands.counter_name.current", name));
            return 0;
        }).then(ClientCommandManager.argument("new_name", StringArgumentType.word()).executes(context -> {
            String name = StringArgumentType.getString(context, "new_name");
            ClientPlayerEntityMixinAccessor player = (ClientPlayerEntityMixinAccessor) context.getSource().getPlayer();

            // Read before setName so the message can show both the old and the new name.
            String old_name = player.getCounter_countmacaroon().getName();

            // Only the in-memory counter changes. Save picks its file from this name, so the next
            // save writes a new file and leaves the old one as it was.
            player.getCounter_countmacaroon().setName(name);

            context.getSource().sendFeedback(class_2561.method_43469("commands.counter_name.success", old_name, name));
            return 0;
        })));
    }
}
