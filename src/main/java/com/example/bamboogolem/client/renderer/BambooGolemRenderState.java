/*
 * Holds per-frame golem values the renderer fills from the entity: attack countdown, attacking
 * flag, attack time and two animation states.
 */
package com.example.bamboogolem.client.renderer;

import net.minecraft.class_10042;
import net.minecraft.class_7094;

public class BambooGolemRenderState extends class_10042 {
    public float attackAnimationTick;
    public boolean isAttacking;
    public float attackTime;
    public final class_7094 attackAnimationState = new class_7094();
    public final class_7094 idleAnimationState = new class_7094();
}
