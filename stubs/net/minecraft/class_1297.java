// Stand-in for the game's Entity (class_1297): position, box from its type's size, data tracker,
// velocity, yaw and age. Nothing moves it but the calls below.
package net.minecraft;

public class class_1297 {
    private final class_1299<?> type;
    private final class_1937 world;
    protected final class_5819 field_5974 = new class_5819();
    protected final class_2945 field_6011;
    public int field_6012;
    public double field_6014;
    public double field_6036;
    public double field_5969;
    public boolean field_6037;
    /**
     * Scoreboard team name, set by the host; null is no team.
     */
    public String team;
    private double x;
    private double y;
    private double z;
    private float yaw;
    private class_243 velocity = new class_243(0.0, 0.0, 0.0);
    private boolean removed;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        class_2945.class_9222 builder = new class_2945.class_9222();
        this.method_5693(builder);
        this.field_6011 = builder.build();
    }

    protected void method_5693(class_2945.class_9222 builder) {
    }

    public class_1937 method_73183() {
        return this.world;
    }

    public class_8109 method_48923() {
        return this.world.method_48963();
    }

    public double method_23317() {
        return this.x;
    }

    public double method_23318() {
        return this.y;
    }

    public double method_23321() {
        return this.z;
    }

    public double method_23323(double heightScale) {
        return this.y + this.type.height * heightScale;
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_5859(double x, double y, double z) {
        this.method_5814(x, y, z);
    }

    public class_238 method_5829() {
        double half = this.type.width / 2.0;
        return new class_238(this.x - half, this.y, this.z - half, this.x + half, this.y + this.type.height, this.z + half);
    }

    public double method_5858(class_1297 other) {
        double dx = other.x - this.x;
        double dy = other.y - this.y;
        double dz = other.z - this.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public float method_36454() {
        return this.yaw;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    /**
     * The pitch is dropped in this stub, while the game's entity stores it.
     */
    public void method_36457(float pitch) {
    }

    public class_243 method_18798() {
        return this.velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public boolean method_5805() {
        return !this.removed;
    }

    public boolean method_31481() {
        return this.removed;
    }

    void remove() {
        this.removed = true;
        this.world.entities.remove(this);
    }

    public boolean method_5722(class_1297 other) {
        return this.team != null && this.team.equals(other.team);
    }

    /**
     * Always false in this stub, so nothing is immune; the game's check also refuses damage to
     * removed entities, among other cases.
     */
    public boolean method_5679(class_3218 world, class_1282 source) {
        return false;
    }

    public class_3419 method_5634() {
        return class_3419.NEUTRAL;
    }

    /**
     * Plays nothing in this stub; the game's entity plays the sound at its own position.
     */
    public void method_5783(class_3414 sound, float volume, float pitch) {
    }

    protected void method_5712(class_2338 pos, class_2680 state) {
    }

    public void method_5773() {
        this.field_6012++;
        this.field_6014 = this.x;
        this.field_6036 = this.y;
        this.field_5969 = this.z;
    }
}
