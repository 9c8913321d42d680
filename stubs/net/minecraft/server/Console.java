// Stand-in for the dedicated server's console (the start): loads the mod through the stand-in loader,
// makes a server world, registers the commands, and runs each line of standard input as a command.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.loader.FabricLoader;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3218;

public final class Console {
    public static void main(String[] args) throws Exception {
        FabricLoader.run();
        class_3218 world = new class_3218();
        CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
        // Commands get null as registry access, where the game passes a non-null one.
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, class_2170.class_5364.DEDICATED);
        class_2168 source = new class_2168(new class_243(0.0, 64.0, 0.0), world, System.out::println);

        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            line = line.strip();
            if (line.startsWith("/")) {
                line = line.substring(1);
            }
            String[] words = line.split(" +");
            try {
                // setblock is parsed here before the dispatcher and knows only four blocks, unlike
                // the game's command.
                if (words[0].equals("setblock")) {
                    setBlock(world, words);
                } else if (!line.isEmpty()) {
                    dispatcher.execute(line, source);
                }
            } catch (CommandSyntaxException | IllegalArgumentException e) {
                System.out.println(e.getMessage());
            }
        }
    }

    /**
     * setblock x y z block: placed through the world as a player placing it would.
     */
    private static void setBlock(class_3218 world, String[] words) {
        if (words.length != 5) {
            throw new IllegalArgumentException("Usage: setblock <x> <y> <z> <block>");
        }
        class_2248 block = switch (words[4].replace("minecraft:", "")) {
            case "air" -> class_2246.field_10124;
            case "bamboo_block" -> class_2246.field_41072;
            case "carved_pumpkin" -> class_2246.field_10147;
            case "jack_o_lantern" -> class_2246.field_10009;
            default -> throw new IllegalArgumentException("Unknown block '" + words[4] + "'");
        };
        // Coordinates must be plain integers; the game also takes ~ and ^ forms.
        class_2338 pos = new class_2338(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
        world.method_8652(pos, block.method_9564(), 3);
        System.out.println("Changed the block at " + words[1] + ", " + words[2] + ", " + words[3]);
    }
}
