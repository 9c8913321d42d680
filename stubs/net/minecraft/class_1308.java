// Stand-in for the game's MobEntity (class_1308): goal and target selectors (goals added through
// initGoals on a server world, ticked in tickMovement there), target, navigation and look control.
package net.minecraft;

public class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    protected final class_1355 field_6185 = new class_1355();
    private final class_1408 navigation = new class_1408();
    private final class_1333 lookControl = new class_1333();
    private class_1309 target;

    public class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        if (!world.method_8608()) {
            this.method_5959();
        }
    }

    protected void method_5959() {
    }

    public class_1309 method_5968() {
        return this.target;
    }

    public void method_5980(class_1309 target) {
        this.target = target;
    }

    public class_1408 method_5942() {
        return this.navigation;
    }

    public class_1333 method_5988() {
        return this.lookControl;
    }

    @Override
    public void method_6007() {
        super.method_6007();
        if (!this.method_73183().method_8608()) {
            this.field_6185.method_6275();
            this.field_6201.method_6275();
        }
    }
}
