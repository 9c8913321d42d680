// Stand-in for the game's ModelPart (class_630): named children, pivot and angles. Nothing is drawn.
package net.minecraft;

import java.util.Map;

public class class_630 {
    private final Map<String, class_630> children;
    public float field_3657;
    public float field_3656;
    public float field_3655;
    public float field_3654;
    public float field_3675;
    public float field_3674;

    /**
     * Unlike the game's ModelPart, this keeps no cuboids and no default pose to reset to.
     */
    public class_630(Map<String, class_630> children) {
        this.children = children;
    }

    public class_630 method_32086(String name) {
        class_630 child = this.children.get(name);
        if (child == null) {
            throw new IllegalArgumentException("Can't find part " + name);
        }
        return child;
    }

    public void method_2851(float x, float y, float z) {
        this.field_3657 = x;
        this.field_3656 = y;
        this.field_3655 = z;
    }
}
