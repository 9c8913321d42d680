// Stand-in for Brigadier's CommandSyntaxException: a command line the dispatcher refuses.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    /**
     * Brigadier's constructor takes a type and message.
     */
    public CommandSyntaxException(String message) {
        super(message);
    }
}
