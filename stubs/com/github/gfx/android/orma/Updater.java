// Stand-in for the Orma runtime (com.github.gfx.android.orma), which no reachable registry serves:
// the UPDATE builder behind the generated *_Updater classes.
package com.github.gfx.android.orma;

import android.content.ContentValues;

public abstract class Updater<Model, U extends Updater<Model, ?>> extends OrmaConditionBase<Model, U> {
    // Keys are already backticked column names, used as they are.
    protected final ContentValues contents;

    public Updater(OrmaConnection conn) {
        super(conn);
        this.contents = new ContentValues();
    }

    public Updater(Updater<Model, ?> other) {
        super(other);
        this.contents = new ContentValues(other.contents);
    }

    public Updater(Relation<Model, ?> relation) {
        super(relation);
        this.contents = new ContentValues();
    }

    public abstract U clone();

    @SuppressWarnings("unchecked")
    public U putAll(ContentValues values) {
        contents.putAll(values);
        return (U) this;
    }

    // Returns the number of rows changed.
    public int execute() {
        return conn.getWritableDatabase().update(getSchema().getEscapedTableName(), contents,
                getWhereClause(), getBindArgs());
    }
}
