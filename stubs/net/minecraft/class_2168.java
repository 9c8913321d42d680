// Stand-in for the game's ServerCommandSource (class_2168): position, world, and an output that
// receives every feedback and error line.
package net.minecraft;

import java.util.function.Consumer;
import java.util.function.Supplier;

public class class_2168 {
    private final class_243 position;
    private final class_3218 world;
    private final Consumer<String> output;

    public class_2168(class_243 position, class_3218 world, Consumer<String> output) {
        this.position = position;
        this.world = world;
        this.output = output;
    }

    public class_243 method_9222() {
        return this.position;
    }

    public class_3218 method_9225() {
        return this.world;
    }

    /**
     * Ignores broadcastToOps here; the game also tells operators.
     */
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        this.output.accept(feedback.get().getString());
    }

    public void method_9213(class_2561 error) {
        this.output.accept(error.getString());
    }
}
