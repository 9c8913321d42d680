// Stand-in for the game's RegistryEntry (class_6880): a holder of one value.
package net.minecraft;

public record class_6880<T>(T value) {
}
