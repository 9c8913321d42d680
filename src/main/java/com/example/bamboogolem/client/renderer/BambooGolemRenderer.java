/*
 * Pairs a BambooGolemModel, built from its layer, with one fixed texture, and in method_62355
 * fills a new BambooGolemRenderState from the entity's attack countdown, attack time and two
 * animation states.
 */
package com.example.bamboogolem.client.renderer;

import com.example.bamboogolem.client.model.BambooGolemModel;
import com.example.bamboogolem.entity.BambooGolemEntity;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public class BambooGolemRenderer extends class_927<BambooGolemEntity, BambooGolemRenderState, BambooGolemModel> {
    public BambooGolemRenderer(class_5617.class_5618 context) {
        super(context, new BambooGolemModel(context.method_32167(BambooGolemModel.LAYER_LOCATION)), 0.7F);
    }

    @Override
    public class_2960 method_3885(BambooGolemRenderState state) {
        return class_2960.method_60655("bamboogolem", "textures/entity/bamboo_golem.png");
    }

    @Override
    public BambooGolemRenderState method_55269() {
        return new BambooGolemRenderState();
    }

    @Override
    public void method_62355(BambooGolemEntity entity, BambooGolemRenderState state, float partialTick) {
        // The superclass fills the inherited fields first, then isAttacking is derived from the
        // countdown alone: a countdown of 15 gives true and 0 gives false, whatever the entity's
        // tracked flag holds.
        super.method_62355(entity, state, partialTick);
        state.attackAnimationTick = entity.attackAnimationTick;
        state.isAttacking = entity.attackAnimationTick > 0;
        state.attackTime = entity.method_6055(partialTick);
        state.attackAnimationState.method_61401(entity.attackAnimationState);
        state.idleAnimationState.method_61401(entity.idleAnimationState);
    }

}
