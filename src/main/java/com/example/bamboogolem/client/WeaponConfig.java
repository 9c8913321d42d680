package com.example.bamboogolem.client;

/**
 * Offsets applied only to the weapon position in the attack pose, added after the keyframed
 * values.
 */
public class WeaponConfig {
    /**
     * Adjustable position offset for the weapon part during attack animation.
     */
    public static float attackWeaponOffsetX = 0.0f;
    /**
     * Mutable statics with no synchronization; changes take effect on the next frame the attack
     * animation is applied.
     */
    public static float attackWeaponOffsetY = -10.0f;
    public static float attackWeaponOffsetZ = 0.0f;
}
