// Stand-in for the game's TrackedData (class_2940): a key into a data tracker.
package net.minecraft;

public class class_2940<T> {
}
