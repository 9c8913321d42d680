// Stand-in for the game's Registry (class_2378): entries by id; registering an id twice is an error.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> {
    private final Map<class_2960, T> entries = new HashMap<>();

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        if (registry.entries.putIfAbsent(key.method_29177(), entry) != null) {
            throw new IllegalStateException("Duplicate registration for " + key.method_29177());
        }
        return entry;
    }

    public T method_63535(class_2960 id) {
        return this.entries.get(id);
    }
}
