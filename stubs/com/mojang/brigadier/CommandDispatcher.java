// Stand-in for Brigadier's CommandDispatcher: a tree of literal and argument nodes, run word by word.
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

    /**
     * Returns nothing here, unlike Brigadier, whose register returns the built node.
     */
    public void register(LiteralArgumentBuilder<S> command) {
        this.roots.add(command);
    }

    /**
     * Splits the line on spaces, walks literals by name and arguments by parsing, and runs the
     * command of the last node reached.
     */
    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> arguments = new HashMap<>();
        List<ArgumentBuilder<S, ?>> children = this.roots;
        Command<S> command = null;
        for (String word : input.trim().split(" +")) {
            ArgumentBuilder<S, ?> next = null;
            CommandSyntaxException refused = new CommandSyntaxException("Incorrect argument for command at '" + word + "'");
            for (ArgumentBuilder<S, ?> child : children) {
                try {
                    if (child.accept(word, arguments)) {
                        next = child;
                        break;
                    }
                } catch (CommandSyntaxException e) {
                    refused = e;
                }
            }
            if (next == null) {
                throw refused;
            }
            children = next.getChildren();
            command = next.getCommand();
        }
        if (command == null) {
            throw new CommandSyntaxException("Unknown or incomplete command");
        }
        return command.run(new CommandContext<>(source, arguments));
    }
}
