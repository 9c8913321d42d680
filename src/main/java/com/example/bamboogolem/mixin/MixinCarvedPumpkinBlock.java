/*
 * Adds a second build recipe to class_2276: a one-wide, two-high stack whose top is either of two
 * blocks and whose bottom is a third block. When this block is newly placed, the injected handler
 * looks for that stack at the placed position. On a match it clears the stack, spawns a bamboo
 * golem on the lower cell and triggers a criterion for nearby server players. The pattern is built
 * once per block instance and kept in a unique field.
 */
package com.example.bamboogolem.mixin;

import com.example.bamboogolem.BambooGolemMod;
import com.example.bamboogolem.entity.BambooGolemEntity;

import net.minecraft.class_174;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2276;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2694;
import net.minecraft.class_2697;
import net.minecraft.class_2700;
import net.minecraft.class_2715;
import net.minecraft.class_3222;
import net.minecraft.class_3730;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2276.class)
public class MixinCarvedPumpkinBlock {

    /**
     * Null until first use; getOrCreateBambooGolemPattern fills it.
     */
    @Unique
    private class_2700 bambooGolemPattern;

    @Unique
    private class_2700 getOrCreateBambooGolemPattern() {
        if (bambooGolemPattern == null) {
            // Row strings run top to bottom, so '^' is the upper cell and '#' the lower one.
            bambooGolemPattern = class_2697.method_11701().method_11702(new String[]{"^", "#"}).method_11700('^', class_2694.method_11678(
                    class_2715.method_11758(class_2246.field_10147).or(class_2715.method_11758(class_2246.field_10009)))).method_11700('#', class_2694.method_11678(
                    class_2715.method_11758(class_2246.field_41072))).method_11704();
        }
        return bambooGolemPattern;
    }

    /**
     * Injected at the head, so this runs before the original method body.
     */
    @Inject(method = "method_9615(Lnet/minecraft/class_2680;Lnet/minecraft/class_1937;Lnet/minecraft/class_2338;Lnet/minecraft/class_2680;Z)V", at = @At("HEAD"))
    private void onPlace(class_2680 state, class_1937 level, class_2338 pos, class_2680 oldState, boolean isMoving, CallbackInfo ci) {
        // Skips updates where the old state is already this block, so only a new placement of it
        // can complete the stack.
        if (!oldState.method_27852(state.method_26204())) {
            trySpawnBambooGolem(level, pos);
        }
    }

    @Unique
    private void trySpawnBambooGolem(class_1937 level, class_2338 pos) {
        class_2700.class_2702 match = this.getOrCreateBambooGolemPattern().method_11708(level, pos);

        // A null match means the stack was not found at pos and nothing changes.
        if (match != null) {
            // Remove pattern blocks
            for (int i = 0; i < this.getOrCreateBambooGolemPattern().method_11710(); i++) {
                for (int j = 0; j < this.getOrCreateBambooGolemPattern().method_11713(); j++) {
                    class_2694 blockInWorld = match.method_11717(i, j, 0);
                    level.method_8652(blockInWorld.method_11683(), class_2246.field_10124.method_9564(), 2);
                    level.method_20290(2001, blockInWorld.method_11683(), class_2248.method_9507(blockInWorld.method_11681()));
                }
            }

            // Spawn golem
            BambooGolemEntity golem = BambooGolemMod.BAMBOO_GOLEM.method_5883(level, class_3730.field_16471);
            if (golem != null) {
                // Cell (0,1) is the lower row, the '#' block, so the golem stands where the bottom
                // block was.
                class_2338 spawnPos = match.method_11717(0, 1, 0).method_11683();
                golem.method_5814(spawnPos.method_10263() + 0.5, spawnPos.method_10264() + 0.05, spawnPos.method_10260() + 0.5); // 0.05 lifts it slightly above the block position
                golem.method_36456(0.0F);
                golem.method_36457(0.0F);
                level.method_8649(golem);

                // Each class_3222 within 5 blocks of the golem's box has the criterion triggered
                // with the golem.
                for (class_3222 serverPlayer : level.method_18467(class_3222.class, golem.method_5829().method_1014(5.0D))) {
                    class_174.field_1182.method_9124(serverPlayer, golem);
                }
            }
        }
    }
}
