// Stand-in for the Orma runtime (com.github.gfx.android.orma), which no reachable registry serves:
// holds the table alias type taken by the schema constructors.
package com.github.gfx.android.orma.internal;

public final class Aliases {
    private Aliases() {
    }

    public interface ColumnPath {
        String getAlias();
    }
}
