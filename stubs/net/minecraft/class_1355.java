// Stand-in for the game's GoalSelector (class_1355): prioritized goals that share controls.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class class_1355 {
    private final Set<Entry> goals = new LinkedHashSet<>();
    private final Set<Entry> running = new HashSet<>();

    public void method_6277(int priority, class_1352 goal) {
        this.goals.add(new Entry(priority, goal));
    }

    public Set<Entry> method_35115() {
        return this.goals;
    }

    /**
     * Stops goals that should not continue; starts, in priority order, goals that can start and
     * whose controls are free or held only by lower-priority goals (those stop); ticks the rest.
     */
    public void method_6275() {
        List<Entry> sorted = new ArrayList<>(this.goals);
        sorted.sort(Comparator.comparingInt(Entry::priority));
        for (Entry entry : sorted) {
            if (this.running.contains(entry) && !entry.goal().method_6266()) {
                this.running.remove(entry);
                entry.goal().method_6270();
            }
        }
        for (Entry entry : sorted) {
            if (this.running.contains(entry)) {
                continue;
            }
            List<Entry> holders = new ArrayList<>();
            for (Entry other : this.running) {
                if (!Collections.disjoint(other.goal().controls(), entry.goal().controls())) {
                    holders.add(other);
                }
            }
            if (holders.stream().allMatch(other -> other.priority() > entry.priority()) && entry.goal().method_6264()) {
                for (Entry other : holders) {
                    this.running.remove(other);
                    other.goal().method_6270();
                }
                this.running.add(entry);
                entry.goal().method_6269();
            }
        }
        for (Entry entry : sorted) {
            if (this.running.contains(entry)) {
                entry.goal().method_6268();
            }
        }
    }

    public record Entry(int priority, class_1352 goal) {
    }
}
