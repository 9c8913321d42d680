// Stand-in for the game's DataTracker (class_2945): values by tracked data, defined only through
// the builder; reading or writing undefined data is an error. Nothing is synced.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private final Map<class_2940<?>, Object> values;

    private class_2945(Map<class_2940<?>, Object> values) {
        this.values = values;
    }

    /**
     * The owner is ignored here, while the game uses it to number each class's tracked data.
     */
    public static <T> class_2940<T> method_12791(Class<? extends class_1297> owner, class_2943<T> handler) {
        return new class_2940<>();
    }

    public <T> void method_12778(class_2940<T> data, T value) {
        this.method_12789(data);
        this.values.put(data, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> data) {
        if (!this.values.containsKey(data)) {
            throw new IllegalStateException("Tracked data was not defined by the entity");
        }
        return (T) this.values.get(data);
    }

    public static class class_9222 {
        private final Map<class_2940<?>, Object> values = new HashMap<>();

        public <T> class_9222 method_56912(class_2940<T> data, T value) {
            this.values.put(data, value);
            return this;
        }

        public class_2945 build() {
            return new class_2945(this.values);
        }
    }
}
