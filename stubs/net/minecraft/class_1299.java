// Stand-in for the game's EntityType (class_1299): a factory and a size; creates and spawns entities.
package net.minecraft;

public class class_1299<T extends class_1297> {
    private final class_4049<T> factory;
    final float width;
    final float height;

    private class_1299(class_4049<T> factory, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    public T method_5883(class_1937 world, class_3730 reason) {
        return this.factory.create(this, world);
    }

    /**
     * Creates the entity at the block's bottom centre and adds it to the world.
     */
    public T method_47821(class_3218 world, class_2338 pos, class_3730 reason) {
        T entity = this.method_5883(world, reason);
        entity.method_5814(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
        world.method_8649(entity);
        return entity;
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private float width = 0.6F;
        private float height = 1.8F;

        private class_1300(class_4049<T> factory) {
            this.factory = factory;
        }

        /**
         * The spawn group is dropped in this stub; the game's type keeps it.
         */
        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 group) {
            return new class_1300<>(factory);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * The key is ignored in this stub; the game's builder derives the loot table and
         * translation key from it.
         */
        public class_1299<T> method_5905(class_5321<class_1299<?>> key) {
            return new class_1299<>(this.factory, this.width, this.height);
        }
    }

    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
