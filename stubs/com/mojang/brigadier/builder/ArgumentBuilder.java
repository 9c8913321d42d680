// Stand-in for Brigadier's ArgumentBuilder: one node of the command tree with its children and command.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Brigadier builders build() separate nodes; here the builder is itself the node.
 */
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
    private Command<S> command;

    @SuppressWarnings("unchecked")
    public T then(ArgumentBuilder<S, ?> child) {
        this.children.add(child);
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T executes(Command<S> command) {
        this.command = command;
        return (T) this;
    }

    public List<ArgumentBuilder<S, ?>> getChildren() {
        return this.children;
    }

    public Command<S> getCommand() {
        return this.command;
    }

    /**
     * Takes one word of the input at this node, storing what it parses; false when the word is not
     * this node's.
     */
    public abstract boolean accept(String word, Map<String, Object> arguments) throws CommandSyntaxException;
}
