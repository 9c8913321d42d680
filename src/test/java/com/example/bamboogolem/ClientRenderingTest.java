/*
 * Exercises the golem's renderer as the registry returns it: the texture it names, how its state
 * copy takes values from a BambooGolemEntity, and the poses its model sets on the part chain root,
 * body, righta, wepon and reg, bone. pose() fills a new render state and passes it to the model's
 * method_2819, and the tests then read pivots and angles off the parts. One test changes the
 * static WeaponConfig offsets, so they are reset after every test.
 */
package com.example.bamboogolem;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.bamboogolem.client.renderer.BambooGolemRenderState;
import com.example.bamboogolem.client.renderer.BambooGolemRenderer;
import com.example.bamboogolem.entity.BambooGolemEntity;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1268;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_5617;
import net.minecraft.class_630;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ClientRenderingTest {
    private static final float DEGREES = (float) Math.PI / 180.0f;
    /**
     * Keep this the first field: Java runs field initializers in order, and this call into Host
     * runs its static block, with FabricLoader.run(), before the next field reads
     * EntityRendererRegistry.
     */
    private final BambooGolemEntity golem = Host.golem(new class_3218(), 0.5, 64.0, 0.5);
    private final BambooGolemRenderer renderer = (BambooGolemRenderer) EntityRendererRegistry.get(BambooGolemMod.BAMBOO_GOLEM)
            .create(new class_5617.class_5618());
    /**
     * JUnit makes a new instance, and so a new renderer and model, for each test method, so parts
     * posed in one test never reach another.
     */
    private final class_630 root = this.renderer.model.getRoot().method_32086("root");
    private final class_630 body = this.root.method_32086("body");
    private final class_630 righta = this.body.method_32086("righta");
    private final class_630 wepon = this.righta.method_32086("wepon");
    private final class_630 bone = this.body.method_32086("reg").method_32086("bone");

    @AfterEach
    void restoreWeaponConfig() {
        Host.restoreWeaponConfig();
    }

    private static void assertPivot(class_630 part, float x, float y, float z) {
        assertArrayEquals(new float[] {x, y, z}, new float[] {part.field_3657, part.field_3656, part.field_3655}, 1e-4f);
    }

    /**
     * A fresh state per call means no animation state carries over, but the parts keep what the
     * last method_2819 set until a later pose overwrites them.
     */
    private BambooGolemRenderState pose(boolean attacking, float age, float limbPosition, float limbSpeed) {
        BambooGolemRenderState state = this.renderer.method_55269();
        if (attacking) {
            state.attackAnimationState.method_41322(0);
        }
        state.field_53328 = age;
        state.field_53450 = limbPosition;
        state.field_53451 = limbSpeed;
        this.renderer.model.method_2819(state);
        return state;
    }

    @Test
    void theClientEntrypointRegistersTheRendererItsModelLayerAndTexture() {
        assertEquals("bamboogolem:textures/entity/bamboo_golem.png", this.renderer.method_3885(this.renderer.method_55269()).toString());
        assertNotNull(getClass().getClassLoader().getResource("assets/bamboogolem/textures/entity/bamboo_golem.png"));
        assertNotNull(this.bone);
    }

    @Test
    void theRenderStateCopiesTheGolem() {
        this.golem.setAttacking(true);
        this.golem.field_6012 = 10;
        this.golem.field_42108.field_42111 = 2.5f;
        this.golem.field_42108.field_42110 = 0.75f;
        this.golem.method_6104(class_1268.field_5808);
        BambooGolemRenderState state = this.renderer.method_55269();
        // At a partial tick of 0.5, field_53328 becomes field_6012 + 0.5 = 10.5, and both limb
        // values are copied unchanged.
        this.renderer.method_62355(this.golem, state, 0.5f);
        // This runs only after the copy, so the check below shows that the state's own attack
        // animation does not follow later changes to the golem's.
        this.golem.attackAnimationState.method_41325();

        assertEquals(15.0f, state.attackAnimationTick);
        assertTrue(state.isAttacking);
        assertEquals(0.5f / 6.0f, state.attackTime, 1e-6f);
        assertArrayEquals(new float[] {10.5f, 2.5f, 0.75f}, new float[] {state.field_53328, state.field_53450, state.field_53451});
        assertTrue(state.attackAnimationState.method_41327());
        assertFalse(state.idleAnimationState.method_41327());

        // Only the tick count is zeroed, and setAttacking(true) is never undone, yet the copied
        // flag and the animation are both expected to be off.
        this.golem.attackAnimationTick = 0;
        this.renderer.method_62355(this.golem, state, 0.0f);
        assertFalse(state.isAttacking);
        assertFalse(state.attackAnimationState.method_41327());
    }

    @Test
    void theAttackPoseEndsAtItsLastKeyframePlusTheWeaponOffsets() throws CommandSyntaxException {
        pose(true, 7.0f, 0.0f, 0.0f);
        assertPivot(this.root, 3.0f, 16.0f, -2.0f);
        assertPivot(this.body, -3.0f, 4.0f, 4.0f);
        assertEquals(55.0f * DEGREES, this.righta.field_3675, 1e-5f);
        assertPivot(this.righta, -9.5f, -2.5f, -7.0f);
        assertArrayEquals(new float[] {-90.0f * DEGREES, -90.0f * DEGREES}, new float[] {this.wepon.field_3654, this.wepon.field_3674}, 1e-5f);
        assertPivot(this.wepon, -0.5f, -7.5f, 1.0f);

        // The command sets WeaponConfig X, which the model reads on the next pose: the weapon's x
        // pivot moves by the offset, from -0.5 to 0.5, while the non-attacking pivot stays at 6.5.
        Host.dispatcher().execute("bambooweapon offset x 1", Host.source(new class_3218()));
        pose(true, 7.0f, 0.0f, 0.0f);
        assertPivot(this.wepon, 0.5f, -7.5f, 1.0f);
        pose(false, 7.0f, 0.0f, 0.0f);
        assertPivot(this.wepon, 6.5f, -2.5f, 3.0f);
    }

    @Test
    void theWalkPoseScalesWithLimbSpeedAndStartsFromRestAfterAnAttack() {
        pose(true, 7.0f, 0.0f, 0.0f);
        // Limb speed 0 right after an attack pose: every value below is the rest pose, so nothing
        // from the attack may linger in the parts.
        pose(false, 7.0f, 1.0f, 0.0f);
        assertPivot(this.root, 3.0f, 16.0f, 0.0f);
        assertPivot(this.body, -3.0f, 6.0f, 4.0f);
        assertPivot(this.righta, -3.5f, -3.5f, -7.0f);
        assertArrayEquals(new float[] {0.0f, 0.0f, 0.0f}, new float[] {this.righta.field_3675, this.wepon.field_3654, this.wepon.field_3674}, 1e-6f);
        assertPivot(this.bone, 0.0f, 0.0f, 0.0f);

        // 0.125 × 2π / 0.6662 makes the position × 0.6662 exactly π/4, an eighth of a cycle; at
        // speed 1 the bone's y pivot is expected at 0.5.
        pose(false, 0.0f, 0.125f * (float) Math.PI * 2.0f / 0.6662f, 1.0f);
        assertPivot(this.bone, 0.0f, 0.5f, 0.0f);
        assertPivot(this.wepon, 6.5f, -2.5f, 3.0f);
    }

    @Test
    void onAClientWorldTheSyncedFlagDrivesTheAttackAnimation() {
        BambooGolemEntity golem = Host.golem(new class_1937(true), 0.5, 64.0, 0.5);
        golem.setAttacking(true);
        // The state goes through method_41325 first, so the true result after one method_5773
        // depends on that call; field_6235 is expected to drop from 5 to 0.
        golem.attackAnimationState.method_41325();
        golem.field_6235 = 5;
        golem.method_5773();
        assertTrue(golem.attackAnimationState.method_41327());
        assertEquals(0, golem.field_6235);

        golem.setAttacking(false);
        golem.attackAnimationState.method_41322(0);
        for (int i = 0; i < 20; i++) {
            golem.method_5773();
        }
        assertFalse(golem.attackAnimationState.method_41327());
        assertEquals(0, golem.attackAnimationTick);
    }
}
