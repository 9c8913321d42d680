// Stand-in for the game's SoundEvents (class_3417): the sounds the mod names.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_14635 = new class_3414();
    public static final class_3414 field_14879 = new class_3414();
    public static final class_6880<class_3414> field_15001 = new class_6880<>(new class_3414());
}
