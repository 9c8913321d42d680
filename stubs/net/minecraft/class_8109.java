// Stand-in for the game's DamageSources (class_8109): in-wall and mob-attack sources, one type each.
package net.minecraft;

public class class_8109 {
    private static final class_8110 IN_WALL = new class_8110("inWall");
    private static final class_8110 MOB_ATTACK = new class_8110("mob");

    public class_1282 method_48822() {
        return new class_1282(IN_WALL, null, null);
    }

    public class_1282 method_48812(class_1309 attacker) {
        return new class_1282(MOB_ATTACK, attacker, attacker);
    }
}
