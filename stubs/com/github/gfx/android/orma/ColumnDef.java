// Stand-in for the Orma runtime (com.github.gfx.android.orma), which no reachable registry serves:
// one column of a schema; the generated schemas subclass it once per column.
package com.github.gfx.android.orma;

import android.database.Cursor;

public abstract class ColumnDef<Model, T> {
    public static final int PRIMARY_KEY = 1;
    public static final int AUTO_VALUE = 2;
    public static final int AUTOINCREMENT = 4;
    public static final int INDEXED = 8;
    public static final int NULLABLE = 16;

    final Schema<Model> schema;
    final String name;

    // The schema is still being constructed here, so only the reference is kept. type,
    // storageType and flags are already spelled out in the schema's own SQL.
    public ColumnDef(Schema<Model> schema, String name, Class<?> type, String storageType, int flags) {
        this.schema = schema;
        this.name = name;
    }

    public abstract T get(Model model);

    public abstract T getSerialized(Model model);

    public abstract T getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex);

    // Always qualified by the escaped table name, since Check is an SQL keyword.
    public String getQualifiedName() {
        return schema.getEscapedTableName() + ".`" + name + "`";
    }

    public String orderInAscending() {
        return getQualifiedName() + " ASC";
    }

    public String orderInDescending() {
        return getQualifiedName() + " DESC";
    }

    public String buildCallExpr(String functionName) {
        return functionName + "(" + getQualifiedName() + ")";
    }
}
