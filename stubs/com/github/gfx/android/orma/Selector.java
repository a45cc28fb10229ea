// Stand-in for the Orma runtime (com.github.gfx.android.orma), which no reachable registry serves:
// the SELECT builder behind the generated *_Selector classes.
package com.github.gfx.android.orma;

import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class Selector<Model, S extends Selector<Model, ?>> extends OrmaConditionBase<Model, S> {
    final List<String> orderSpecs;

    public Selector(OrmaConnection conn) {
        super(conn);
        this.orderSpecs = new ArrayList<>();
    }

    public Selector(Selector<Model, ?> other) {
        super(other);
        this.orderSpecs = new ArrayList<>(other.orderSpecs);
    }

    public Selector(Relation<Model, ?> relation) {
        super(relation);
        this.orderSpecs = new ArrayList<>(relation.orderSpecs);
    }

    public abstract S clone();

    @SuppressWarnings("unchecked")
    protected S orderBy(String orderSpec) {
        orderSpecs.add(orderSpec);
        return (S) this;
    }

    // The caller closes the returned cursor.
    protected Cursor executeWithColumns(String... columns) {
        StringBuilder sql = new StringBuilder();
        sql.append("SELECT ").append(TextUtils.join(", ", columns));
        sql.append(" FROM ").append(getSchema().getSelectFromTableClause());
        String where = getWhereClause();
        if (where != null) {
            sql.append(" WHERE ").append(where);
        }
        if (!orderSpecs.isEmpty()) {
            sql.append(" ORDER BY ").append(TextUtils.join(", ", orderSpecs));
        }
        return conn.getWritableDatabase().rawQuery(sql.toString(), getBindArgs());
    }

    public List<Model> toList() {
        List<Model> list = new ArrayList<>();
        Cursor cursor = executeWithColumns(getSchema().getDefaultResultColumns());
        try {
            while (cursor.moveToNext()) {
                list.add(getSchema().newModelFromCursor(conn, cursor, 0));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    // The first matching row; throws NoSuchElementException when none matches.
    public Model value() {
        Cursor cursor = executeWithColumns(getSchema().getDefaultResultColumns());
        try {
            if (!cursor.moveToFirst()) {
                throw new NoSuchElementException("No row in " + getSchema().getTableName() + " matches");
            }
            return getSchema().newModelFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }
}
