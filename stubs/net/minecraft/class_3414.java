// Stand-in for the game's SoundEvent (class_3414): nothing is played.
package net.minecraft;

public class class_3414 {
}
