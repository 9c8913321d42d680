// Stand-in for the game's ItemGroup (class_1761): a creative tab, used as a type only.
package net.minecraft;

public class class_1761 {
}
