/*
 * Drives a close-range sweep attack that runs while the golem's current target is alive and near,
 * counting ticks in attackDelay to stage facing, the attack flag and a single hit. On the hit tick
 * it swings, plays a sound, blinks to a free spot past the target, damages the target, and damages
 * and pushes other living entities around the golem. Start and stop clear the counter, tick
 * advances it, and a negative value after each cycle acts as a pause before the next swing.
 * applyKnockback is the shared push for the target and for bystanders.
 */
package com.example.bamboogolem.entity.ai;

import com.example.bamboogolem.entity.BambooGolemEntity;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;

public class BambooSweepAttackGoal extends class_1352 {
    private final BambooGolemEntity golem;
    /**
     * Tick counter for one swing cycle: 1 faces the target, 3 raises the attack flag, 6 hits, and
     * 17 or more ends the cycle by setting it to -10.
     */
    private int attackDelay;

    public BambooSweepAttackGoal(BambooGolemEntity golem) {
        this.golem = golem;
        // Claims both control flags, so other goals needing either of them cannot run alongside
        // this one.
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        class_1309 target = this.golem.method_5968();
        if (target == null) return false;
        if (!target.method_5805()) return false;
        // 挥击攻击距离约5格（25平方格）
        return this.golem.method_5858(target) <= 25.0; 
    }

    @Override
    public boolean method_6266() {
        class_1309 target = this.golem.method_5968();
        return target != null && target.method_5805() && this.golem.method_5858(target) <= 36.0;
    }

    @Override
    public void method_6269() {
        // Zeroing here means every fresh start begins with the facing step on its first in-range
        // tick.
        this.attackDelay = 0;
        this.golem.method_5942().method_6340(); // 停止寻路
    }

    @Override
    public void method_6270() {
        // Clears the attack flag so an interrupted swing does not leave the golem in its attack
        // state.
        this.golem.setAttacking(false);
        this.attackDelay = 0;
    }

    @Override
    public void method_6268() {
        class_1309 target = this.golem.method_5968();
        if (target == null) return;

        this.golem.method_5988().method_6226(target, 30.0F, 30.0F);
        double distSqr = this.golem.method_5858(target);

        // 超出挥击距离，停止攻击动画
        if (distSqr > 25.0) {
            // Zeroing also discards any negative cooldown left from the last cycle, so on return
            // the sequence restarts at the facing step.
            this.golem.setAttacking(false);
            this.attackDelay = 0;
            return;
        }
        
        this.golem.method_5942().method_6340(); // 停止寻路，原地挥击
        // Only ticks spent within range advance the count; while it is negative after a cycle,
        // none of the steps below fire until it climbs back to 1.
        this.attackDelay++;

        // 第1帧：朝向目标
        if (this.attackDelay == 1) {
            double dx = target.method_23317() - this.golem.method_23317();
            double dz = target.method_23321() - this.golem.method_23321();
            // Yaw 0 points along +Z: a target straight along +Z gives atan2(1, 0) = 90 degrees,
            // and minus 90 gives 0.
            float yaw = (float) (Math.atan2(dz, dx) * 57.29577951308232) - 90.0F;
            // The same yaw goes into all three rotation fields so they agree at once.
            this.golem.method_36456(yaw);
            this.golem.field_6283 = yaw;
            this.golem.field_6241 = yaw;
        }

        // 第3帧：触发攻击动画状态
        if (this.attackDelay == 3) {
            this.golem.setAttacking(true);
        }

        // 第6帧：挥击伤害判定
        if (this.attackDelay == 6) {
            this.golem.method_6104(class_1268.field_5808);
            // 播放音效
            this.golem.method_73183().method_60511(null, this.golem.method_23317(), this.golem.method_23318(), this.golem.method_23321(), 
                    class_3417.field_15001, this.golem.method_5634(), 1.0F, 1.0F);

            // 瞬移到目标身后，若被阻挡则逐格向目标靠近
            double dx = target.method_23317() - this.golem.method_23317();
            double dz = target.method_23321() - this.golem.method_23321();
            double dist = Math.sqrt(dx * dx + dz * dz);
            // Skips the blink when the two are within 0.1 horizontally, where dividing by dist
            // would give an unstable direction.
            if (dist > 0.1) {
                double normalizedX = dx / dist;
                double normalizedZ = dz / dist;
                // The destination lies past the target on the golem-to-target line: golem at (0,0)
                // and target at (3,4) give dist 5, direction (0.6,0.8) and destination (6,8).
                double teleportX = target.method_23317() + normalizedX * 5.0; // 目标身后5格
                double teleportY = target.method_23318();
                double teleportZ = target.method_23321() + normalizedZ * 5.0;
                
                // Tests the golem's own box shifted to the destination, at the target's height.
                class_238 targetBox = this.golem.method_5829().method_989(teleportX - this.golem.method_23317(), teleportY - this.golem.method_23318(), teleportZ - this.golem.method_23321());
                if (!this.golem.method_73183().method_8587(this.golem, targetBox)) {
                    // When blocked, tries 4, 3, 2 and then 1 blocks past the target and takes the
                    // first free spot; in the example d=4 gives (5.4,7.2). If none is free, the
                    // golem stays put.
                    double d = 4.0;
                    while (d >= 1.0) {
                        double altX = target.method_23317() + normalizedX * d;
                        double altZ = target.method_23321() + normalizedZ * d;
                        class_238 altBox = this.golem.method_5829().method_989(altX - this.golem.method_23317(), teleportY - this.golem.method_23318(), altZ - this.golem.method_23321());
                        if (this.golem.method_73183().method_8587(this.golem, altBox)) {
                            this.golem.method_5859(altX, teleportY, altZ);
                            break;
                        }
                        d -= 1.0;
                    }
                } else {
                    this.golem.method_5859(teleportX, teleportY, teleportZ);
                }
            }

            // The main hit and the particle run only when the level is a class_3218.
            if (this.golem.method_73183() instanceof class_3218 serverLevel) {
                // 主目标伤害
                this.golem.method_6121(serverLevel, target);
                
                // 在傀儡前方生成横扫粒子：按自身朝向计算偏移
                double offsetX = -Math.sin(this.golem.method_36454() * 0.017453292F);
                // With yaw 0 the offset is (0,1), one block along +Z, matching the yaw convention
                // set on the first tick.
                double offsetZ = Math.cos(this.golem.method_36454() * 0.017453292F);
                serverLevel.method_65096(class_2398.field_11227, this.golem.method_23317() + offsetX, this.golem.method_23323(0.5), this.golem.method_23321() + offsetZ, 0, offsetX, 0.0, offsetZ, 0.0);
            }
            
            // 强力击退目标
            applyKnockback(target, 2.0);
            
            // 横扫范围：碰撞箱水平方向各扩展2格
            List<class_1309> nearbyEntities = this.golem.method_73183().method_18467(class_1309.class, this.golem.method_5829().method_1009(2.0, 0.5, 2.0));
            for (class_1309 entity : nearbyEntities) {
                // Bystanders exclude the golem, the target already hit above, teammates and every
                // other bamboo golem; each takes a flat 5 damage and a weaker push.
                if (entity != this.golem && entity != target && !this.golem.method_5722(entity) && !(entity instanceof BambooGolemEntity)) {
                    entity.method_64419(this.golem.method_48923().method_48812(this.golem), 5.0F); // 附带伤害
                    applyKnockback(entity, 1.5); // 附带击退
                }
            }
        }

        // 第17帧：重置状态，退回正常动画
        if (this.attackDelay >= 17) {
            // After -10 the counter needs 11 more in-range ticks to reach 1, so a swing repeats
            // every 27 in-range ticks.
            this.golem.setAttacking(false);
            // 负值作为冷却，避免动画结束后立即再次挥击
            this.attackDelay = -10; 
        }
    }

    /**
     * Pushes away from the golem's current position; after a successful blink the golem stands
     * past the target, so the target is pushed back toward where the golem came from. Example:
     * strength 2 with the entity 3 blocks east adds (2, 0.4, 0) to its velocity.
     */
    private void applyKnockback(class_1309 entity, double strength) {
        double dx = entity.method_23317() - this.golem.method_23317();
        double dz = entity.method_23321() - this.golem.method_23321();
        double dist = Math.sqrt(dx * dx + dz * dz);
        // An entity at the golem's exact horizontal spot gets no push at all, not even the upward
        // 0.4.
        if (dist > 0) {
            double knockbackX = (dx / dist) * strength;
            double knockbackZ = (dz / dist) * strength;
            entity.method_18799(entity.method_18798().method_1031(knockbackX, 0.4, knockbackZ));
            entity.field_6037 = true;
        }
    }
}
