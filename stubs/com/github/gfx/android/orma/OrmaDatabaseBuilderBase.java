// Stand-in for the Orma runtime (com.github.gfx.android.orma), which no reachable registry serves:
// the settings the generated OrmaDatabase.Builder passes to its OrmaConnection.
package com.github.gfx.android.orma;

import android.content.Context;

public abstract class OrmaDatabaseBuilderBase<T extends OrmaDatabaseBuilderBase<T>> {
    final Context context;
    String name;

    public OrmaDatabaseBuilderBase(Context context) {
        this.context = context;
    }

    protected abstract String getSchemaHash();

    // AccessThreadConstraint has only NONE, so there is nothing to record or check.
    @SuppressWarnings("unchecked")
    public T readOnMainThread(AccessThreadConstraint constraint) {
        return (T) this;
    }

    /**
     * The constraint is ignored and never checked, unlike Orma, which checks main-thread access
     * against it.
     */
    @SuppressWarnings("unchecked")
    public T writeOnMainThread(AccessThreadConstraint constraint) {
        return (T) this;
    }

    // The database file is "<packageName>.orma.db" in the app's database directory.
    @SuppressWarnings("unchecked")
    protected T fillDefaults() {
        if (name == null) {
            name = context.getPackageName() + ".orma.db";
        }
        return (T) this;
    }
}
