// Stand-in for the game's Block (class_2248): one default state and a raw id per block.
package net.minecraft;

public class class_2248 {
    private static int nextId;
    private final int id = nextId++;
    private final class_2680 defaultState = new class_2680(this);

    public class_2680 method_9564() {
        return this.defaultState;
    }

    /**
     * Raw ids are per block here, while the game gives one per block state.
     */
    public static int method_9507(class_2680 state) {
        return state.method_26204().id;
    }

    protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
    }
}
