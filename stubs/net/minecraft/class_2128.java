// Stand-in for the game's SummonedEntityCriterion (class_2128): records each trigger for the host.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class class_2128 {
    public final List<Map.Entry<class_3222, class_1297>> triggers = new ArrayList<>();

    public void method_9124(class_3222 player, class_1297 entity) {
        this.triggers.add(Map.entry(player, entity));
    }
}
