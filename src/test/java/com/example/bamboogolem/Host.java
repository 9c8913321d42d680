package com.example.bamboogolem;

import com.example.bamboogolem.client.WeaponConfig;
import com.example.bamboogolem.entity.BambooGolemEntity;

import com.mojang.brigadier.CommandDispatcher;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.loader.FabricLoader;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_243;
import net.minecraft.class_3218;

/**
 * What the tests share of the host: the loader, run once per test JVM as the game runs it, a
 * dispatcher filled through the command callback, and entities of the tests' own types.
 */
final class Host {
    static {
        // A failing loader becomes ExceptionInInitializerError, after which every later use of
        // Host fails with NoClassDefFoundError.
        try {
            FabricLoader.run();
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Shared by every source; each call to source() empties it.
     */
    static final List<String> output = new ArrayList<>();

    static CommandDispatcher<class_2168> dispatcher() {
        CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
        // A new dispatcher per call, filled by every registered command callback with the
        // dedicated environment.
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, class_2170.class_5364.DEDICATED);
        return dispatcher;
    }

    static class_2168 source(class_3218 world) {
        output.clear();
        return new class_2168(new class_243(0.0, 64.0, 0.0), world, output::add);
    }

    static <T extends class_1297> T spawn(class_1937 world, class_1299.class_4049<T> factory, double x, double y, double z) {
        // Builds a throwaway 0.6 by 1.95 type for the given factory, so tests can spawn mobs of
        // their own classes.
        return place(class_1299.class_1300.method_5903(factory, class_1311.field_17715).method_17687(0.6F, 1.95F)
                .method_5905(null).method_5883(world, null), x, y, z);
    }

    static BambooGolemEntity golem(class_1937 world, double x, double y, double z) {
        return place(BambooGolemMod.BAMBOO_GOLEM.method_5883(world, null), x, y, z);
    }

    private static <T extends class_1297> T place(T entity, double x, double y, double z) {
        // The position is set before the entity joins its world.
        entity.method_5814(x, y, z);
        entity.method_73183().method_8649(entity);
        return entity;
    }

    /**
     * Puts WeaponConfig back to its defaults after a test that changed it.
     */
    static void restoreWeaponConfig() {
        WeaponConfig.attackWeaponOffsetX = 0.0f;
        WeaponConfig.attackWeaponOffsetY = -10.0f;
        WeaponConfig.attackWeaponOffsetZ = 0.0f;
    }
}
