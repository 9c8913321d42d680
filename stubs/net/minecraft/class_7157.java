// Stand-in for the game's CommandRegistryAccess (class_7157): used as a type only.
package net.minecraft;

public class class_7157 {
}
