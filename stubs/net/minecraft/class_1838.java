// Stand-in for the game's ItemUsageContext (class_1838): world, player, stack, clicked block and face.
package net.minecraft;

public record class_1838(class_1937 method_8045, class_1657 method_8036, class_1799 method_8041, class_2338 method_8037, class_2350 method_8038) {
}
