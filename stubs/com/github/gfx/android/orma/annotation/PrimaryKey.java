// Stand-in for the Orma runtime (com.github.gfx.android.orma), which no reachable registry serves:
// marks the primary key field of a model.
package com.github.gfx.android.orma.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
public @interface PrimaryKey {
    boolean autoincrement() default false;
}
