// Stand-in for the game's ItemStack (class_1799): a count of an item.
package net.minecraft;

public class class_1799 {
    private int count;

    public class_1799(class_1792 item, int count) {
        this.count = count;
    }

    public void method_7934(int amount) {
        this.count -= amount;
    }

    public int method_7947() {
        return this.count;
    }
}
