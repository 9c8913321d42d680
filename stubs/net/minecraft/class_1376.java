// Stand-in for the game's LookAroundGoal (class_1376): no pathfinding or looking is simulated, so it never starts.
package net.minecraft;

public class class_1376 extends class_1352 {
    public class_1376(class_1308 mob) {
    }

    @Override
    public boolean method_6264() {
        return false;
    }
}
