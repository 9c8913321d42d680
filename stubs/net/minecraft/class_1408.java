// Stand-in for the game's EntityNavigation (class_1408): no pathfinding, so stopping does nothing.
package net.minecraft;

public class class_1408 {
    public void method_6340() {
    }
}
