/*
 * Registers the golem's entity type, spawn egg, default attributes, creative-tab entry and
 * commands. The entity type is registered in a static initializer, so it exists once this class
 * loads. The egg is registered only in onInitialize and stays null until then. The creative-tab
 * listener reads the egg field only when the event fires, after the egg is set.
 */
package com.example.bamboogolem;

import com.example.bamboogolem.command.BambooGolemCommand;
import com.example.bamboogolem.command.WeaponConfigCommand;
import com.example.bamboogolem.entity.BambooGolemEntity;
import com.example.bamboogolem.item.CustomSpawnEggItem;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class BambooGolemMod implements ModInitializer {
    /**
     * Namespace for both registry keys here; BambooGolemModel repeats the same literal for its
     * layer id instead of using this constant.
     */
    public static final String MOD_ID = "bamboogolem";

    // Ключ для сущности (используется при сборке типа и регистрации)
    public static final class_5321<class_1299<?>> BAMBOO_GOLEM_KEY = class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MOD_ID, "bamboogolem"));

    // Инициализация сущности бамбукового голема
    public static final class_1299<BambooGolemEntity> BAMBOO_GOLEM = class_2378.method_39197(
        class_7923.field_41177,
        BAMBOO_GOLEM_KEY,
        class_1299.class_1300
            .method_5903(BambooGolemEntity::new, class_1311.field_17715) // тип и группа спавна
            .method_17687(1.0F, 2.0F)
            .method_5905(BAMBOO_GOLEM_KEY)
    );
    // Custom spawn egg item
    public static class_1792 BAMBOO_GOLEM_SPAWN_EGG;

    @Override
    public void onInitialize() {
        // Регистрируем кастомное яйцо спавна для бамбукового голема
        var spawnEggKey = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(MOD_ID, "bamboo_golem_spawn_egg"));
        // The same key goes into the item settings so the item's own id matches its registry
        // entry.
        BAMBOO_GOLEM_SPAWN_EGG = class_2378.method_39197(
            class_7923.field_41178,
            spawnEggKey,
            new CustomSpawnEggItem(BAMBOO_GOLEM, new class_1792.class_1793().method_63686(spawnEggKey))
        );

        // Регистрируем атрибуты сущности
        FabricDefaultAttributeRegistry.register(BAMBOO_GOLEM, BambooGolemEntity.createBambooGolemAttributes());

        // Добавляем спавн-яйцо в креативную вкладку "Spawn Eggs"
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205)
            .register(entries -> entries.method_45421(BAMBOO_GOLEM_SPAWN_EGG));

        // Register commands
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            // Runs each time a dispatcher is built; the environment is ignored, so both commands
            // register in every environment.
            BambooGolemCommand.register(dispatcher);
            WeaponConfigCommand.register(dispatcher);
        });
    }
}
