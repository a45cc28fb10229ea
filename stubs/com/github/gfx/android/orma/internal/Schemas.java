// Stand-in for the Orma runtime (com.github.gfx.android.orma), which no reachable registry serves:
// the hook each generated schema passes its shared instance through.
package com.github.gfx.android.orma.internal;

import com.github.gfx.android.orma.Schema;

public final class Schemas {
    private Schemas() {
    }

    // Nothing looks schemas up again, so registering only hands the schema back.
    public static <S extends Schema<?>> S register(S schema) {
        return schema;
    }
}
