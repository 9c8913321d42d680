// Stand-in for the game's Blocks (class_2246): the blocks the mod and the console use.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = new class_2248();
    public static final class_2248 field_41072 = new class_2248();
    public static final class_2276 field_10147 = new class_2276();
    public static final class_2276 field_10009 = new class_2276();
}
