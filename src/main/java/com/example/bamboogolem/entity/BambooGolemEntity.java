/*
 * Defines a golem built on class_1439 with its own goal lists, attribute values and an attack
 * state kept in two ways: a tracked boolean set through setAttacking, and attackAnimationTick, a
 * countdown the renderer reads. Projectile sources trigger a short random teleport in method_5679.
 * One specific damage source triggers a similar teleport in method_6074, and the inherited
 * handling is skipped when that teleport succeeds.
 */
package com.example.bamboogolem.entity;

import com.example.bamboogolem.entity.ai.BambooSweepAttackGoal;
import com.example.bamboogolem.entity.ai.BambooTauntGoal;
import com.example.bamboogolem.entity.ai.DefensiveTargetGoal;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1439;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_7094;

public class BambooGolemEntity extends class_1439 {
    /**
     * setAttacking(true) sets this to 15, and each method_6007 call lowers it by one until it
     * reaches 0; it never clears the ATTACKING flag.
     */
    public int attackAnimationTick;
    public final class_7094 idleAnimationState = new class_7094();
    public final class_7094 attackAnimationState = new class_7094();

    /**
     * Tracked boolean key, given a default of false in method_5693 and read or written only
     * through isAttacking and setAttacking.
     */
    private static final class_2940<Boolean> ATTACKING =
            class_2945.method_12791(BambooGolemEntity.class, class_2943.field_13323);

    public BambooGolemEntity(class_1299<? extends class_1439> entityType, class_1937 level) {
        super(entityType, level);
    }

    @Override
    protected void method_5959() {
        // Both selectors are cleared before the numbered entries are added, so entries from any
        // earlier setup do not run alongside them.
        this.field_6201.method_35115().clear();
        this.field_6185.method_35115().clear();

        this.field_6201.method_6277(1, new BambooSweepAttackGoal(this));
        this.field_6201.method_6277(2, new class_1394(this, 0.6));
        this.field_6201.method_6277(3, new class_1361(this, class_1657.class, 6.0F));
        this.field_6201.method_6277(4, new class_1376(this));

        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new DefensiveTargetGoal(this, 16.0));
        this.field_6185.method_6277(3, new BambooTauntGoal(this, 16.0));
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(ATTACKING, false);
    }

    public static class_5132.class_5133 createBambooGolemAttributes() {
        return class_1439.method_26886()
                .method_26868(class_5134.field_23716, 70.0)
                .method_26868(class_5134.field_23719, 0.2)
                .method_26868(class_5134.field_23718, 1.0)
                .method_26868(class_5134.field_23721, 7.0)
                .method_26868(class_5134.field_23717, 16.0);
    }

    @Override
    public void method_6007() {
        super.method_6007();
        // Counting stops at 0, so from 15 it reaches 0 after fifteen calls and stays there until
        // setAttacking(true) runs again.
        if (this.attackAnimationTick > 0) {
            this.attackAnimationTick--;
        }

        if (this.method_73183().method_8608()) {
            // The animation follows the tracked flag, not the countdown, so it keeps running past
            // the 15 ticks until setAttacking(false); field_6235 is forced to 0 on every call
            // while the flag is true.
            if (isAttacking()) {
                this.attackAnimationState.method_41324(this.field_6012);
                this.field_6235 = 0;
            } else {
                this.attackAnimationState.method_41325();
            }
        }
    }

    @Override
    public boolean method_5679(class_3218 level, class_1282 source) {
        // 拦截所有来自抛射物的攻击
        if (source.method_5526() instanceof class_1676) {
            System.out.println("[BambooGolem] Projectile detected in isInvulnerableTo! Attempting to dodge...");

            // When the dodge fails, the result falls through to the inherited check, so the
            // projectile source is judged like any other source.
            if (dodgeProjectile()) {
                System.out.println("[BambooGolem] Dodge successful! Damage and effects negated.");
                return true;
            }
        }

        return super.method_5679(level, source);
    }

    @Override
    protected void method_6074(class_3218 level, class_1282 source, float amount) {
        // Only a source of the same type as the one from method_48822 is handled here; if
        // escapeFromWall succeeds, the inherited method_6074 is skipped for this hit.
        if (source.method_48792() == level.method_48963().method_48822().method_48792()) {
            if (escapeFromWall()) {
                return;
            }
        }

        super.method_6074(level, source, amount);
    }

    private boolean dodgeProjectile() {
        // 尝试最多16次找到一个安全的闪避位置
        for (int i = 0; i < 16; i++) {
            // Offsets are uniform in [-4, 4) on X and Z and in [0, 0.5) upward; for example, a
            // draw of 0.75 gives (0.75 - 0.5) * 8 = 2.0 blocks.
            double offsetX = (this.field_5974.method_43058() - 0.5) * 8.0;
            double offsetZ = (this.field_5974.method_43058() - 0.5) * 8.0;
            double offsetY = this.field_5974.method_43058() * 0.5;

            double newX = this.method_23317() + offsetX;
            double newY = this.method_23318() + offsetY;
            double newZ = this.method_23321() + offsetZ;

            // 检查目标位置是否安全
            if (this.method_73183().method_8587(this, this.method_5829().method_989(offsetX, offsetY, offsetZ))) {
                // 立即传送
                this.method_5859(newX, newY, newZ);

                // 播放传送音效
                this.method_73183().method_43128(null,
                        this.field_6014, this.field_6036, this.field_5969,
                        class_3417.field_14879,
                        this.method_5634(), 1.0F, 1.0F);

                return true;
            }
        }
        return false;
    }

    private boolean escapeFromWall() {
        // 尝试多个方向逃离
        for (int i = 0; i < 16; i++) {
            // The spread is smaller than in dodgeProjectile: X and Z fall in [-2, 2) and Y in [-1,
            // 1), so the golem may also move down; a draw of 0.25 gives 0.25 * 2 - 1 = -0.5 on Y.
            double offsetX = (this.field_5974.method_43058() - 0.5) * 4.0;
            double offsetZ = (this.field_5974.method_43058() - 0.5) * 4.0;
            double offsetY = (this.field_5974.method_43058() * 2.0 - 1.0);

            double newX = this.method_23317() + offsetX;
            double newY = this.method_23318() + offsetY;
            double newZ = this.method_23321() + offsetZ;

            // 检查目标位置是否安全
            if (this.method_73183().method_8587(this, this.method_5829().method_989(offsetX, offsetY, offsetZ))) {
                // 传送到安全位置
                this.method_5859(newX, newY, newZ);

                // 播放传送音效
                this.method_73183().method_43128(null,
                        this.field_6014, this.field_6036, this.field_5969,
                        class_3417.field_14879,
                        this.method_5634(), 1.0F, 1.0F);

                return true;
            }
        }
        return false;
    }

    /**
     * The empty body discards every call, whatever strength, x and z are passed.
     */
    @Override
    public void method_6005(double strength, double x, double z) {
    }

    @Override
    protected void method_5712(class_2338 pos, class_2680 block) {
        // Both arguments are ignored, so the same sound plays at volume and pitch 1.0 for every
        // position and block.
        this.method_5783(class_3417.field_14635, 1.0F, 1.0F);
    }

    @Override
    protected class_3414 method_6011(class_1282 source) {
        return null;
    }

    @Override
    protected class_3414 method_6002() {
        return null;
    }

    /**
     * Each true call restarts the countdown at 15 and restarts the animation from field_6012, even
     * in the middle of an attack. A false call stops the animation but leaves the countdown to run
     * out on its own.
     */
    public void setAttacking(boolean attacking) {
        this.field_6011.method_12778(ATTACKING, attacking);
        if (attacking) {
            this.attackAnimationTick = 15;
            this.attackAnimationState.method_41322(this.field_6012);
        } else {
            this.attackAnimationState.method_41325();
        }
    }

    public boolean isAttacking() {
        return this.field_6011.method_12789(ATTACKING);
    }
}
