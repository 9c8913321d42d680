// Stand-in for the game's EntityAttributes (class_5134): each attribute with its default value.
package net.minecraft;

public final class class_5134 {
    public static final class_5134 field_23716 = new class_5134(20.0);
    public static final class_5134 field_23719 = new class_5134(0.7);
    public static final class_5134 field_23718 = new class_5134(0.0);
    public static final class_5134 field_23721 = new class_5134(2.0);
    public static final class_5134 field_23717 = new class_5134(32.0);

    final double fallback;

    private class_5134(double fallback) {
        this.fallback = fallback;
    }
}
