/*
 * Registers /bamboogolem with two subcommands, attack and stop, that share one flow: build a box
 * around the command source, find golems inside it, then set or clear the attack flag on the first
 * one. Each subcommand reports its outcome to the source. It returns 1 when it changed a golem and
 * 0 when the box holds none.
 */
package com.example.bamboogolem.command;

import com.example.bamboogolem.entity.BambooGolemEntity;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import java.util.List;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2561;

public class BambooGolemCommand {
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("bamboogolem")
                .then(class_2170.method_9247("attack")
                        .executes(BambooGolemCommand::triggerAttack)
                )
                .then(class_2170.method_9247("stop")
                        .executes(BambooGolemCommand::stopAttack)
                )
        );
    }

    private static int triggerAttack(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();

        class_243 pos = source.method_9222();
        // The box reaches 10 blocks each way on every axis, making a 20-block cube, so a golem on
        // a diagonal up to about 17.3 blocks away is still found.
        class_238 searchBox = new class_238(
                pos.field_1352 - 10, pos.field_1351 - 10, pos.field_1350 - 10,
                pos.field_1352 + 10, pos.field_1351 + 10, pos.field_1350 + 10
        );

        List<BambooGolemEntity> golems = source.method_9225().method_18467(BambooGolemEntity.class, searchBox);

        if (golems.isEmpty()) {
            source.method_9213(class_2561.method_43470("No Bamboo Golem found nearby (within 10 blocks)"));
            return 0;
        }

        // Only the first golem in the returned list is changed; any others in the box keep their
        // state.
        BambooGolemEntity golem = golems.get(0);
        golem.setAttacking(true);

        source.method_9226(() -> class_2561.method_43470("Triggered attack animation for Bamboo Golem"), true);

        return 1;
    }

    private static int stopAttack(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();

        class_243 pos = source.method_9222();
        class_238 searchBox = new class_238(
                pos.field_1352 - 10, pos.field_1351 - 10, pos.field_1350 - 10,
                pos.field_1352 + 10, pos.field_1351 + 10, pos.field_1350 + 10
        );

        List<BambooGolemEntity> golems = source.method_9225().method_18467(BambooGolemEntity.class, searchBox);

        if (golems.isEmpty()) {
            source.method_9213(class_2561.method_43470("No Bamboo Golem found nearby (within 10 blocks)"));
            return 0;
        }

        BambooGolemEntity golem = golems.get(0);
        // Clearing the flag also stops the entity's attack animation state, but
        // attackAnimationTick keeps counting down from wherever it was.
        golem.setAttacking(false);

        source.method_9226(() -> class_2561.method_43470("Stopped attack animation for Bamboo Golem"), true);

        return 1;
    }
}
