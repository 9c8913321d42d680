// Stand-in for the game's ModelPartData (class_5610): a part's transform and named children.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_5610 {
    private final class_5603 transform;
    private final Map<String, class_5610> children = new LinkedHashMap<>();

    class_5610(class_5603 transform) {
        this.transform = transform;
    }

    public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) {
        class_5610 child = new class_5610(transform);
        this.children.put(name, child);
        return child;
    }

    /**
     * Bakes this part and its children into ModelParts posed by their transforms.
     */
    class_630 bake() {
        Map<String, class_630> parts = new HashMap<>();
        this.children.forEach((name, child) -> parts.put(name, child.bake()));
        class_630 part = new class_630(parts);
        part.method_2851(this.transform.pivotX(), this.transform.pivotY(), this.transform.pivotZ());
        part.field_3654 = this.transform.pitch();
        part.field_3675 = this.transform.yaw();
        part.field_3674 = this.transform.roll();
        return part;
    }
}
