// Stand-in for Mojang's Brigadier (not served): holds the registered command trees and parses typed
// lines against them, one space-separated token per node.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
    private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

    public void register(LiteralArgumentBuilder<S> command) {
        roots.add(command);
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> arguments = new HashMap<>();
        List<ArgumentBuilder<S, ?>> children = roots;
        ArgumentBuilder<S, ?> node = null;
        for (String token : input.split(" ", -1)) {
            String unmatched = node == null ? "Unknown command: " : "Unexpected argument: ";
            CommandSyntaxException error = null;
            node = null;
            for (ArgumentBuilder<S, ?> child : children) {
                try {
                    Object value = child.parse(token);
                    if (value != null) {
                        arguments.put(child.name, value);
                        node = child;
                        break;
                    }
                } catch (CommandSyntaxException e) {
                    error = e;
                }
            }
            if (node == null) throw error != null ? error : new CommandSyntaxException(unmatched + token);
            children = node.children;
        }
        if (node.command == null) throw new CommandSyntaxException("Missing argument: " + input);
        return node.command.run(new CommandContext<>(source, arguments));
    }
}
