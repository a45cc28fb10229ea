// Stand-in for the Orma runtime (com.github.gfx.android.orma), which no reachable registry serves:
// what the generated OrmaDatabase exposes.
package com.github.gfx.android.orma;

import java.util.List;

public interface DatabaseHandle {
    List<Schema<?>> getSchemas();

    OrmaConnection getConnection();
}
