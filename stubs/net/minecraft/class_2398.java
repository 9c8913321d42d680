// Stand-in for the game's ParticleTypes (class_2398): the sweep attack particle.
package net.minecraft;

public final class class_2398 {
    public static final class_2398 field_11227 = new class_2398();
}
