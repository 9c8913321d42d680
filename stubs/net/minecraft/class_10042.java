// Stand-in for the game's LivingEntityRenderState (class_10042): limb position and speed.
package net.minecraft;

public class class_10042 extends class_10017 {
    public float field_53450;
    public float field_53451;
}
