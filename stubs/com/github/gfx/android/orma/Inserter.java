// Stand-in for the Orma runtime (com.github.gfx.android.orma), which no reachable registry serves:
// inserts models through the schema's INSERT statement.
package com.github.gfx.android.orma;

import android.database.sqlite.SQLiteStatement;

public class Inserter<Model> {
    final OrmaConnection conn;
    final Schema<Model> schema;
    final int onConflict;
    final boolean withoutAutoId;

    public Inserter(OrmaConnection conn, Schema<Model> schema, int onConflict, boolean withoutAutoId) {
        this.conn = conn;
        this.schema = schema;
        this.onConflict = onConflict;
        this.withoutAutoId = withoutAutoId;
    }

    // Returns the row id of the inserted row.
    public long execute(Model model) {
        // Compiles a statement on every call; Orma's Inserter compiles one in its constructor and
        // reuses it.
        SQLiteStatement statement = conn.getWritableDatabase()
                .compileStatement(schema.getInsertStatement(onConflict, withoutAutoId));
        try {
            schema.bindArgs(conn, statement, model, withoutAutoId);
            return statement.executeInsert();
        } finally {
            statement.close();
        }
    }
}
