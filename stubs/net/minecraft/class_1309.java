// Stand-in for the game's LivingEntity (class_1309): attributes registered for its type, health,
// damage, knockback, attacker and hand swing.
package net.minecraft;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public class class_1309 extends class_1297 {
    private final class_5132 attributes;
    private float health;
    private class_1309 attacker;
    private int swingTicks = -1;
    public int field_6235;
    public float field_6283;
    public float field_6241;
    public final class_8080 field_42108 = new class_8080();

    public class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        this.attributes = FabricDefaultAttributeRegistry.get(type);
        this.health = (float) this.method_45325(class_5134.field_23716);
    }

    public double method_45325(class_5134 attribute) {
        return this.attributes.get(attribute);
    }

    public float method_6032() {
        return this.health;
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && this.health > 0.0F;
    }

    public class_1309 method_6065() {
        return this.attacker;
    }

    public void method_6015(class_1309 attacker) {
        this.attacker = attacker;
    }

    /**
     * Refused when isInvulnerableTo says so; otherwise applies the damage, remembers a living
     * attacker and takes knockback from it, and leaves the world at 0 health.
     */
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        if (this.method_5679(world, source)) {
            return false;
        }
        this.method_6074(world, source, amount);
        this.field_6235 = 10;
        if (source.attacker() instanceof class_1309 living) {
            this.method_6015(living);
            this.method_6005(0.4, living.method_23317() - this.method_23317(), living.method_23321() - this.method_23321());
        }
        // The entity leaves the world at once in this stub; in the game a living entity at 0
        // health dies and is removed only after its death animation.
        if (this.health <= 0.0F) {
            this.remove();
        }
        return true;
    }

    public void method_64419(class_1282 source, float amount) {
        if (this.method_73183() instanceof class_3218 world) {
            this.method_64397(world, source, amount);
        }
    }

    protected void method_6074(class_3218 world, class_1282 source, float amount) {
        this.health = Math.max(0.0F, this.health - amount);
    }

    /**
     * Pushes the entity away from the direction (x, z), which points at what hit it.
     */
    public void method_6005(double strength, double x, double z) {
        // The game also scales the push by knockback resistance, halves the old horizontal
        // velocity and lifts a grounded entity; this stub only adds the push.
        double length = Math.sqrt(x * x + z * z);
        if (length > 0.0) {
            this.method_18799(this.method_18798().method_1031(-x / length * strength, 0.0, -z / length * strength));
        }
    }

    public boolean method_6121(class_3218 world, class_1297 target) {
        return target instanceof class_1309 living
                && living.method_64397(world, world.method_48963().method_48812(this), (float) this.method_45325(class_5134.field_23721));
    }

    public void method_6104(class_1268 hand) {
        this.swingTicks = 0;
    }

    public float method_6055(float tickDelta) {
        return this.swingTicks < 0 ? 0.0F : (this.swingTicks + tickDelta) / 6.0F;
    }

    protected class_3414 method_6011(class_1282 source) {
        return null;
    }

    protected class_3414 method_6002() {
        return null;
    }

    public void method_6007() {
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (this.field_6235 > 0) {
            this.field_6235--;
        }
        if (this.swingTicks >= 0 && ++this.swingTicks >= 6) {
            this.swingTicks = -1;
        }
        this.method_6007();
    }
}
