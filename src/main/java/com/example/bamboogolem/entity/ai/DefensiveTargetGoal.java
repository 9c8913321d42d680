/*
 * Picks a target for a golem that has none: the nearest living hostile mob within range that is
 * neither a creeper nor a teammate. canUse runs the search and keeps the winner in
 * targetCandidate. start then hands that mob to the golem before running the parent start.
 */
package com.example.bamboogolem.entity.ai;

import com.example.bamboogolem.entity.BambooGolemEntity;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1405;
import net.minecraft.class_1548;
import net.minecraft.class_1588;
import net.minecraft.class_238;

public class DefensiveTargetGoal extends class_1405 {
    private final BambooGolemEntity golem;
    /**
     * Written only by a successful canUse and read by the following start.
     */
    private class_1309 targetCandidate;
    private final double range;

    public DefensiveTargetGoal(BambooGolemEntity golem, double range) {
        super(golem, false, false);
        this.golem = golem;
        this.range = range;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18408));
    }

    @Override
    public boolean method_6264() {
        // Returning early means this goal never replaces a target the golem already has.
        if (this.golem.method_5968() != null) {
            return false;
        }

        class_238 searchBox = this.golem.method_5829().method_1014(this.range);
        List<class_1588> nearbyMonsters = this.golem.method_73183().method_18467(class_1588.class, searchBox);
        
        class_1588 nearestMonster = null;
        double nearestDistance = Double.MAX_VALUE;

        for (class_1588 monster : nearbyMonsters) {
            if (monster instanceof class_1548) continue; // 跳过苦力怕
            if (!monster.method_5805() || this.golem.method_5722(monster)) {
                continue;
            }
            double distance = this.golem.method_5858(monster);
            // The box search reaches its corners, so the squared-range test trims it to a sphere:
            // with range 16, a monster at offset (16,16,16) has squared distance 768, above 256,
            // and is skipped. Strict less-than keeps the first one found on ties.
            if (distance < nearestDistance && distance <= this.range * this.range) {
                nearestDistance = distance;
                nearestMonster = monster;
            }
        }

        if (nearestMonster != null) {
            this.targetCandidate = nearestMonster;
            return true;
        }
        return false;
    }

    @Override
    public void method_6269() {
        // The golem's target is set before the parent start runs.
        this.golem.method_5980(this.targetCandidate);
        super.method_6269();
    }
}
