// Stand-in for the game's attribute container (class_5132): values set by its builder, each
// attribute's default where none is set.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5132 {
    private final Map<class_5134, Double> values;

    private class_5132(Map<class_5134, Double> values) {
        this.values = values;
    }

    public double get(class_5134 attribute) {
        // Unset attributes give their default here, while the game's container throws for an
        // attribute it lacks.
        return this.values.getOrDefault(attribute, attribute.fallback);
    }

    public static class class_5133 {
        private final Map<class_5134, Double> values = new HashMap<>();

        public class_5133 method_26868(class_5134 attribute, double value) {
            this.values.put(attribute, value);
            return this;
        }

        public class_5132 build() {
            return new class_5132(new HashMap<>(this.values));
        }
    }
}
