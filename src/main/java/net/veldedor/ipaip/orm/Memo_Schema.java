/*
 * Maps the Memo model to a SQLite table named Memo for the Orma ORM. It describes each column,
 * builds the CREATE TABLE, CREATE INDEX, INSERT and DROP statements, and moves field values
 * between Memo objects and SQLite statements or cursors. Each field has one ColumnDef that
 * supplies a getter and a cursor reader. getColumns, the default result columns, the INSERT column
 * list, convertToArgs, bindArgs and newModelFromCursor all keep one order: category first, then
 * the other fields, then id last. That shared order is what lets bindArgs use fixed positions 1 to
 * 13 and newModelFromCursor read offset+0 to offset+12, so changing one list without the others
 * puts values in the wrong columns.
 */
package net.veldedor.ipaip.orm;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;

import java.util.Arrays;
import java.util.List;

public class Memo_Schema implements Schema<Memo> {

    /**
     * Created once, when the class loads, with the no-alias constructor and passed through
     * Schemas.register. The field keeps whatever register returns.
     */
    public static final Memo_Schema INSTANCE = Schemas.register(new Memo_Schema());

    /**
     * When null, the table is referred to by its plain name. Otherwise getEscapedTableAlias and
     * getSelectFromTableClause wrap this value in backticks.
     */
    @Nullable
    private final String $alias;

    /**
     * Primary key flagged AUTO_VALUE and AUTOINCREMENT, so an insert built with columnsWithoutId
     * can leave it out and let SQLite assign it.
     */
    public final ColumnDef<Memo, Long> id;

    public final ColumnDef<Memo, String> category;

    public final ColumnDef<Memo, String> year;

    public final ColumnDef<Memo, String> season;

    public final ColumnDef<Memo, String> timezone;

    /**
     * Declared with int.class, a primitive, so the value can never be null. It is read with getInt
     * and bound with bindLong.
     */
    public final ColumnDef<Memo, Integer> question;

    /**
     * c1 to c5 and memo are the only columns flagged NULLABLE. Their cursor readers return null
     * for SQL NULL, and they have no NOT NULL in the table.
     */
    public final ColumnDef<Memo, String> c1;

    public final ColumnDef<Memo, String> c2;

    public final ColumnDef<Memo, String> c3;

    public final ColumnDef<Memo, String> c4;

    public final ColumnDef<Memo, String> c5;

    /**
     * Flag 0 means the column is not indexed and not nullable. The value is written with bindLong
     * and read with getLong.
     */
    public final ColumnDef<Memo, Long> created;

    public final ColumnDef<Memo, String> memo;

    /**
     * Holds qualified names in the same order as getColumns. It is built once in the constructor,
     * and the same array instance is returned on every call.
     */
    private final String[] $defaultResultColumns;

    public Memo_Schema() {
        this(null);
    }

    /**
     * $alias is assigned first. Each ColumnDef is then created with this schema as its owner. The
     * result-column array is built last, because it calls getQualifiedName on all thirteen
     * ColumnDefs.
     */
    public Memo_Schema(@Nullable Aliases.ColumnPath $columnPath) {
        $alias = $columnPath != null ? $columnPath.getAlias() : null;
        id = new ColumnDef<Memo, Long>(this, "id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {// LONG

            @NonNull
            @Override
            public Long get(@NonNull Memo model) {
                return model.id;
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull Memo model) {
                return model.id;
            }

            @NonNull
            @Override
            public Long getFromCursor(OrmaConnection conn,@NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };

        // Flagged INDEXED, which matches its entry in getCreateIndexStatements. It lacks NULLABLE,
        // which matches NOT NULL in the table and the null check in convertToArgs. year, season
        // and timezone below follow the same pattern.
        category = new ColumnDef<Memo, String>(this, "category", String.class, "TEXT", ColumnDef.INDEXED) {// STRING

            @NonNull
            @Override
            public String get(@NonNull Memo model) {
                return model.category;
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull Memo model) {
                return model.category;
            }

            @NonNull
            @Override
            public String getFromCursor(OrmaConnection conn,@NonNull Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };

        year = new ColumnDef<Memo, String>(this, "year", String.class, "TEXT", ColumnDef.INDEXED) {// STRING

            @NonNull
            @Override
            public String get(@NonNull Memo model) {
                return model.year;
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull Memo model) {
                return model.year;
            }

            @NonNull
            @Override
            public String getFromCursor(OrmaConnection conn,@NonNull Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };

        season = new ColumnDef<Memo, String>(this, "season", String.class, "TEXT", ColumnDef.INDEXED) {// STRING

            @NonNull
            @Override
            public String get(@NonNull Memo model) {
                return model.season;
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull Memo model) {
                return model.season;
            }

            @NonNull
            @Override
            public String getFromCursor(OrmaConnection conn,@NonNull Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };

        timezone = new ColumnDef<Memo, String>(this, "timezone", String.class, "TEXT", ColumnDef.INDEXED) {// STRING

            @NonNull
            @Override
            public String get(@NonNull Memo model) {
                return model.timezone;
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull Memo model) {
                return model.timezone;
            }

            @NonNull
            @Override
            public String getFromCursor(OrmaConnection conn,@NonNull Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };

        // Both get and getSerialized box the int into an Integer; there is no separate serialized
        // form for this column.
        question = new ColumnDef<Memo, Integer>(this, "question", int.class, "INTEGER", ColumnDef.INDEXED) {// INTEGER

            @NonNull
            @Override
            public Integer get(@NonNull Memo model) {
                return model.question;
            }

            @NonNull
            @Override
            public Integer getSerialized(@NonNull Memo model) {
                return model.question;
            }

            @NonNull
            @Override
            public Integer getFromCursor(OrmaConnection conn,@NonNull Cursor cursor, int columnIndex) {
                return cursor.getInt(columnIndex);
            }
        };

        c1 = new ColumnDef<Memo, String>(this, "c1", String.class, "TEXT", ColumnDef.NULLABLE) {// STRING

            @Nullable
            @Override
            public String get(@NonNull Memo model) {
                return model.c1;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Memo model) {
                return model.c1;
            }

            @Nullable
            @Override
            public String getFromCursor(OrmaConnection conn,@NonNull Cursor cursor, int columnIndex) {
                // The isNull check comes first, so a NULL cell yields Java null instead of relying
                // on what getString does for NULL.
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };

        c2 = new ColumnDef<Memo, String>(this, "c2", String.class, "TEXT", ColumnDef.NULLABLE) {// STRING

            @Nullable
            @Override
            public String get(@NonNull Memo model) {
                return model.c2;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Memo model) {
                return model.c2;
            }

            @Nullable
            @Override
            public String getFromCursor(OrmaConnection conn,@NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };

        c3 = new ColumnDef<Memo, String>(this, "c3", String.class, "TEXT", ColumnDef.NULLABLE) {// STRING

            @Nullable
            @Override
            public String get(@NonNull Memo model) {
                return model.c3;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Memo model) {
                return model.c3;
            }

            @Nullable
            @Override
            public String getFromCursor(OrmaConnection conn,@NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };

        c4 = new ColumnDef<Memo, String>(this, "c4", String.class, "TEXT", ColumnDef.NULLABLE) {// STRING

            @Nullable
            @Override
            public String get(@NonNull Memo model) {
                return model.c4;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Memo model) {
                return model.c4;
            }

            @Nullable
            @Override
            public String getFromCursor(OrmaConnection conn,@NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };

        c5 = new ColumnDef<Memo, String>(this, "c5", String.class, "TEXT", ColumnDef.NULLABLE) {// STRING

            @Nullable
            @Override
            public String get(@NonNull Memo model) {
                return model.c5;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Memo model) {
                return model.c5;
            }

            @Nullable
            @Override
            public String getFromCursor(OrmaConnection conn,@NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };

        // The readers and getters return the stored value unchanged, so no conversion is applied
        // between the Java long and SQLite INTEGER.
        created = new ColumnDef<Memo, Long>(this, "created", long.class, "INTEGER", 0) {// LONG

            @NonNull
            @Override
            public Long get(@NonNull Memo model) {
                return model.created;
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull Memo model) {
                return model.created;
            }

            @NonNull
            @Override
            public Long getFromCursor(OrmaConnection conn,@NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };

        memo = new ColumnDef<Memo, String>(this, "memo", String.class, "TEXT", ColumnDef.NULLABLE) {// STRING

            @Nullable
            @Override
            public String get(@NonNull Memo model) {
                return model.memo;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Memo model) {
                return model.memo;
            }

            @Nullable
            @Override
            public String getFromCursor(OrmaConnection conn,@NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };


        // Keeps the same order as getColumns, with id at index 12, which is the layout that
        // newModelFromCursor expects at its offset.
        $defaultResultColumns = new String[] {
        category.getQualifiedName(),
        year.getQualifiedName(),
        season.getQualifiedName(),
        timezone.getQualifiedName(),
        question.getQualifiedName(),
        c1.getQualifiedName(),
        c2.getQualifiedName(),
        c3.getQualifiedName(),
        c4.getQualifiedName(),
        c5.getQualifiedName(),
        created.getQualifiedName(),
        memo.getQualifiedName(),
        id.getQualifiedName(),
};
    }

    @Override
    @NonNull
    public Class<Memo> getModelClass() {
        return Memo.class;
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return $alias;
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        // Example: alias m gives "`m`", and no alias gives null.
        return $alias != null ? "`" + $alias + "`" : null;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // Example: alias m gives "`Memo` AS `m`", and no alias gives just "`Memo`".
        return "`Memo`" + ($alias != null ? " AS `" + $alias + "`" : "");
    }

    @Override
    @NonNull
    public ColumnDef<Memo, Long> getPrimaryKey() {
        return id;
    }

    @Override
    @NonNull
    public List<ColumnDef<Memo, ?>> getColumns() {
        // Builds a new fixed-size list on every call in the shared column order, so callers cannot
        // add or remove entries.
        return Arrays.asList(
                category,
year,
season,
timezone,
question,
c1,
c2,
c3,
c4,
c5,
created,
memo,
id
        );
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {

        // Creates five indexes, one for each INDEXED column. created and the nullable columns get
        // none. These statements have no IF NOT EXISTS, so running them against a database that
        // already has these indexes fails.
        return Arrays.asList(
            "CREATE INDEX `index_category_on_Memo` ON `Memo` (`category`)",
            "CREATE INDEX `index_year_on_Memo` ON `Memo` (`year`)",
            "CREATE INDEX `index_season_on_Memo` ON `Memo` (`season`)",
            "CREATE INDEX `index_timezone_on_Memo` ON `Memo` (`timezone`)",
            "CREATE INDEX `index_question_on_Memo` ON `Memo` (`question`)"
        );
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int conflictAlgorithm, boolean columnsWithoutId) {

        // Example: REPLACE with columnsWithoutId false gives "INSERT OR REPLACE INTO `Memo`
        // (...,`id`) VALUES (?,...,?)" with 13 placeholders.
        StringBuilder builder = new StringBuilder();
        builder.append("INSERT");

        // NONE adds no OR clause and gives plain INSERT. The other OnConflict values add the
        // matching SQLite conflict clause, and any other value throws before any SQL is built.
        switch (conflictAlgorithm) {
        case OnConflict.NONE:
            break;
        case OnConflict.ROLLBACK:
            builder.append(" OR ROLLBACK");
            break;
        case OnConflict.ABORT:
            builder.append(" OR ABORT");
            break;
        case OnConflict.FAIL:
            builder.append(" OR FAIL");
            break;
        case OnConflict.IGNORE:
            builder.append(" OR IGNORE");
            break;
        case OnConflict.REPLACE:
            builder.append(" OR REPLACE");
            break;
        default:
            throw new IllegalArgumentException("Invalid OnConflict algorithm: " + conflictAlgorithm);
        }

        // Leaving id out lets SQLite assign the next AUTOINCREMENT value. This form has 12
        // placeholders instead of 13, and convertToArgs and bindArgs must be called with the same
        // flag.
        if (columnsWithoutId) {
            builder.append(" INTO `Memo` (`category`,`year`,`season`,`timezone`,`question`,`c1`,`c2`,`c3`,`c4`,`c5`,`created`,`memo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        else {
            builder.append(" INTO `Memo` (`category`,`year`,`season`,`timezone`,`question`,`c1`,`c2`,`c3`,`c4`,`c5`,`created`,`memo`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }

        return builder.toString();
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Memo model, boolean columnsWithoutId) {
        // The array size matches the placeholder count of the INSERT built with the same flag.
        // Each index equals the statement's bind position minus one.
        Object[] args = new Object[columnsWithoutId ? 12 : 13];

        // The four required text fields are checked in order category, year, season, timezone, and
        // the first null one throws. The exception message names that field.
        if (model.category == null) {
            throw new IllegalArgumentException("Memo.category must not be null, or use @Nullable to declare it as NULL");
        }
        args[0] = model.category;

        if (model.year == null) {
            throw new IllegalArgumentException("Memo.year must not be null, or use @Nullable to declare it as NULL");
        }
        args[1] = model.year;

        if (model.season == null) {
            throw new IllegalArgumentException("Memo.season must not be null, or use @Nullable to declare it as NULL");
        }
        args[2] = model.season;

        if (model.timezone == null) {
            throw new IllegalArgumentException("Memo.timezone must not be null, or use @Nullable to declare it as NULL");
        }
        args[3] = model.timezone;

        // question and created are copied without checks, since neither can be null.
        args[4] = model.question;

        // A null nullable field is simply skipped, because a new Object[] already holds null in
        // every slot, and null becomes SQL NULL.
        if (model.c1 != null) {
            args[5] = model.c1;
        }

        if (model.c2 != null) {
            args[6] = model.c2;
        }

        if (model.c3 != null) {
            args[7] = model.c3;
        }

        if (model.c4 != null) {
            args[8] = model.c4;
        }

        if (model.c5 != null) {
            args[9] = model.c5;
        }

        args[10] = model.created;

        if (model.memo != null) {
            args[11] = model.memo;
        }

        // id fills slot 12 only when it is part of the column list; otherwise the array has just
        // 12 slots.
        if (!columnsWithoutId) {
            args[12] = model.id;
        }

        return args;
    }

    /**
     * Binds the same values as convertToArgs, but directly, using 1-based positions. Unlike
     * convertToArgs, this method does no null check on the required strings, and Android's
     * bindString rejects a null value itself.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn,@NonNull SQLiteStatement stmt, @NonNull Memo model, boolean columnsWithoutId) {

        stmt.bindString(1, model.category);
        stmt.bindString(2, model.year);
        stmt.bindString(3, model.season);
        stmt.bindString(4, model.timezone);
        stmt.bindLong(5, model.question);

        // bindNull is called explicitly, because a SQLiteStatement keeps its bindings until they
        // are cleared. Without it, reusing the statement for another model could insert the
        // previous model's c1.
        if (model.c1 != null) {
            stmt.bindString(6, model.c1);
        }
        else {
            stmt.bindNull(6);
        }

        if (model.c2 != null) {
            stmt.bindString(7, model.c2);
        }
        else {
            stmt.bindNull(7);
        }

        if (model.c3 != null) {
            stmt.bindString(8, model.c3);
        }
        else {
            stmt.bindNull(8);
        }

        if (model.c4 != null) {
            stmt.bindString(9, model.c4);
        }
        else {
            stmt.bindNull(9);
        }

        if (model.c5 != null) {
            stmt.bindString(10, model.c5);
        }
        else {
            stmt.bindNull(10);
        }

        stmt.bindLong(11, model.created);

        if (model.memo != null) {
            stmt.bindString(12, model.memo);
        }
        else {
            stmt.bindNull(12);
        }

        // With columnsWithoutId, position 13 is left unbound, which matches the 12-placeholder
        // statement.
        if (!columnsWithoutId) {
            stmt.bindLong(13, model.id);
        }
    }

    /**
     * offset is the cursor index of this row's category column, so Memo columns can follow columns
     * from other tables. Example: with offset 3, category is read at 3, memo at 14 and id at 15.
     */
    @NonNull
    @Override
    public Memo newModelFromCursor(@NonNull OrmaConnection conn,@NonNull Cursor cursor, int offset) {
        Memo model = new Memo();

        model.category = cursor.getString(offset + 0);

        model.year = cursor.getString(offset + 1);

        model.season = cursor.getString(offset + 2);

        model.timezone = cursor.getString(offset + 3);

        // question is not checked for NULL. The column is NOT NULL, so a value is always present
        // in rows from this table.
        model.question = cursor.getInt(offset + 4);

        // Only the six nullable columns go through isNull. The NOT NULL columns are read directly.
        model.c1 = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);

        model.c2 = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);

        model.c3 = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);

        model.c4 = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);

        model.c5 = cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);

        model.created = cursor.getLong(offset + 10);

        model.memo = cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11);

        // id is read last, which matches its last place in $defaultResultColumns.
        model.id = cursor.getLong(offset + 12);

        return model;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {

        // id is declared last, as INTEGER PRIMARY KEY AUTOINCREMENT. The NOT NULL columns are
        // exactly those whose ColumnDef lacks NULLABLE.
        return "CREATE TABLE `Memo` (`category` TEXT NOT NULL, `year` TEXT NOT NULL, `season` TEXT NOT NULL, `timezone` TEXT NOT NULL, `question` INTEGER NOT NULL, `c1` TEXT , `c2` TEXT , `c3` TEXT , `c4` TEXT , `c5` TEXT , `created` INTEGER NOT NULL, `memo` TEXT , `id` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        // IF EXISTS keeps the statement from failing when the table has not been created yet.
        return "DROP TABLE IF EXISTS `Memo`";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        // Backtick-quoted form for use inside SQL text; getTableName returns the bare name.
        return "`Memo`";
    }

    @NonNull
    @Override
    public String getTableName() {
        return "Memo";
    }
}
