// Stand-in for the game's ModelData (class_5609): the root of a part tree.
package net.minecraft;

public class class_5609 {
    private final class_5610 root = new class_5610(class_5603.method_32090(0.0F, 0.0F, 0.0F));

    public class_5610 method_32111() {
        return this.root;
    }
}
