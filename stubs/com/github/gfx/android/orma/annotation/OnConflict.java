// Stand-in for the Orma runtime (com.github.gfx.android.orma), which no reachable registry serves:
// the conflict rule of an INSERT. The values equal SQLiteDatabase.CONFLICT_NONE .. CONFLICT_REPLACE.
package com.github.gfx.android.orma.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
public @interface OnConflict {
    int NONE = 0;
    int ROLLBACK = 1;
    int ABORT = 2;
    int FAIL = 3;
    int IGNORE = 4;
    int REPLACE = 5;
}
