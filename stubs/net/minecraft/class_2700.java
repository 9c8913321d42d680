// Stand-in for the game's BlockPattern (class_2700), upright only: row j of an aisle is j blocks below
// the top, column i is +x, aisle k is +z.
package net.minecraft;

import java.util.Map;
import java.util.function.Predicate;

public class class_2700 {
    private final String[][] aisles;
    private final Map<Character, Predicate<class_2694>> predicates;

    class_2700(String[][] aisles, Map<Character, Predicate<class_2694>> predicates) {
        this.aisles = aisles;
        this.predicates = predicates;
    }

    public int method_11710() {
        return this.aisles[0][0].length();
    }

    public int method_11713() {
        return this.aisles[0].length;
    }

    /**
     * Tries every cell of the pattern at pos and returns the first full match, or null.
     */
    public class_2702 method_11708(class_1937 world, class_2338 pos) {
        for (int k = 0; k < this.aisles.length; k++) {
            for (int j = 0; j < this.method_11713(); j++) {
                for (int i = 0; i < this.method_11710(); i++) {
                    class_2702 match = this.match(world, pos.method_10263() - i, pos.method_10264() + j, pos.method_10260() - k);
                    if (match != null) {
                        return match;
                    }
                }
            }
        }
        return null;
    }

    private class_2702 match(class_1937 world, int x, int y, int z) {
        class_2694[] cells = new class_2694[this.aisles.length * this.method_11713() * this.method_11710()];
        for (int k = 0; k < this.aisles.length; k++) {
            for (int j = 0; j < this.method_11713(); j++) {
                for (int i = 0; i < this.method_11710(); i++) {
                    // Cells are made anew for each candidate offset, where the game's search reads
                    // through one shared cache.
                    class_2694 cell = new class_2694(world, new class_2338(x + i, y - j, z + k));
                    // A character without a predicate throws NullPointerException here; the game's
                    // builder rejects it at build time.
                    if (!this.predicates.get(this.aisles[k][j].charAt(i)).test(cell)) {
                        return null;
                    }
                    cells[this.index(i, j, k)] = cell;
                }
            }
        }
        return new class_2702(cells);
    }

    private int index(int i, int j, int k) {
        return (k * this.method_11713() + j) * this.method_11710() + i;
    }

    public class class_2702 {
        private final class_2694[] cells;

        class_2702(class_2694[] cells) {
            this.cells = cells;
        }

        public class_2694 method_11717(int i, int j, int k) {
            return this.cells[index(i, j, k)];
        }
    }
}
