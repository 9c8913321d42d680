/*
 * Registers, on the client only, the renderer factory for the golem entity type and the model
 * layer whose part tree comes from BambooGolemModel.createBodyLayer.
 */
package com.example.bamboogolem;

import com.example.bamboogolem.client.model.BambooGolemModel;
import com.example.bamboogolem.client.renderer.BambooGolemRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

public class BambooGolemClientMod implements ClientModInitializer {
    /**
     * Reading BambooGolemMod.BAMBOO_GOLEM loads that class, whose static initializer registers the
     * entity type.
     */
    @Override
    public void onInitializeClient() {
        // Регистрируем рендерер для нашего моба
        EntityRendererRegistry.register(
            BambooGolemMod.BAMBOO_GOLEM,
            BambooGolemRenderer::new
        );

        // Регистрируем модельный слой
        EntityModelLayerRegistry.registerModelLayer(
            BambooGolemModel.LAYER_LOCATION,
            BambooGolemModel::createBodyLayer
        );
    }
}
