package com.example.bamboogolem.client.model;

import com.example.bamboogolem.client.WeaponConfig;
import com.example.bamboogolem.client.renderer.BambooGolemRenderState;

import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

/**
 * Hierarchy: root > body > {bone3, lefta, righta > wepon, head, reg > {bone, bone2}}. Child names
 * must match createBodyLayer exactly or lookup fails.
 */
public class BambooGolemModel extends class_583<BambooGolemRenderState> {
    public static final class_5601 LAYER_LOCATION = new class_5601(class_2960.method_60655("bamboogolem", "bamboo_golem"), "main");
    private final class_630 root;
    private final class_630 body;
    private final class_630 bone3;
    private final class_630 lefta;
    private final class_630 righta;
    private final class_630 wepon;
    private final class_630 head;
    private final class_630 reg;
    private final class_630 bone;
    private final class_630 bone2;

    /**
     * Fetches each named part once so animations can mutate poses without repeated lookups.
     */
    public BambooGolemModel(class_630 root) {
        super(root);
        this.root = root.method_32086("root");
        this.body = this.root.method_32086("body");
        this.bone3 = this.body.method_32086("bone3");
        this.lefta = this.body.method_32086("lefta");
        this.righta = this.body.method_32086("righta");
        this.wepon = this.righta.method_32086("wepon");
        this.head = this.body.method_32086("head");
        this.reg = this.body.method_32086("reg");
        this.bone = this.reg.method_32086("bone");
        this.bone2 = this.reg.method_32086("bone2");
    }

    public static class_5607 createBodyLayer() {
        class_5609 meshdefinition = new class_5609();
        class_5610 partdefinition = meshdefinition.method_32111();

        // These pivots are the rest pose; resetToDefaultPose repeats several of them and must be
        // kept in sync.
        class_5610 root = partdefinition.method_32117("root", class_5606.method_32108(), class_5603.method_32090(3.0F, 16.0F, 0.0F));

        class_5610 body = root.method_32117("body", class_5606.method_32108(), class_5603.method_32090(-3.0F, 6.0F, 4.0F));

        class_5610 bone3 = body.method_32117("bone3", class_5606.method_32108().method_32101(31, 12).method_32098(-1.0F, -2.5F, -1.0F, 2.0F, 3.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));

        bone3.method_32117("cube_r1", class_5606.method_32108().method_32101(26, 11).method_32098(-5.0F, -4.0F, -1.0F, 6.0F, 4.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32091(2.0F, -2.0F, 0.0F, 0.3491F, 0.0F, 0.0F));

        body.method_32117("lefta", class_5606.method_32108().method_32101(31, 12).method_32098(-1.0F, -2.0F, -1.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F))
        .method_32101(29, 10).method_32098(0.0F, -1.0F, -4.0F, 2.0F, 2.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(3.0F, -3.0F, 0.0F));

        class_5610 righta = body.method_32117("righta", class_5606.method_32108().method_32101(29, 10).method_32098(-1.5F, -0.5F, 3.0F, 2.0F, 2.0F, 4.0F, new class_5605(0.0F))
        .method_32101(31, 12).method_32098(-0.5F, -1.5F, 6.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(-3.5F, -3.5F, -7.0F));

        righta.method_32117("wepon", class_5606.method_32108().method_32101(40, 12).method_32098(-8.0F, -3.0F, -1.0F, 1.0F, 11.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32090(6.5F, -2.5F, 3.0F));

        class_5610 head = body.method_32117("head", class_5606.method_32108().method_32101(2, 6).method_32098(-4.0F, -1.0F, -9.0F, 8.0F, 8.0F, 8.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -13.0F, 4.0F));

        head.method_32117("cube_r2", class_5606.method_32108().method_32101(30, 11).method_32098(-1.0F, -2.0F, -1.0F, 2.0F, 2.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.3927F, 0.0F, 0.0F));

        class_5610 reg = body.method_32117("reg", class_5606.method_32108(), class_5603.method_32090(2.0F, 2.0F, -2.0F));

        reg.method_32117("bone", class_5606.method_32108().method_32101(29, 10).method_32098(-1.0F, -2.0F, -1.0F, 2.0F, 2.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));

        reg.method_32117("bone2", class_5606.method_32108().method_32101(29, 10).method_32098(-1.0F, -2.0F, -1.0F, 2.0F, 2.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(-4.0F, 0.0F, 0.0F));

        // Texture sheet is 128x64; the UV offsets above index into it.
        return class_5607.method_32110(meshdefinition, 128, 64);
    }

    /**
     * Runs every frame: reset, then exactly one of attack or walk, so poses never mix.
     */
    @Override
    public void method_2819(BambooGolemRenderState state) {
        // ALWAYS reset all parts to their default positions first
        // This prevents any animation from persisting when state changes
        resetToDefaultPose();

        // Debug: Check for ATTACK animation
        if (state.attackAnimationState.method_41327()) {
            // Only log when the current millisecond count is a multiple of 20 to limit console spam
            long time = System.currentTimeMillis();
            // Prints only on frames whose wall-clock millisecond is a multiple of 20, so roughly
            // one frame in twenty logs.
            if (time % 20L == 0L) {
                System.out.println("[BambooGolem] Custom ATTACK animation playing");
            }
        }

        // Check attack animation - it has priority over walking!
        if (state.attackAnimationState.method_41327()) {
            // Attack overrides walking entirely; returning here skips all walk offsets for this
            // frame.
            this.applyAttackAnimation(state);
            return;
        }

        // Walking animation (ill2) - only if not doing Attack
        this.applyWalkAnimation(state);
    }

    /**
     * Reset all model parts to their default pose.
     * This ensures no animation state "sticks" when transitioning between different animations.
     */
    private void resetToDefaultPose() {
        // Reset all rotations to 0
        this.root.field_3654 = 0.0F;
        // Only axes the animations write are reset; lefta, bone3, head and reg are never moved.
        this.root.field_3675 = 0.0F;
        this.root.field_3674 = 0.0F;

        this.body.field_3654 = 0.0F;
        this.body.field_3675 = 0.0F;
        this.body.field_3674 = 0.0F;

        this.bone.field_3654 = 0.0F;
        this.bone2.field_3654 = 0.0F;

        this.lefta.field_3654 = 0.0F;

        // righta's yaw and wepon's roll are written only by the attack pose, so without this reset
        // they would persist into walking.
        this.righta.field_3654 = 0.0F;
        this.righta.field_3675 = 0.0F;
        this.righta.field_3674 = 0.0F;

        this.wepon.field_3654 = 0.0F;
        this.wepon.field_3675 = 0.0F;
        this.wepon.field_3674 = 0.0F;

        // Reset all positions to default
        // These are the default positions defined in createBodyLayer
        this.root.method_2851(3.0F, 16.0F, 0.0F);
        this.body.method_2851(-3.0F, 6.0F, 4.0F);
        this.bone.method_2851(0.0F, 0.0F, 0.0F);
        this.bone2.method_2851(-4.0F, 0.0F, 0.0F);
        this.righta.method_2851(-3.5F, -3.5F, -7.0F);
        this.wepon.method_2851(6.5F, -2.5F, 3.0F);
    }

    /**
     * Apply walk/run animation (ill2)
     */
    private void applyWalkAnimation(BambooGolemRenderState state) {
        // Walk cycle position in [0, 2π)
        float walkCycle = (state.field_53450 * 0.6662F) % ((float)Math.PI * 2F);

        // Cycle progress in [0, 1), split into four keyframe segments
        float normalizedCycle = walkCycle / ((float)Math.PI * 2F);

        // Bone position offset (left leg), Y and Z
        // Scaled by the walk animation speed
        float bonePosZ = 0.0f;
        float bonePosY = 0.0f;

        // Four equal quarter segments with linear interpolation. Example: normalizedCycle 0.125
        // gives t 0.5 and bonePosY 0.5.
        if (normalizedCycle < 0.25f) {
            float t = normalizedCycle / 0.25f;
            bonePosY = class_3532.method_16439(t, 0.0f, 1.0f);
        } else if (normalizedCycle < 0.5f) {
            float t = (normalizedCycle - 0.25f) / 0.25f;
            bonePosY = class_3532.method_16439(t, 1.0f, 0.0f);
        } else if (normalizedCycle < 0.75f) {
            float t = (normalizedCycle - 0.5f) / 0.25f;
            bonePosY = class_3532.method_16439(t, 0.0f, -1.0f);
            bonePosZ = class_3532.method_16439(t, 0.0f, 1.0f);
        } else {
            float t = (normalizedCycle - 0.75f) / 0.25f;
            bonePosY = class_3532.method_16439(t, -1.0f, 0.0f);
            bonePosZ = class_3532.method_16439(t, 1.0f, 0.0f);
        }

        // Apply position scaled by walk animation speed
        this.bone.method_2851(0.0f, bonePosY * state.field_53451, bonePosZ * state.field_53451);

        // Bone2 position offset (right leg), Y and Z
        float bone2PosY = 0.0f;
        float bone2PosZ = 0.0f;

        // bone2 leads with a larger 1.5 peak in the first half, while bone peaks in the second
        // half, so the legs alternate.
        if (normalizedCycle < 0.25f) {
            float t = normalizedCycle / 0.25f;
            bone2PosY = class_3532.method_16439(t, 0.0f, -1.5f);
            bone2PosZ = class_3532.method_16439(t, 0.0f, 1.5f);
        } else if (normalizedCycle < 0.5f) {
            float t = (normalizedCycle - 0.25f) / 0.25f;
            bone2PosY = class_3532.method_16439(t, -1.5f, 0.0f);
            bone2PosZ = class_3532.method_16439(t, 1.5f, 0.0f);
        } else if (normalizedCycle < 0.75f) {
            float t = (normalizedCycle - 0.5f) / 0.25f;
            bone2PosY = class_3532.method_16439(t, 0.0f, 1.0f);
        } else {
            float t = (normalizedCycle - 0.75f) / 0.25f;
            bone2PosY = class_3532.method_16439(t, 1.0f, 0.0f);
        }

        // Apply position scaled by walk animation speed
        this.bone2.method_2851(-4.0F, bone2PosY * state.field_53451, bone2PosZ * state.field_53451);

        // Body position animation
        float bodyPosY = 0.0f;
        float bodyPosZ = 0.0f;

        // Z only decreases across the cycle, from 0 to -9, then jumps back to 0 at wrap, so the
        // body steps forward and snaps back each cycle.
        if (normalizedCycle < 0.25f) {
            float t = normalizedCycle / 0.25f;
            bodyPosY = class_3532.method_16439(t, 0.0f, 1.0f);
            bodyPosZ = class_3532.method_16439(t, 0.0f, -2.5f);
        } else if (normalizedCycle < 0.5f) {
            float t = (normalizedCycle - 0.25f) / 0.25f;
            bodyPosY = class_3532.method_16439(t, 1.0f, 0.0f);
            bodyPosZ = class_3532.method_16439(t, -2.5f, -5.0f);
        } else if (normalizedCycle < 0.75f) {
            float t = (normalizedCycle - 0.5f) / 0.25f;
            bodyPosY = class_3532.method_16439(t, 0.0f, 1.0f);
            bodyPosZ = class_3532.method_16439(t, -5.0f, -7.0f);
        } else {
            float t = (normalizedCycle - 0.75f) / 0.25f;
            bodyPosY = class_3532.method_16439(t, 1.0f, 0.0f);
            bodyPosZ = class_3532.method_16439(t, -7.0f, -9.0f);
        }

        // Apply body position scaled by walk animation speed
        this.body.method_2851(-3.0F, 6.0F + bodyPosY * state.field_53451, 4.0F + bodyPosZ * state.field_53451);

        // Weapon rotation during walk (gentle swing), in degrees
        float weponRotX = 0.0f;

        // Keyframes are in degrees; they are converted to radians when applied.
        if (normalizedCycle < 0.25f) {
            float t = normalizedCycle / 0.25f;
            weponRotX = class_3532.method_16439(t, 0.0f, -12.5f);
        } else if (normalizedCycle < 0.5f) {
            float t = (normalizedCycle - 0.25f) / 0.25f;
            weponRotX = class_3532.method_16439(t, -12.5f, 0.0f);
        } else if (normalizedCycle < 0.75f) {
            float t = (normalizedCycle - 0.5f) / 0.25f;
            weponRotX = class_3532.method_16439(t, 0.0f, -10.0f);
        } else {
            float t = (normalizedCycle - 0.75f) / 0.25f;
            weponRotX = class_3532.method_16439(t, -10.0f, 0.0f);
        }

        // Apply weapon rotation scaled by walk animation speed
        this.wepon.field_3654 = (float)Math.PI / 180.0f * weponRotX * state.field_53451;

        // Weapon position during walk - it hangs from body through righta, so it already moves with body
        this.wepon.method_2851(6.5F, -2.5F, 3.0F);
    }

    /**
     * Apply attack animation (Attack)
     */
    private void applyAttackAnimation(BambooGolemRenderState state) {
        // Attack animation parameters
        // Time is in ticks, length is 0.75 seconds (15 ticks)
        // Loop by using modulo to keep animation looping while attack is active
        float attackLength = 15.0f; // 0.75 seconds * 20 ticks/second
        // Fractional ticks keep the loop smooth between game ticks.
        float attackTicks = state.field_53328;

        // Loop the animation by getting the position within the loop
        float attackLoopProgress = (attackTicks % attackLength) / attackLength;
        float attackCycle = attackLoopProgress * 0.75f; // Animation time in [0, 0.75)

        // Root position
        float rootZ = 0.0f;
        // Keyframe times are in seconds within the 0.75 s clip; most motion ends by 0.3333 and
        // then holds.
        if (attackCycle <= 0.25f) {
            // Linear: 0.0 -> -2.0 over 0.0 to 0.25
            float t = attackCycle / 0.25f;
            rootZ = class_3532.method_16439(t, 0.0f, -2.0f);
        } else {
            // Stay at -2.0 for rest
            rootZ = -2.0f;
        }

        // Set root position
        this.root.method_2851(3.0F, 16.0F, rootZ);

        // Bone position
        float bonePosY = 0.0f;
        float bonePosZ = 0.0f;

        if (attackCycle <= 0.3333f) {
            // Linear: 0.0, 0.0 -> 1.0, 3.0 over 0.0 to 0.3333
            float t = attackCycle / 0.3333f;
            bonePosY = class_3532.method_16439(t, 0.0f, 1.0f);
            bonePosZ = class_3532.method_16439(t, 0.0f, 3.0f);
        } else {
            // Stay at final values: 1.0, 3.0
            bonePosY = 1.0f;
            bonePosZ = 3.0f;
        }

        // BOTH bone and bone2 must animate simultaneously (same timing)
        this.bone.method_2851(0.0f, bonePosY, bonePosZ);

        // bone2 mirrors bone in Z so the legs spread apart rather than moving together.
        this.bone2.method_2851(-4.0f, bonePosY, -bonePosZ);

        // Body position
        float bodyPos = 0.0f;

        if (attackCycle <= 0.3333f) {
            // Linear: 6.0 -> 4.0 over 0.0 to 0.3333
            float t = attackCycle / 0.3333f;
            bodyPos = class_3532.method_16439(t, 0.0f, -2.0f);
        } else {
            bodyPos = -2.0f;
        }

        // Apply body position (Z stays at 4.0)
        this.body.method_2851(-3.0F, 6.0F + bodyPos, 4.0F);

        // Right arm Y rotation in degrees (final: 55)
        float rightAYRot = 0.0f;
        // Arm swings back to -80 degrees, then forward to 55, in two equal segments of about
        // 0.1666 s.
        if (attackCycle <= 0.1667f) {
            // Linear: 0 -> -80 over 0.0 to 0.1667
            float t = attackCycle / 0.1667f;
            rightAYRot = class_3532.method_16439(t, 0.0f, -80.0f);
        } else if (attackCycle <= 0.3333f) {
            // Linear: -80 -> 55 over 0.1667 to 0.3333
            float t = (attackCycle - 0.1667f) / (0.3333f - 0.1667f);
            rightAYRot = class_3532.method_16439(t, -80.0f, 55.0f);
        } else {
            // Stay at 55 for rest
            rightAYRot = 55.0f;
        }

        this.righta.field_3675 = (float)Math.PI / 180.0f * rightAYRot;

        // Right arm position offset (final: -6.0, 1.0, 0.0)
        float rightAXPos = 0.0f;
        float rightAYPos = 0.0f;
        float rightAZPos = 0.0f;

        // Three segments meeting at 0.1667, 0.2917 and 0.3333; each divisor equals the segment
        // width, e.g. 0.3333 - 0.2917 = 0.0416.
        if (attackCycle <= 0.1667f) {
            // Linear: <0, 0, 0> -> <7.0, 0, 2.0> over 0.0 to 0.1667
            float t = attackCycle / 0.1667f;
            rightAXPos = class_3532.method_16439(t, 0.0f, 7.0f);
            rightAZPos = class_3532.method_16439(t, 0.0f, 2.0f);
        } else if (attackCycle <= 0.2917f) {
            // Linear: <7.0, 0, 2.0> -> <1.75, 0.75, -1.5> over 0.1667 to 0.2917
            float t = (attackCycle - 0.1667f) / 0.125f;
            rightAXPos = class_3532.method_16439(t, 7.0f, 1.75f);
            rightAYPos = class_3532.method_16439(t, 0.0f, 0.75f);
            rightAZPos = class_3532.method_16439(t, 2.0f, -1.5f);
        } else if (attackCycle <= 0.3333f) {
            // Linear: <1.75, 0.75, -1.5> -> <-6, 1.0, 0.0> over 0.2917 to 0.3333
            float t = (attackCycle - 0.2917f) / (0.3333f - 0.2917f);
            rightAXPos = class_3532.method_16439(t, 1.75f, -6.0f);
            rightAYPos = class_3532.method_16439(t, 0.75f, 1.0f);
            rightAZPos = class_3532.method_16439(t, -1.5f, 0.0f);
        } else {
            // Stay at -6, 1.0, 0.0
            rightAXPos = -6.0f;
            rightAYPos = 1.0f;
            rightAZPos = 0.0f;
        }

        // Offsets are added to the rest pivot, so the final pose sits at (-9.5, -2.5, -7.0).
        this.righta.method_2851(-3.5F + rightAXPos, -3.5F + rightAYPos, -7.0F + rightAZPos);

        // Wepon rotation in degrees (final: -90, 0, -90)
        float weponXRot = 0.0f;
        float weponZRot = 0.0f;

        if (attackCycle <= 0.1667f) {
            // Linear: <0, 0, 0> -> <-15, 0, -90> over 0.0 to 0.1667
            float t = attackCycle / 0.1667f;
            weponXRot = class_3532.method_16439(t, 0.0f, -15.0f);
            weponZRot = class_3532.method_16439(t, 0.0f, -90.0f);
        } else if (attackCycle <= 0.3333f) {
            // Linear: <-15, 0, -90> -> <-90, 0, -90> over 0.1667 to 0.3333
            float t = (attackCycle - 0.1667f) / (0.3333f - 0.1667f);
            weponXRot = class_3532.method_16439(t, -15.0f, -90.0f);
            weponZRot = -90.0f;
        } else {
            // Stay at -90, 0, -90
            weponXRot = -90.0f;
            weponZRot = -90.0f;
        }

        // Apply wepon rotation directly to model part
        this.wepon.field_3654 = (float)Math.PI / 180.0f * weponXRot;
        this.wepon.field_3674 = (float)Math.PI / 180.0f * weponZRot;

        // Wepon position offset (final: -7.0, 5.0, -2.0)
        float weponXPos = 0.0f;
        float weponYPos = 0.0f;
        float weponZPos = 0.0f;

        // Example: at attackCycle 0.1875, t is about 0.5, giving X -3.5, Y 5.0 and Z -1.5.
        if (attackCycle <= 0.1667f) {
            // Linear: <0, 0, 0> -> <0, 5.0, -1> over 0.0 to 0.1667
            float t = attackCycle / 0.1667f;
            weponYPos = class_3532.method_16439(t, 0.0f, 5.0f);
            weponZPos = class_3532.method_16439(t, 0.0f, -1.0f);
        } else if (attackCycle <= 0.2083f) {
            // Linear: <0, 5.0, -1> -> <-7, 5.0, -2> over 0.1667 to 0.2083
            float t = (attackCycle - 0.1667f) / (0.2083f - 0.1667f);
            weponXPos = class_3532.method_16439(t, 0.0f, -7.0f);
            weponYPos = 5.0f;
            weponZPos = class_3532.method_16439(t, -1.0f, -2.0f);
        } else {
            // Stay at -7, 5.0, -2
            weponXPos = -7.0f;
            weponYPos = 5.0f;
            weponZPos = -2.0f;
        }

        // Apply wepon position
        // Plus the adjustable offset from WeaponConfig
        this.wepon.method_2851(6.5F + weponXPos + WeaponConfig.attackWeaponOffsetX,
                         -2.5F + weponYPos + WeaponConfig.attackWeaponOffsetY,
                         3.0F + weponZPos + WeaponConfig.attackWeaponOffsetZ);
    }
}
