// Stand-in for the Orma runtime (com.github.gfx.android.orma), which no reachable registry serves:
// marks a model class that has a generated schema.
package com.github.gfx.android.orma.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface Table {
}
