// Stand-in for the game's CarvedPumpkinBlock (class_2276): its onBlockAdded runs the mixins' HEAD
// injections and does nothing of its own.
package net.minecraft;

import org.spongepowered.asm.mixin.Mixins;

public class class_2276 extends class_2248 {
    @Override
    protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        Mixins.inject(this, "method_9615(Lnet/minecraft/class_2680;Lnet/minecraft/class_1937;Lnet/minecraft/class_2338;Lnet/minecraft/class_2680;Z)V",
                state, world, pos, oldState, notify);
    }
}
