// Stand-in for the game's RevengeGoal (class_1399): targets the living mob that last hurt this one.
package net.minecraft;

import java.util.EnumSet;

public class class_1399 extends class_1405 {
    public class_1399(class_1308 mob) {
        super(mob, true, false);
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18408));
    }

    @Override
    public boolean method_6264() {
        return this.mob.method_6065() != null && this.mob.method_6065().method_5805();
    }

    @Override
    public void method_6269() {
        this.mob.method_5980(this.mob.method_6065());
    }
}
