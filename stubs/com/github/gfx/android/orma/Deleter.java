// Stand-in for the Orma runtime (com.github.gfx.android.orma), which no reachable registry serves:
// the DELETE builder behind the generated *_Deleter classes.
package com.github.gfx.android.orma;

public abstract class Deleter<Model, D extends Deleter<Model, ?>> extends OrmaConditionBase<Model, D> {
    public Deleter(OrmaConnection conn) {
        super(conn);
    }

    public Deleter(Deleter<Model, ?> other) {
        super(other);
    }

    public Deleter(Relation<Model, ?> relation) {
        super(relation);
    }

    public abstract D clone();

    // Returns the number of rows deleted.
    public int execute() {
        return conn.getWritableDatabase().delete(getSchema().getEscapedTableName(),
                getWhereClause(), getBindArgs());
    }
}
