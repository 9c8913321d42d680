// Stand-in for the game's LivingEntityRenderer (class_922): a model, limb values, and a texture.
package net.minecraft;

public abstract class class_922<T extends class_1309, S extends class_10042, M extends class_583<? super S>> extends class_897<T, S> {
    public final M model;

    protected class_922(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context);
        this.model = model;
    }

    @Override
    public void method_62355(T entity, S state, float tickDelta) {
        super.method_62355(entity, state, tickDelta);
        // Limb values are copied as stored, where the game interpolates them by tickDelta.
        state.field_53450 = entity.field_42108.field_42111;
        state.field_53451 = entity.field_42108.field_42110;
    }

    public abstract class_2960 method_3885(S state);
}
