// Stand-in for the game's AnimationState (class_7094): running or not, and the age it started at.
package net.minecraft;

public class class_7094 {
    private boolean running;
    private int startAge;

    public void method_41322(int age) {
        this.running = true;
        this.startAge = age;
    }

    public void method_41324(int age) {
        if (!this.running) {
            this.method_41322(age);
        }
    }

    public void method_41325() {
        this.running = false;
    }

    public boolean method_41327() {
        return this.running;
    }

    public void method_61401(class_7094 other) {
        this.running = other.running;
        this.startAge = other.startAge;
    }
}
