// Stand-in for the game's MathHelper (class_3532): linear interpolation.
package net.minecraft;

public final class class_3532 {
    public static float method_16439(float delta, float start, float end) {
        return start + delta * (end - start);
    }
}
