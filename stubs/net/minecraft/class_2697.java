// Stand-in for the game's BlockPatternBuilder (class_2697): aisles of rows and a predicate per char.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_2697 {
    private final List<String[]> aisles = new ArrayList<>();
    /**
     * Unlike the game's builder, spaces get no preset predicate and build() validates nothing.
     */
    private final Map<Character, Predicate<class_2694>> predicates = new HashMap<>();

    public static class_2697 method_11701() {
        return new class_2697();
    }

    public class_2697 method_11702(String... aisle) {
        this.aisles.add(aisle);
        return this;
    }

    public class_2697 method_11700(char key, Predicate<class_2694> predicate) {
        this.predicates.put(key, predicate);
        return this;
    }

    public class_2700 method_11704() {
        return new class_2700(this.aisles.toArray(new String[0][]), this.predicates);
    }
}
