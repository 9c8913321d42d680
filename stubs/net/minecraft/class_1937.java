// Stand-in for the game's World (class_1937): blocks by position (absent = air) and a list of
// entities; a client world when built with isClient true. Nothing is stored in chunks or sent out.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    private final boolean isClient;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    final List<class_1297> entities = new ArrayList<>();
    private final class_8109 damageSources = new class_8109();

    public class_1937(boolean isClient) {
        this.isClient = isClient;
    }

    public boolean method_8608() {
        return this.isClient;
    }

    public class_2680 method_8320(class_2338 pos) {
        return this.blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    /**
     * Stores the state; on a server world, a changed block then gets its onBlockAdded call.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        // Flags are ignored, and the result is always true here; the game returns false when the
        // state did not change.
        class_2680 oldState = this.method_8320(pos);
        this.blocks.put(pos, state);
        if (!this.isClient && !oldState.equals(state)) {
            state.method_26204().method_9615(state, this, pos, oldState, false);
        }
        return true;
    }

    public boolean method_8649(class_1297 entity) {
        this.entities.add(entity);
        return true;
    }

    public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : this.entities) {
            if (type.isInstance(entity) && entity.method_5829().intersects(box)) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    /**
     * True when no non-air block's cube overlaps the box.
     */
    public boolean method_8587(class_1297 entity, class_238 box) {
        for (Map.Entry<class_2338, class_2680> block : this.blocks.entrySet()) {
            class_2338 pos = block.getKey();
            if (!block.getValue().method_27852(class_2246.field_10124) && box.intersects(new class_238(pos.method_10263(),
                    pos.method_10264(), pos.method_10260(), pos.method_10263() + 1, pos.method_10264() + 1, pos.method_10260() + 1))) {
                return false;
            }
        }
        return true;
    }

    public class_8109 method_48963() {
        return this.damageSources;
    }

    /**
     * World events and sounds do nothing here.
     */
    public void method_20290(int event, class_2338 pos, int data) {
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
    }

    public void method_60511(class_1657 except, double x, double y, double z, class_6880<class_3414> sound, class_3419 category, float volume, float pitch) {
    }
}
