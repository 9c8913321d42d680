/*
 * Spawns its entity type in the block space next to the clicked face when used on a block.
 * Spawning happens only in a class_3218 level. One item is then used up unless there is no user or
 * method_68878 reports true for the user.
 */
package com.example.bamboogolem.item;

import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3218;

public class CustomSpawnEggItem extends class_1792 {
    private final class_1299<? extends class_1308> entityType;

    public CustomSpawnEggItem(class_1299<? extends class_1308> entityType, class_1792.class_1793 properties) {
        super(properties);
        this.entityType = entityType;
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 level = context.method_8045();
        if (level instanceof class_3218 serverLevel) {
            class_1799 itemStack = context.method_8041();
            // Offsetting the clicked block by the clicked side picks the adjacent space; clicking
            // the top of a block at y=64 spawns at y=65.
            class_2338 blockPos = context.method_8037().method_10093(context.method_8038());
            
            // 召唤实体
            this.entityType.method_47821(serverLevel, blockPos, null);

            if (context.method_8036() != null && !context.method_8036().method_68878()) {
                itemStack.method_7934(1);
            }

            return class_1269.field_5812;
        }
        // On any other level nothing is spawned and field_21466 is returned.
        return class_1269.field_21466;
    }
}
