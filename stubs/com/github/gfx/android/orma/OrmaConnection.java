// Stand-in for the Orma runtime (com.github.gfx.android.orma), which no reachable registry serves:
// the app's SQLite database, with its tables and indexes created from the schemas on first open.
package com.github.gfx.android.orma;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.github.gfx.android.orma.annotation.OnConflict;

import java.util.List;
import java.util.NoSuchElementException;

public class OrmaConnection {
    final List<Schema<?>> schemas;
    final SQLiteOpenHelper helper;

    public OrmaConnection(OrmaDatabaseBuilderBase<?> builder, final List<Schema<?>> schemas) {
        this.schemas = schemas;
        this.helper = new SQLiteOpenHelper(builder.context, builder.name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (Schema<?> schema : schemas) {
                    db.execSQL(schema.getCreateTableStatement());
                    for (String statement : schema.getCreateIndexStatements()) {
                        db.execSQL(statement);
                    }
                }
            }

            // The version is fixed at 1 and this body is empty, so a changed schema is never
            // migrated, unlike Orma, which migrates by default when the database opens.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public SQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }

    public void transactionSync(Runnable task) {
        runInTransaction(true, task);
    }

    public void transactionNonExclusiveSync(Runnable task) {
        runInTransaction(false, task);
    }

    // Commits the task, or rolls all of it back when it throws; the exception is rethrown.
    private void runInTransaction(boolean exclusive, Runnable task) {
        SQLiteDatabase db = getWritableDatabase();
        if (exclusive) {
            db.beginTransaction();
        } else {
            db.beginTransactionNonExclusive();
        }
        try {
            task.run();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void deleteAll() {
        transactionSync(new Runnable() {
            @Override
            public void run() {
                for (Schema<?> schema : schemas) {
                    getWritableDatabase().delete(schema.getEscapedTableName(), null, null);
                }
            }
        });
    }

    // Inserts the factory's model and returns it as stored.
    public <M> M createModel(Schema<M> schema, ModelFactory<M> factory) {
        long rowId = new Inserter<>(this, schema, OnConflict.NONE, true).execute(factory.call());
        return findByRowId(schema, rowId);
    }

    // The keys of values are already backticked column names.
    public long insert(Schema<?> schema, ContentValues values, int onConflict) {
        return getWritableDatabase().insertWithOnConflict(schema.getEscapedTableName(), null, values, onConflict);
    }

    public <M> M findByRowId(Schema<M> schema, long rowId) {
        String sql = "SELECT " + TextUtils.join(", ", schema.getDefaultResultColumns())
                + " FROM " + schema.getSelectFromTableClause() + " WHERE rowid = ?";
        Cursor cursor = getWritableDatabase().rawQuery(sql, new String[] {String.valueOf(rowId)});
        try {
            if (!cursor.moveToFirst()) {
                throw new NoSuchElementException("No row in " + schema.getTableName() + " has rowid " + rowId);
            }
            return schema.newModelFromCursor(this, cursor, 0);
        } finally {
            cursor.close();
        }
    }
}
