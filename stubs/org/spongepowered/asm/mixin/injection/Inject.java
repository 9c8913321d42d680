// Stand-in for Mixin's @Inject: a handler run when the target method named by its descriptor runs.
package org.spongepowered.asm.mixin.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Inject {
    String method();

    At at();
}
