/*
 * Registers /bambooweapon for tuning three static offsets in WeaponConfig. The subcommand offset
 * x, y or z takes a float and stores it, reset puts all three back to 0, and show prints them. The
 * handlers share no state beyond those fields, so the last write to each axis wins. Every handler
 * returns 1.
 */
package com.example.bamboogolem.command;

import com.example.bamboogolem.client.WeaponConfig;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

public class WeaponConfigCommand {
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("bambooweapon")
                .then(class_2170.method_9247("offset")
                        .then(class_2170.method_9247("x")
                                .then(class_2170.method_9244("value", FloatArgumentType.floatArg())
                                        .executes(ctx -> setOffsetX(ctx, FloatArgumentType.getFloat(ctx, "value")))
                                )
                        )
                        .then(class_2170.method_9247("y")
                                .then(class_2170.method_9244("value", FloatArgumentType.floatArg())
                                        .executes(ctx -> setOffsetY(ctx, FloatArgumentType.getFloat(ctx, "value")))
                                )
                        )
                        .then(class_2170.method_9247("z")
                                .then(class_2170.method_9244("value", FloatArgumentType.floatArg())
                                        .executes(ctx -> setOffsetZ(ctx, FloatArgumentType.getFloat(ctx, "value")))
                                )
                        )
                )
                .then(class_2170.method_9247("reset")
                        .executes(WeaponConfigCommand::resetOffsets)
                )
                .then(class_2170.method_9247("show")
                        .executes(WeaponConfigCommand::showOffsets)
                )
        );
    }

    private static int setOffsetX(CommandContext<class_2168> ctx, float value) {
        WeaponConfig.attackWeaponOffsetX = value;
        // The lambda captures value, and the message shows it the way Java prints a float, so an
        // input of 2 appears as 2.0.
        ctx.getSource().method_9226(() -> class_2561.method_43470("Weapon X offset set to: " + value), true);
        return 1;
    }

    /**
     * Follows the same pattern as setOffsetX, but writes only the Y field and leaves X and Z
     * untouched.
     */
    private static int setOffsetY(CommandContext<class_2168> ctx, float value) {
        WeaponConfig.attackWeaponOffsetY = value;
        ctx.getSource().method_9226(() -> class_2561.method_43470("Weapon Y offset set to: " + value), true);
        return 1;
    }

    private static int setOffsetZ(CommandContext<class_2168> ctx, float value) {
        WeaponConfig.attackWeaponOffsetZ = value;
        ctx.getSource().method_9226(() -> class_2561.method_43470("Weapon Z offset set to: " + value), true);
        return 1;
    }

    /**
     * Writes 0.0f to each axis directly, which gives the same result as running the three offset
     * subcommands with 0.
     */
    private static int resetOffsets(CommandContext<class_2168> ctx) {
        WeaponConfig.attackWeaponOffsetX = 0.0f;
        WeaponConfig.attackWeaponOffsetY = 0.0f;
        WeaponConfig.attackWeaponOffsetZ = 0.0f;
        ctx.getSource().method_9226(() -> class_2561.method_43470("Weapon offsets reset to 0"), true);
        return 1;
    }

    private static int showOffsets(CommandContext<class_2168> ctx) {
        // String.format gives two decimals per axis, so an X of 1.5 appears as 1.50; this handler
        // passes false where the setters pass true.
        ctx.getSource().method_9226(() -> class_2561.method_43470(
                String.format("Weapon offsets - X: %.2f, Y: %.2f, Z: %.2f",
                        WeaponConfig.attackWeaponOffsetX,
                        WeaponConfig.attackWeaponOffsetY,
                        WeaponConfig.attackWeaponOffsetZ)
        ), false);
        return 1;
    }
}
