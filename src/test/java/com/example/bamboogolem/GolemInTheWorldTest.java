/*
 * Runs the golem in class_3218 worlds: the spawn egg, building from two stacked blocks, target
 * choice, the sweep attack, and how damage moves or hurts it. Some tests make extra worlds so that
 * entities from earlier steps cannot interfere. golems() lists golems with x and z from -50 to 50
 * and y from 0 to 100, and place() sets blocks with flag 3. tick() calls method_5773 on the golem
 * alone, so other entities change only through what that call does to them.
 */
package com.example.bamboogolem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.bamboogolem.entity.BambooGolemEntity;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1548;
import net.minecraft.class_1588;
import net.minecraft.class_1676;
import net.minecraft.class_174;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_8110;

import org.junit.jupiter.api.Test;

class GolemInTheWorldTest {
    private final class_3218 world = new class_3218();

    private static List<BambooGolemEntity> golems(class_1937 world) {
        return world.method_18467(BambooGolemEntity.class, new class_238(-50, 0, -50, 50, 100, 50));
    }

    private void place(class_2248 block, int x, int y, int z) {
        this.world.method_8652(new class_2338(x, y, z), block.method_9564(), 3);
    }

    private static void tick(BambooGolemEntity golem, int times) {
        for (int i = 0; i < times; i++) {
            golem.method_5773();
        }
    }

    @Test
    void spawnEggSpawnsOnTheClickedFaceAndUsesUpOneEggInSurvival() {
        class_3222 player = Host.spawn(this.world, class_3222::new, 9.0, 64.0, 9.0);
        class_1799 stack = new class_1799(BambooGolemMod.BAMBOO_GOLEM_SPAWN_EGG, 3);
        // Clicking (0, 63, 0) on face field_11036 spawns the golem centred one block up and takes
        // one egg, leaving 2 of 3.
        class_2338 clicked = new class_2338(0, 63, 0);
        assertEquals(class_1269.field_5812, BambooGolemMod.BAMBOO_GOLEM_SPAWN_EGG.method_7884(new class_1838(this.world, player, stack, clicked, class_2350.field_11036)));
        BambooGolemEntity golem = golems(this.world).get(0);
        assertEquals(List.of(0.5, 64.0, 0.5), List.of(golem.method_23317(), golem.method_23318(), golem.method_23321()));
        assertEquals(2, stack.method_7947());

        // With the creative flag set, or with no player, the stack stays at 2; face field_11034
        // puts the golem at x 1.5, y 63, one block along +x.
        player.creative = true;
        BambooGolemMod.BAMBOO_GOLEM_SPAWN_EGG.method_7884(new class_1838(this.world, player, stack, clicked, class_2350.field_11034));
        BambooGolemMod.BAMBOO_GOLEM_SPAWN_EGG.method_7884(new class_1838(this.world, null, stack, clicked, class_2350.field_11034));
        assertEquals(2, stack.method_7947());
        assertEquals(1.5, golems(this.world).get(1).method_23317());
        assertEquals(63.0, golems(this.world).get(1).method_23318());
        assertEquals(3, golems(this.world).size());

        // A world built with true returns field_21466 and spawns nothing.
        class_1937 client = new class_1937(true);
        assertEquals(class_1269.field_21466, BambooGolemMod.BAMBOO_GOLEM_SPAWN_EGG.method_7884(new class_1838(client, null, stack, clicked, class_2350.field_11036)));
        assertTrue(golems(client).isEmpty());
    }

    @Test
    void aPumpkinOnABambooBlockBuildsAGolemAndTriggersNearbyPlayers() {
        for (class_2248 head : List.of(class_2246.field_10147, class_2246.field_10009)) {
            class_3218 world = new class_3218();
            class_3222 near = Host.spawn(world, class_3222::new, 3.0, 64.0, 0.5);
            Host.spawn(world, class_3222::new, 20.0, 64.0, 0.5);
            // Placing the head on the field_41072 block is expected to turn both blocks to
            // field_10124 and leave one golem at (0.5, 64.05, 0.5) with method_36454 at 0.
            world.method_8652(new class_2338(0, 64, 0), class_2246.field_41072.method_9564(), 3);
            world.method_8652(new class_2338(0, 65, 0), head.method_9564(), 3);

            assertTrue(world.method_8320(new class_2338(0, 64, 0)).method_27852(class_2246.field_10124));
            assertTrue(world.method_8320(new class_2338(0, 65, 0)).method_27852(class_2246.field_10124));
            BambooGolemEntity golem = golems(world).get(0);
            assertEquals(1, golems(world).size());
            assertEquals(List.of(0.5, 64.05, 0.5, 0.0F), List.of(golem.method_23317(), golem.method_23318(), golem.method_23321(), golem.method_36454()));
            // The trigger list outlives each world, so it is filtered by this golem: only the
            // player 2.5 blocks away is expected, not the one 19.5 away.
            assertEquals(List.of(near), class_174.field_1182.triggers.stream().filter(t -> t.getValue() == golem).map(Map.Entry::getKey).toList());
        }

        // Two head blocks with no field_41072 under them build nothing and stay where they are.
        place(class_2246.field_10009, 0, 64, 0);
        place(class_2246.field_10147, 0, 65, 0);
        assertTrue(golems(this.world).isEmpty());
        assertTrue(this.world.method_8320(new class_2338(0, 64, 0)).method_27852(class_2246.field_10009));
        assertTrue(this.world.method_8320(new class_2338(0, 65, 0)).method_27852(class_2246.field_10147));
    }

    @Test
    void theGolemTargetsTheNearestHostileTauntsTheRestAndAvengesItself() {
        BambooGolemEntity golem = Host.golem(this.world, 0.5, 64.0, 0.5);
        golem.team = "village";
        Host.spawn(this.world, class_1548::new, 3.5, 64.0, 0.5);
        Host.spawn(this.world, class_1588::new, 0.5, 64.0, 4.5).team = "village";
        Host.spawn(this.world, class_1588::new, 12.5, 64.0, 0.5);
        class_1588 nearest = Host.spawn(this.world, class_1588::new, 0.5, 64.0, -7.5);
        // The candidates are at 3 blocks (class_1548), 4 (same team), 8 and 12. The one at 8 is
        // expected, so the first two are passed over and 8 beats 12.
        tick(golem, 1);
        assertSame(nearest, golem.method_5968());

        class_3218 world = new class_3218();
        golem = Host.golem(world, 0.5, 64.0, 0.5);
        class_1548 creeper = Host.spawn(world, class_1548::new, 3.5, 64.0, 0.5);
        class_1588 corner = Host.spawn(world, class_1588::new, 14.5, 64.0, 14.5);
        tick(golem, 1);
        // The corner mob is 14 blocks off on both x and z and is not returned by the golem's
        // method_5968, yet after one tick its own method_5968 is the golem. The class_1548 at 3 is
        // left out both ways.
        assertNull(golem.method_5968());
        assertSame(golem, corner.method_5968());
        assertSame(golem, corner.method_6065());
        assertNull(creeper.method_5968());
        class_1588 late = Host.spawn(world, class_1588::new, -13.5, 64.0, 14.5);
        // The mob added later is picked up within 20 more ticks, so this is repeated after the
        // first tick.
        tick(golem, 20);
        assertSame(golem, late.method_5968());

        // Being the damage source makes the class_1548, passed over before, the golem's
        // method_5968 on the next tick.
        golem.method_64397(world, world.method_48963().method_48812(creeper), 3.0F);
        tick(golem, 1);
        assertSame(creeper, golem.method_5968());
    }

    @Test
    void theSweepFacesStrikesJumpsPastTheTargetAndSplashesAround() {
        BambooGolemEntity golem = Host.golem(this.world, 0.5, 64.0, 0.5);
        class_1588 target = Host.spawn(this.world, class_1588::new, 3.5, 64.0, 0.5);
        class_1588 bystander = Host.spawn(this.world, class_1588::new, 9.5, 64.0, 1.5);
        class_1588 teammate = Host.spawn(this.world, class_1588::new, 7.5, 64.0, -0.5);
        teammate.team = golem.team = "village";
        BambooGolemEntity otherGolem = Host.golem(this.world, 8.5, 64.0, 2.0);

        // Tick 1 sets method_36454 to -90 with the target along +x; the attacking flag is off
        // after tick 2 and on after tick 3.
        tick(golem, 1);
        assertEquals(-90.0F, golem.method_36454());
        tick(golem, 1);
        assertFalse(golem.isAttacking());
        tick(golem, 1);
        assertTrue(golem.isAttacking());
        tick(golem, 3);
        // By tick 6 the target is down 7, to 13 against the untouched teammate's 20, and the golem
        // sits at 8.5, five blocks past it. The target's method_18798 reads -2.4 in field_1352 and
        // 0.4 in field_1351.
        assertEquals(13.0F, target.method_6032());
        assertEquals(8.5, golem.method_23317(), 1e-9);
        assertEquals(-2.4, target.method_18798().field_1352, 1e-9);
        assertEquals(0.4, target.method_18798().field_1351, 1e-9);
        // The bystander near the landing spot loses 5 and gets positive field_1352 and field_1350,
        // while the same-team mob and the other golem lose nothing.
        assertEquals(15.0F, bystander.method_6032());
        assertTrue(bystander.method_18798().field_1352 > 1.0 && bystander.method_18798().field_1350 > 1.0);
        assertEquals(List.of(20.0F, 70.0F), List.of(teammate.method_6032(), otherGolem.method_6032()));

        // The flag is off by tick 17, and the second 7-point hit, from 13 to 6, lands on tick 33
        // and not on tick 32.
        tick(golem, 11);
        assertFalse(golem.isAttacking());
        tick(golem, 15);
        assertEquals(13.0F, target.method_6032());
        tick(golem, 1);
        assertEquals(6.0F, target.method_6032());
    }

    @Test
    void theSweepLandsNearerWhenBlockedAndDropsItsFlagWhenTheTargetLeavesOrDies() {
        BambooGolemEntity golem = Host.golem(this.world, 0.5, 64.0, 0.5);
        Host.spawn(this.world, class_1588::new, 3.5, 64.0, 0.5);
        place(class_2246.field_41072, 8, 64, 0);
        tick(golem, 6);
        // A field_41072 block at x 8 stops the landing at 7.5, where the golem's 1-wide box meets
        // that block's face.
        assertEquals(7.5, golem.method_23317(), 1e-9);

        class_3218 walled = new class_3218();
        golem = Host.golem(walled, 0.5, 64.0, 0.5);
        class_1588 target = Host.spawn(walled, class_1588::new, 3.5, 64.0, 0.5);
        for (int x = 4; x <= 8; x++) {
            walled.method_8652(new class_2338(x, 65, 0), class_2246.field_41072.method_9564(), 3);
        }
        tick(golem, 6);
        // A row at head height from x 4 to 8 keeps the golem at 0.5.
        assertEquals(0.5, golem.method_23317());

        tick(golem, 24);
        // A new sweep is on by tick 30. Moving the target to x 6, 5.5 blocks off, or killing it
        // drops the flag within one tick, and the kill also clears method_5968.
        assertTrue(golem.isAttacking());
        target.method_5814(6.0, 64.0, 0.5);
        tick(golem, 1);
        assertFalse(golem.isAttacking());

        target.method_5814(3.5, 64.0, 0.5);
        tick(golem, 3);
        assertTrue(golem.isAttacking());
        target.method_64397(walled, walled.method_48963().method_48822(), 100.0F);
        tick(golem, 1);
        assertFalse(golem.isAttacking());
        assertNull(golem.method_5968());
    }

    @Test
    void projectilesAndWallsMoveTheGolemWhileMobAttacksHurtWithoutKnockback() {
        BambooGolemEntity golem = Host.golem(this.world, 0.5, 64.0, 0.5);
        class_1282 arrow = new class_1282(new class_8110("arrow"), Host.spawn(this.world, class_1676::new, 6.0, 64.0, 0.5), null);
        // With room around it, the arrow is refused: the call returns false, method_6032 stays at
        // 70, and the golem is moved to somewhere within 4 blocks on x and z.
        assertFalse(golem.method_64397(this.world, arrow, 5.0F));
        assertEquals(70.0F, golem.method_6032());
        assertTrue(Math.abs(golem.method_23317() - 0.5) <= 4.0 && Math.abs(golem.method_23321() - 0.5) <= 4.0 && golem.method_23317() != 0.5);

        golem.method_5814(0.5, 64.0, 0.5);
        // A method_48822 hit of 4 returns true but leaves method_6032 at 70 and moves the golem
        // within 2 blocks on x.
        assertTrue(golem.method_64397(this.world, this.world.method_48963().method_48822(), 4.0F));
        assertEquals(70.0F, golem.method_6032());
        assertTrue(Math.abs(golem.method_23317() - 0.5) <= 2.0 && golem.method_23317() != 0.5);

        golem.method_5814(0.5, 64.0, 0.5);
        // Fills x and z from -5 to 5 and y from 64 to 66, except the golem's own column at y 64
        // and 65, so it has nowhere to go.
        for (int x = -5; x <= 5; x++) {
            for (int y = 64; y <= 66; y++) {
                for (int z = -5; z <= 5; z++) {
                    if (x != 0 || z != 0 || y == 66) {
                        place(class_2246.field_41072, x, y, z);
                    }
                }
            }
        }
        // Boxed in, the same arrow lands: the call returns true, method_6032 drops from 70 to 65,
        // and x is unchanged.
        assertTrue(golem.method_64397(this.world, arrow, 5.0F));
        assertEquals(65.0F, golem.method_6032());
        assertEquals(0.5, golem.method_23317());

        class_1588 zombie = Host.spawn(this.world, class_1588::new, 3.5, 64.0, 0.5);
        // A class_1588 source takes the full 4, from 65 to 61, and leaves field_1352 at 0.
        golem.method_64397(this.world, this.world.method_48963().method_48812(zombie), 4.0F);
        assertEquals(61.0F, golem.method_6032());
        assertEquals(0.0, golem.method_18798().field_1352);
    }
}
