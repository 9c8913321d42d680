// Stand-in for the game's DamageType (class_8110).
package net.minecraft;

public record class_8110(String name) {
}
