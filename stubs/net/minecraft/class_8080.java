// Stand-in for the game's LimbAnimator (class_8080): limb position and speed, set by the host.
package net.minecraft;

public class class_8080 {
    public float field_42111;
    public float field_42110;
}
