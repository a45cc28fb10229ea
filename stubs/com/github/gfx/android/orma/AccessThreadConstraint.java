// Stand-in for the Orma runtime (com.github.gfx.android.orma), which no reachable registry serves:
// which main-thread accesses to refuse. Only NONE exists, so nothing is ever checked.
package com.github.gfx.android.orma;

public enum AccessThreadConstraint {
    /**
     * Orma itself also has WARNING and FATAL.
     */
    NONE
}
