// Stand-in for the game's ServerWorld (class_3218): a world on the server side.
package net.minecraft;

public class class_3218 extends class_1937 {
    public class_3218() {
        super(false);
    }

    /**
     * Nothing is drawn; returns the count asked for.
     */
    public int method_65096(class_2398 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        // Returns the count as given; the game's ServerWorld returns how many players the
        // particles were sent to.
        return count;
    }
}
