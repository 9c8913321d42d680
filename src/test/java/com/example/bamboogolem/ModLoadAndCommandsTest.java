/*
 * Checks what loading the mod registers and runs both command trees. Each test gets a dispatcher
 * filled through Host's registration callback, a new class_3218, and a source whose messages go to
 * Host.output, which is cleared when that source is made. The static WeaponConfig offsets are
 * reset after each test. The last test runs the server console in a child JVM and feeds it
 * commands on standard input.
 */
package com.example.bamboogolem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.bamboogolem.client.WeaponConfig;
import com.example.bamboogolem.entity.BambooGolemEntity;
import com.example.bamboogolem.item.CustomSpawnEggItem;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_2168;
import net.minecraft.class_238;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5134;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ModLoadAndCommandsTest {
    /**
     * This is the first field, so its call into Host runs the loader before anything else here.
     */
    private final CommandDispatcher<class_2168> dispatcher = Host.dispatcher();
    private final class_3218 world = new class_3218();
    private final class_2168 source = Host.source(this.world);

    @AfterEach
    void restoreWeaponConfig() {
        Host.restoreWeaponConfig();
    }

    @Test
    void loadingRegistersTypeEggAttributesTabEntryAndCommands() throws CommandSyntaxException {
        assertEquals(BambooGolemMod.BAMBOO_GOLEM, class_7923.field_41177.method_63535(class_2960.method_60655("bamboogolem", "bamboogolem")));
        assertInstanceOf(CustomSpawnEggItem.class, class_7923.field_41178.method_63535(class_2960.method_60655("bamboogolem", "bamboo_golem_spawn_egg")));

        // The golem is made by method_5883 but never added to the world; it should have a box 1
        // wide and 2 tall, a method_6032 of 70, and a field_23721 attribute of 7.
        BambooGolemEntity golem = BambooGolemMod.BAMBOO_GOLEM.method_5883(this.world, null);
        class_238 box = golem.method_5829();
        assertEquals(1.0, box.maxX - box.minX, 1e-6);
        assertEquals(2.0, box.maxY - box.minY, 1e-6);
        assertEquals(70.0F, golem.method_6032());
        assertEquals(7.0, golem.method_45325(class_5134.field_23721));

        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205).invoker().modifyEntries(entries);
        assertEquals(List.of(BambooGolemMod.BAMBOO_GOLEM_SPAWN_EGG), entries.items);

        assertEquals(1, this.dispatcher.execute("bambooweapon show", this.source));
        // With no golem in the world, the attack command returns 0, while show returns 1.
        assertEquals(0, this.dispatcher.execute("bamboogolem attack", this.source));
    }

    @Test
    void attackAndStopActOnTheGolemInTheSearchCube() throws CommandSyntaxException {
        // The source sits at (0, 64, 0), so a golem at x 9.5 is inside the 10-block search and one
        // moved to 12.5 is not.
        BambooGolemEntity golem = Host.golem(this.world, 9.5, 64.0, 0.5);
        assertEquals(1, this.dispatcher.execute("bamboogolem attack", this.source));
        assertTrue(golem.isAttacking());
        assertEquals(15, golem.attackAnimationTick);
        assertEquals(1, this.dispatcher.execute("bamboogolem stop", this.source));
        assertFalse(golem.isAttacking());
        assertEquals(List.of("Triggered attack animation for Bamboo Golem", "Stopped attack animation for Bamboo Golem"), Host.output);

        golem.method_5814(12.5, 64.0, 0.5);
        // The earlier messages are cleared by hand here, because Host.source() is not called
        // again.
        Host.output.clear();
        assertEquals(0, this.dispatcher.execute("bamboogolem stop", this.source));
        assertEquals(List.of("No Bamboo Golem found nearby (within 10 blocks)"), Host.output);
    }

    @Test
    void weaponOffsetsAreSetResetAndShown() throws CommandSyntaxException {
        this.dispatcher.execute("bambooweapon offset x 1.5", this.source);
        this.dispatcher.execute("bambooweapon offset z -2", this.source);
        // The word abc is refused with a CommandSyntaxException and Y keeps -10, as the show line
        // confirms.
        assertThrows(CommandSyntaxException.class, () -> this.dispatcher.execute("bambooweapon offset y abc", this.source));
        this.dispatcher.execute("bambooweapon show", this.source);
        // Reset sets all three offsets to 0, Y included, which is why restoreWeaponConfig puts Y
        // back to -10 after each test.
        this.dispatcher.execute("bambooweapon reset", this.source);
        assertEquals(List.of("Weapon X offset set to: 1.5", "Weapon Z offset set to: -2.0",
                "Weapon offsets - X: 1.50, Y: -10.00, Z: -2.00", "Weapon offsets reset to 0"), Host.output);
        assertEquals(List.of(0.0f, 0.0f, 0.0f), List.of(WeaponConfig.attackWeaponOffsetX, WeaponConfig.attackWeaponOffsetY, WeaponConfig.attackWeaponOffsetZ));
    }

    @Test
    void theConsoleRunsCommandsAndSetblockFromStandardInput() throws Exception {
        // The console runs in a child JVM with this JVM's java.home and class path, so its
        // WeaponConfig changes never touch this test's statics. Its stderr is merged into the
        // stream read below.
        Process console = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-cp", System.getProperty("java.class.path"), "net.minecraft.server.Console").redirectErrorStream(true).start();
        // Closing standard input at the end of this try gives the console end of input, and
        // readAllBytes then waits for its output to close.
        try (OutputStream in = console.getOutputStream()) {
            in.write(("bambooweapon offset x 2\n/bambooweapon show\nbamboogolem attack\nbambooweapon offset x two\n"
                    + "setblock 0 64 2 bamboo_block\nsetblock 0 65 2 carved_pumpkin\nbamboogolem attack\n").getBytes(StandardCharsets.UTF_8));
        }
        String printed = new String(console.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, console.waitFor());
        // One line is expected per command: the leading slash is accepted, the failed float parse
        // is printed and the run still exits 0, and the last attack finds a golem after the two
        // setblock lines.
        assertEquals(List.of("Weapon X offset set to: 2.0", "Weapon offsets - X: 2.00, Y: -10.00, Z: 0.00",
                "No Bamboo Golem found nearby (within 10 blocks)", "Invalid float 'two'", "Changed the block at 0, 64, 2",
                "Changed the block at 0, 65, 2", "Triggered attack animation for Bamboo Golem"), printed.lines().toList());
    }
}
