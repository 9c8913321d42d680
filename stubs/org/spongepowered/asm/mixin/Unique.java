// Stand-in for Mixin's @Unique: a member that belongs to the mixin alone (kept per target object).
package org.spongepowered.asm.mixin;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Unique {
}
