/*
 * Makes nearby hostile mobs other than creepers turn on the golem, at most once per 20 ticks of
 * the golem's age. canUse only compares the age with cooldown; start moves cooldown 20 ticks
 * ahead, then sets the golem as each found monster's target and as the mob that last hurt it.
 */
package com.example.bamboogolem.entity.ai;

import com.example.bamboogolem.entity.BambooGolemEntity;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.class_1352;
import net.minecraft.class_1548;
import net.minecraft.class_1588;
import net.minecraft.class_238;

public class BambooTauntGoal extends class_1352 {
    private final BambooGolemEntity golem;
    private final double range;
    /**
     * Starts at 0, so the first check passes at once.
     */
    private int cooldown;

    public BambooTauntGoal(BambooGolemEntity golem, double range) {
        this.golem = golem;
        this.range = range;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18408));
    }

    @Override
    public boolean method_6264() {
        // cooldown is the golem's age at which the taunt may run again, so later monsters are taunted too
        return this.golem.field_6012 >= this.cooldown;
    }

    @Override
    public void method_6269() {
        this.cooldown = this.golem.field_6012 + 20;
        // The search area is an axis-aligned box grown by range on every side, so monsters near
        // its corners are taunted too.
        class_238 searchBox = this.golem.method_5829().method_1014(this.range);
        List<class_1588> nearbyMonsters = this.golem.method_73183().method_18467(class_1588.class, searchBox);
        
        for (class_1588 monster : nearbyMonsters) {
            // 跳过苦力怕
            if (monster instanceof class_1548) continue;
            
            monster.method_5980(this.golem);
            monster.method_6015(this.golem);
        }
    }
}
