/*
 * Describes the SQLite table `Check` for the Check model to the Orma library. It defines one
 * ColumnDef per column for reading values from a model or a cursor, and it supplies the CREATE
 * TABLE, CREATE INDEX and DROP statements. It also builds INSERT SQL with matching arguments or
 * statement bindings, and rebuilds a model from a cursor row. Every part relies on one shared
 * column order: category, year, season, timezone, question, c1 to c5, created, checked, then id.
 * Because id comes last, an insert can drop it without shifting any other position. The INSERT
 * text, convertToArgs, bindArgs, newModelFromCursor, getColumns and the default result columns
 * must all keep that order in step.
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

/**
 * Implements Orma's Schema contract for Check; one shared registered instance is exposed through
 * INSTANCE, and aliased copies come from the ColumnPath constructor.
 */
public class Check_Schema implements Schema<Check> {

    /**
     * Holds the qualified name of each column in the shared order, so a default SELECT returns
     * columns in the positions that newModelFromCursor reads by offset.
     */
    private final String $defaultResultColumns[];

    /**
     * Is null for the plain schema; when set, it changes the escaped alias and the FROM clause.
     */
    @Nullable
    private final String $alias;

    /**
     * Is flagged AUTO_VALUE and AUTOINCREMENT, so SQLite can assign it when an insert leaves the
     * column out.
     */
    public final ColumnDef<Check, Long> id;
    public final ColumnDef<Check, String> category;
    public final ColumnDef<Check, String> year;
    public final ColumnDef<Check, String> season;
    public final ColumnDef<Check, String> timezone;
    /**
     * Is stored as INTEGER and read with getInt, so it holds 32-bit values; the model field is not
     * nullable.
     */
    public final ColumnDef<Check, Integer> question;
    public final ColumnDef<Check, String> c1;
    public final ColumnDef<Check, String> c2;
    public final ColumnDef<Check, String> c3;
    public final ColumnDef<Check, String> c4;
    public final ColumnDef<Check, String> c5;
    /**
     * Has flags 0, meaning it is neither indexed nor nullable, which matches `created` INTEGER NOT
     * NULL in the table statement.
     */
    public final ColumnDef<Check, Long> created;
    /**
     * Is the only INTEGER column that is nullable, so both reading and binding must handle a
     * missing value.
     */
    public final ColumnDef<Check, Integer> checked;

    /**
     * Builds the schema with no table alias; INSTANCE is created this way.
     */
    public Check_Schema() {
        this(null);
    }

    /**
     * Takes its alias from the column path, which lets one table appear more than once in a query
     * under different names.
     */
    public Check_Schema(@Nullable Aliases.ColumnPath columnPath) {
        this.$alias = columnPath != null ? columnPath.getAlias() : null;
        this.id = new ColumnDef<Check, Long>(this, "id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull Check model) {
                return model.id;
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull Check entity) {
                return entity.id;
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };
        // Is the first of the five INDEXED columns; each of them has a matching statement in
        // getCreateIndexStatements.
        this.category = new ColumnDef<Check, String>(this, "category", String.class, "TEXT", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public String get(@NonNull Check model) {
                return model.category;
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull Check entity) {
                return entity.category;
            }

            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };
        this.year = new ColumnDef<Check, String>(this, "year", String.class, "TEXT", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public String get(@NonNull Check model) {
                return model.year;
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull Check entity) {
                return entity.year;
            }

            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };
        this.season = new ColumnDef<Check, String>(this, "season", String.class, "TEXT", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public String get(@NonNull Check model) {
                return model.season;
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull Check entity) {
                return entity.season;
            }

            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };
        this.timezone = new ColumnDef<Check, String>(this, "timezone", String.class, "TEXT", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public String get(@NonNull Check model) {
                return model.timezone;
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull Check entity) {
                return entity.timezone;
            }

            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };
        this.question = new ColumnDef<Check, Integer>(this, "question", int.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Integer get(@NonNull Check model) {
                return model.question;
            }

            @NonNull
            @Override
            public Integer getSerialized(@NonNull Check entity) {
                return entity.question;
            }

            @NonNull
            @Override
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getInt(columnIndex);
            }
        };
        this.c1 = new ColumnDef<Check, String>(this, "c1", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Check model) {
                return model.c1;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Check entity) {
                return entity.c1;
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // Checks isNull first because Cursor does not define what getString returns for
                // SQL NULL, and this way NULL always maps to Java null.
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };
        this.c2 = new ColumnDef<Check, String>(this, "c2", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Check model) {
                return model.c2;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Check entity) {
                return entity.c2;
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };
        this.c3 = new ColumnDef<Check, String>(this, "c3", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Check model) {
                return model.c3;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Check entity) {
                return entity.c3;
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };
        this.c4 = new ColumnDef<Check, String>(this, "c4", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Check model) {
                return model.c4;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Check entity) {
                return entity.c4;
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };
        this.c5 = new ColumnDef<Check, String>(this, "c5", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Check model) {
                return model.c5;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Check entity) {
                return entity.c5;
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };
        this.created = new ColumnDef<Check, Long>(this, "created", long.class, "INTEGER", 0) {
            @NonNull
            @Override
            public Long get(@NonNull Check model) {
                return model.created;
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull Check entity) {
                return entity.created;
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };
        this.checked = new ColumnDef<Check, Integer>(this, "checked", int.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Integer get(@NonNull Check model) {
                return model.checked;
            }

            @Nullable
            @Override
            public Integer getSerialized(@NonNull Check entity) {
                return entity.checked;
            }

            @Nullable
            @Override
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // Checks isNull first because getInt on a NULL value is not defined and could
                // otherwise yield 0 instead of null.
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }
        };
        // Runs last in the constructor because it calls every ColumnDef, which must already be
        // assigned; the order must match getColumns.
        this.$defaultResultColumns = new String[] {category.getQualifiedName(), year.getQualifiedName(), season.getQualifiedName(), timezone.getQualifiedName(), question.getQualifiedName(), c1.getQualifiedName(), c2.getQualifiedName(), c3.getQualifiedName(), c4.getQualifiedName(), c5.getQualifiedName(), created.getQualifiedName(), checked.getQualifiedName(), id.getQualifiedName()};
    }

    /**
     * Creates and registers the shared unaliased schema when the class is initialised, so Orma
     * code can look it up through Schemas.
     */
    public static final Check_Schema INSTANCE = Schemas.register(new Check_Schema());

    @NonNull
    @Override
    public Class<Check> getModelClass() {
        return Check.class;
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return $alias;
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        // Wraps the alias in backticks, so an alias "c" gives "`c`"; with no alias the result is
        // null.
        return $alias != null ? "`" + $alias + "`" : null;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // Gives "`Check`" with no alias, and "`Check` AS `c`" for an alias "c".
        return "`Check`" + ($alias != null ? " AS `" + $alias + "`" : "");
    }

    @NonNull
    @Override
    public ColumnDef<Check, Long> getPrimaryKey() {
        return id;
    }

    @NonNull
    @Override
    public List<ColumnDef<Check, ?>> getColumns() {
        // Puts id last, in the same order as the default result columns and the INSERT column
        // list.
        return Arrays.<ColumnDef<Check, ?>>asList(category, year, season, timezone, question, c1, c2, c3, c4, c5, created, checked, id);
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // Gives one single-column index for each INDEXED column: category, year, season, timezone
        // and question.
        return Arrays.asList("CREATE INDEX `index_category_on_Check` ON `Check` (`category`)", "CREATE INDEX `index_year_on_Check` ON `Check` (`year`)", "CREATE INDEX `index_season_on_Check` ON `Check` (`season`)", "CREATE INDEX `index_timezone_on_Check` ON `Check` (`timezone`)", "CREATE INDEX `index_question_on_Check` ON `Check` (`question`)");
    }

    /**
     * The OnConflict values select the conflict clause, with NONE giving a plain INSERT. Any other
     * value throws IllegalArgumentException.
     */
    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean insertNullPrimaryKey) {
        // Builds the text piece by piece, for example REPLACE with insertNullPrimaryKey true gives
        // "INSERT OR REPLACE INTO `Check` (12 columns) VALUES (12 placeholders)".
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        switch (onConflictAlgorithm) {
        case OnConflict.NONE:
            break;
        case OnConflict.ROLLBACK:
            sb.append(" OR ROLLBACK");
            break;
        case OnConflict.ABORT:
            sb.append(" OR ABORT");
            break;
        case OnConflict.FAIL:
            sb.append(" OR FAIL");
            break;
        case OnConflict.IGNORE:
            sb.append(" OR IGNORE");
            break;
        case OnConflict.REPLACE:
            sb.append(" OR REPLACE");
            break;
        default:
            throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }

        // Leaves the id column and its placeholder out, so SQLite assigns the AUTOINCREMENT key;
        // otherwise the caller's id is inserted as the 13th value.
        if (insertNullPrimaryKey) {
            sb.append(" INTO `Check` (`category`,`year`,`season`,`timezone`,`question`,`c1`,`c2`,`c3`,`c4`,`c5`,`created`,`checked`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        else {
            sb.append(" INTO `Check` (`category`,`year`,`season`,`timezone`,`question`,`c1`,`c2`,`c3`,`c4`,`c5`,`created`,`checked`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        return sb.toString();
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Check entity, boolean insertNullPrimaryKey) {
        // Sizes the array to the placeholder count of the matching getInsertStatement call: 12
        // without id, 13 with it.
        final Object[] args;
        if (insertNullPrimaryKey) {
            args = new Object[12];
        }
        else {
            args = new Object[13];
        }

        // Rejects the four NOT NULL text columns here with a named message, before any SQL runs,
        // rather than leaving it to a constraint failure.
        if (entity.category == null) {
            throw new IllegalArgumentException("Check.category must not be null, or use @Nullable to declare it as NULL");
        }
        args[0] = entity.category;
        if (entity.year == null) {
            throw new IllegalArgumentException("Check.year must not be null, or use @Nullable to declare it as NULL");
        }
        args[1] = entity.year;
        if (entity.season == null) {
            throw new IllegalArgumentException("Check.season must not be null, or use @Nullable to declare it as NULL");
        }
        args[2] = entity.season;
        if (entity.timezone == null) {
            throw new IllegalArgumentException("Check.timezone must not be null, or use @Nullable to declare it as NULL");
        }
        args[3] = entity.timezone;
        // Needs no null check because question is not nullable in the model.
        args[4] = entity.question;
        // Leaves the slot as the array's default null when the value is absent, which binds as SQL
        // NULL.
        if (entity.c1 != null) {
            args[5] = entity.c1;
        }        
        if (entity.c2 != null) {
            args[6] = entity.c2;
        }        
        if (entity.c3 != null) {
            args[7] = entity.c3;
        }        
        if (entity.c4 != null) {
            args[8] = entity.c4;
        }        
        if (entity.c5 != null) {
            args[9] = entity.c5;
        }        
        // Slots 10 and 11 hold created and checked, matching their positions in the INSERT column
        // list.
        args[10] = entity.created;
        args[11] = entity.checked;
        // Fills slot 12 only when the statement lists id, so the argument count always equals the
        // placeholder count.
        if (!insertNullPrimaryKey) {
            args[12] = entity.id;
        }
        return args;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull SQLiteStatement stmt, @NonNull Check entity, boolean insertNullPrimaryKey) {
        // Uses 1-based parameter indexes, so parameter n corresponds to convertToArgs slot n-1;
        // the first four are the required text columns.
        stmt.bindString(1, entity.category);
        stmt.bindString(2, entity.year);
        stmt.bindString(3, entity.season);
        stmt.bindString(4, entity.timezone);
        stmt.bindLong(5, entity.question);
        // Binds NULL explicitly because a compiled statement keeps earlier bindings, and a skipped
        // index could otherwise reuse the previous row's value.
        if (entity.c1 != null) {
            stmt.bindString(6, entity.c1);
        }
        else {
            stmt.bindNull(6);
        }
        if (entity.c2 != null) {
            stmt.bindString(7, entity.c2);
        }
        else {
            stmt.bindNull(7);
        }
        if (entity.c3 != null) {
            stmt.bindString(8, entity.c3);
        }
        else {
            stmt.bindNull(8);
        }
        if (entity.c4 != null) {
            stmt.bindString(9, entity.c4);
        }
        else {
            stmt.bindNull(9);
        }
        if (entity.c5 != null) {
            stmt.bindString(10, entity.c5);
        }
        else {
            stmt.bindNull(10);
        }
        stmt.bindLong(11, entity.created);
        // Index 12 is checked and index 11 is created, in the same order as the column list.
        stmt.bindLong(12, entity.checked);
        // Binds index 13 only when the statement has a 13th placeholder, that is, when the id is
        // supplied.
        if (!insertNullPrimaryKey) {
            stmt.bindLong(13, entity.id);
        }
    }

    @NonNull
    @Override
    public Check newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // Reads columns at offset plus their shared-order position, so a row whose Check columns
        // start at offset 3 has category at 3 and id at 15.
        Check model = new Check();
        model.category = cursor.getString(offset + 0);
        model.year = cursor.getString(offset + 1);
        model.season = cursor.getString(offset + 2);
        model.timezone = cursor.getString(offset + 3);
        model.question = cursor.getInt(offset + 4);
        // Handles c1 to c5 with isNull so that NULL text stays null in the model.
        model.c1 = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        model.c2 = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        model.c3 = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        model.c4 = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
        model.c5 = cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
        model.created = cursor.getLong(offset + 10);
        // Maps NULL to null, which is possible because the model's checked field accepts null.
        model.checked = cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11);
        // Reads id last, at offset plus 12, matching its place at the end of the default result
        // columns.
        model.id = cursor.getLong(offset + 12);
        return model;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Lists the columns in the shared order. The four leading text columns, question and
        // created are NOT NULL, and id is INTEGER PRIMARY KEY AUTOINCREMENT.
        return "CREATE TABLE `Check` (`category` TEXT NOT NULL, `year` TEXT NOT NULL, `season` TEXT NOT NULL, `timezone` TEXT NOT NULL, `question` INTEGER NOT NULL, `c1` TEXT , `c2` TEXT , `c3` TEXT , `c4` TEXT , `c5` TEXT , `created` INTEGER NOT NULL, `checked` INTEGER , `id` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        // Uses IF EXISTS so that dropping a table that was never created does not raise an error.
        return "DROP TABLE IF EXISTS `Check`";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        // Quotes the name in backticks because CHECK is an SQL keyword and cannot appear bare as a
        // table name in generated SQL.
        return "`Check`";
    }

    @NonNull
    @Override
    public String getTableName() {
        // Gives the raw name without quotes, for callers that need the plain identifier rather
        // than SQL text.
        return "Check";
    }
}
