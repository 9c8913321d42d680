// Stand-in for the game's IronGolemEntity (class_1439): a mob with its own attribute builder.
package net.minecraft;

public class class_1439 extends class_1308 {
    public class_1439(class_1299<? extends class_1439> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 method_26886() {
        return new class_5132.class_5133();
    }
}
