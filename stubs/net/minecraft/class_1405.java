// Stand-in for the game's TrackTargetGoal (class_1405): keeps the mob's target while it is alive and
// within the mob's follow range; clears it on stop.
package net.minecraft;

public abstract class class_1405 extends class_1352 {
    protected final class_1308 mob;

    public class_1405(class_1308 mob, boolean checkVisibility, boolean checkNavigable) {
        this.mob = mob;
    }

    @Override
    public boolean method_6266() {
        class_1309 target = this.mob.method_5968();
        double range = this.mob.method_45325(class_5134.field_23717);
        return target != null && target.method_5805() && this.mob.method_5858(target) <= range * range;
    }

    @Override
    public void method_6270() {
        this.mob.method_5980(null);
    }
}
