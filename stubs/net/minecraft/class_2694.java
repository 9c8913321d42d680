// Stand-in for the game's CachedBlockPosition (class_2694): a position whose state is read once.
package net.minecraft;

import java.util.function.Predicate;

public class class_2694 {
    private final class_1937 world;
    private final class_2338 pos;
    private class_2680 state;

    public class_2694(class_1937 world, class_2338 pos) {
        this.world = world;
        this.pos = pos;
    }

    public static Predicate<class_2694> method_11678(Predicate<class_2680> state) {
        return cached -> state.test(cached.method_11681());
    }

    public class_2680 method_11681() {
        // Unlike the game, this reads the state on first use even where the chunk is unloaded,
        // unless forced.
        if (this.state == null) {
            this.state = this.world.method_8320(this.pos);
        }
        return this.state;
    }

    public class_2338 method_11683() {
        return this.pos;
    }
}
