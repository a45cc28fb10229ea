// Stand-in for the Orma runtime (com.github.gfx.android.orma), which no reachable registry serves:
// the table description that each generated *_Schema implements.
package com.github.gfx.android.orma;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

public interface Schema<Model> {
    Class<Model> getModelClass();

    String getTableName();

    String getEscapedTableName();

    String getTableAlias();

    String getEscapedTableAlias();

    String getSelectFromTableClause();

    ColumnDef<Model, ?> getPrimaryKey();

    List<ColumnDef<Model, ?>> getColumns();

    String[] getDefaultResultColumns();

    String getCreateTableStatement();

    List<String> getCreateIndexStatements();

    String getDropTableStatement();

    String getInsertStatement(int onConflict, boolean withoutAutoId);

    Object[] convertToArgs(OrmaConnection conn, Model model, boolean withoutAutoId);

    void bindArgs(OrmaConnection conn, SQLiteStatement statement, Model model, boolean withoutAutoId);

    Model newModelFromCursor(OrmaConnection conn, Cursor cursor, int offset);
}
