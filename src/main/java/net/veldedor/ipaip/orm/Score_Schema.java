/*
 * Maps the Score model to an SQLite table named Score for the Orma library. Each ColumnDef field
 * pairs a column name, SQL type and flags with accessors that read either a model field or a
 * cursor column. Writes use getInsertStatement, and then convertToArgs or bindArgs fills its
 * placeholders. Reads select getDefaultResultColumns, and newModelFromCursor rebuilds a Score from
 * those same positions. All of these list the columns in one order with id last, so adding or
 * moving a column means changing every list together. An optional alias, fixed at construction,
 * affects only the FROM clause and the alias getters.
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

public class Score_Schema implements Schema<Score> {
    /**
     * Shared schema with no alias, passed through Schemas.register and kept from its return value;
     * an aliased schema is built through the ColumnPath constructor instead.
     */
    public static final Score_Schema INSTANCE = Schemas.register(new Score_Schema());
    /**
     * Table alias for SELECT clauses. It is set once in the constructor, and null means the table
     * is referred to by its plain name.
     */
    @Nullable
    private final String alias;

    /**
     * Primary key column. AUTO_VALUE and AUTOINCREMENT let SQLite assign the value, which is why
     * the insert paths can leave id out when excludePrimaryKey is true. The field is a primitive
     * long, so get never yields null.
     */
    public final ColumnDef<Score, Long> id = new ColumnDef<Score, Long>(this, "id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
        @Override
        @NonNull
        public Long get(@NonNull Score model) {
            return model.id;
        }

        @Override
        @NonNull
        public Long getSerialized(@NonNull Score model) {
            return model.id;
        }

        @Override
        @NonNull
        public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.getLong(columnIndex);
        }
    };

    /**
     * INDEXED pairs with index_category_on_Score in getCreateIndexStatements. With no NULLABLE
     * flag the table declares the column NOT NULL, and convertToArgs rejects a null category.
     */
    public final ColumnDef<Score, String> category = new ColumnDef<Score, String>(this, "category", String.class, "TEXT", ColumnDef.INDEXED) {
        @Override
        @NonNull
        public String get(@NonNull Score model) {
            return model.category;
        }

        @Override
        @NonNull
        public String getSerialized(@NonNull Score model) {
            return model.category;
        }

        @Override
        @NonNull
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.getString(columnIndex);
        }
    };

    /**
     * Same shape as category: indexed, NOT NULL in the table, and checked for null in
     * convertToArgs.
     */
    public final ColumnDef<Score, String> year = new ColumnDef<Score, String>(this, "year", String.class, "TEXT", ColumnDef.INDEXED) {
        @Override
        @NonNull
        public String get(@NonNull Score model) {
            return model.year;
        }

        @Override
        @NonNull
        public String getSerialized(@NonNull Score model) {
            return model.year;
        }

        @Override
        @NonNull
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.getString(columnIndex);
        }
    };

    /**
     * Indexed and NOT NULL like year; convertToArgs throws if the field is null.
     */
    public final ColumnDef<Score, String> season = new ColumnDef<Score, String>(this, "season", String.class, "TEXT", ColumnDef.INDEXED) {
        @Override
        @NonNull
        public String get(@NonNull Score model) {
            return model.season;
        }

        @Override
        @NonNull
        public String getSerialized(@NonNull Score model) {
            return model.season;
        }

        @Override
        @NonNull
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.getString(columnIndex);
        }
    };

    /**
     * Indexed and NOT NULL; it is the last of the four string fields that convertToArgs requires.
     */
    public final ColumnDef<Score, String> timezone = new ColumnDef<Score, String>(this, "timezone", String.class, "TEXT", ColumnDef.INDEXED) {
        @Override
        @NonNull
        public String get(@NonNull Score model) {
            return model.timezone;
        }

        @Override
        @NonNull
        public String getSerialized(@NonNull Score model) {
            return model.timezone;
        }

        @Override
        @NonNull
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.getString(columnIndex);
        }
    };

    /**
     * The model holds an int, which bindArgs writes through bindLong by widening to long and which
     * getInt reads back. Because the field is primitive, it needs no null check on write.
     */
    public final ColumnDef<Score, Integer> question = new ColumnDef<Score, Integer>(this, "question", int.class, "INTEGER", ColumnDef.INDEXED) {
        @Override
        @NonNull
        public Integer get(@NonNull Score model) {
            return model.question;
        }

        @Override
        @NonNull
        public Integer getSerialized(@NonNull Score model) {
            return model.question;
        }

        @Override
        @NonNull
        public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.getInt(columnIndex);
        }
    };

    /**
     * NULLABLE, so the table column has no NOT NULL. The cursor read checks isNull first, so SQL
     * NULL turns into Java null explicitly; c2 to c5, answer and myAnswer follow the same pattern.
     */
    public final ColumnDef<Score, String> c1 = new ColumnDef<Score, String>(this, "c1", String.class, "TEXT", ColumnDef.NULLABLE) {
        @Override
        @Nullable
        public String get(@NonNull Score model) {
            return model.c1;
        }

        @Override
        @Nullable
        public String getSerialized(@NonNull Score model) {
            return model.c1;
        }

        @Override
        @Nullable
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }
    };

    /**
     * Nullable text column; a null field is stored as SQL NULL and read back as null.
     */
    public final ColumnDef<Score, String> c2 = new ColumnDef<Score, String>(this, "c2", String.class, "TEXT", ColumnDef.NULLABLE) {
        @Override
        @Nullable
        public String get(@NonNull Score model) {
            return model.c2;
        }

        @Override
        @Nullable
        public String getSerialized(@NonNull Score model) {
            return model.c2;
        }

        @Override
        @Nullable
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }
    };

    /**
     * Nullable text column handled exactly like c1 and c2.
     */
    public final ColumnDef<Score, String> c3 = new ColumnDef<Score, String>(this, "c3", String.class, "TEXT", ColumnDef.NULLABLE) {
        @Override
        @Nullable
        public String get(@NonNull Score model) {
            return model.c3;
        }

        @Override
        @Nullable
        public String getSerialized(@NonNull Score model) {
            return model.c3;
        }

        @Override
        @Nullable
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }
    };

    /**
     * Nullable text column; convertToArgs leaves its slot null when the field is null.
     */
    public final ColumnDef<Score, String> c4 = new ColumnDef<Score, String>(this, "c4", String.class, "TEXT", ColumnDef.NULLABLE) {
        @Override
        @Nullable
        public String get(@NonNull Score model) {
            return model.c4;
        }

        @Override
        @Nullable
        public String getSerialized(@NonNull Score model) {
            return model.c4;
        }

        @Override
        @Nullable
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }
    };

    /**
     * Nullable text column; bindArgs binds NULL at position 10 when the field is null.
     */
    public final ColumnDef<Score, String> c5 = new ColumnDef<Score, String>(this, "c5", String.class, "TEXT", ColumnDef.NULLABLE) {
        @Override
        @Nullable
        public String get(@NonNull Score model) {
            return model.c5;
        }

        @Override
        @Nullable
        public String getSerialized(@NonNull Score model) {
            return model.c5;
        }

        @Override
        @Nullable
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }
    };

    /**
     * Flags 0 means neither nullable nor indexed, so the column is NOT NULL and gets no CREATE
     * INDEX. Being a primitive long, it is always bound with bindLong.
     */
    public final ColumnDef<Score, Long> created = new ColumnDef<Score, Long>(this, "created", long.class, "INTEGER", 0) {
        @Override
        @NonNull
        public Long get(@NonNull Score model) {
            return model.created;
        }

        @Override
        @NonNull
        public Long getSerialized(@NonNull Score model) {
            return model.created;
        }

        @Override
        @NonNull
        public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.getLong(columnIndex);
        }
    };

    /**
     * Nullable text column, stored at array slot 11 and statement position 12.
     */
    public final ColumnDef<Score, String> answer = new ColumnDef<Score, String>(this, "answer", String.class, "TEXT", ColumnDef.NULLABLE) {
        @Override
        @Nullable
        public String get(@NonNull Score model) {
            return model.answer;
        }

        @Override
        @Nullable
        public String getSerialized(@NonNull Score model) {
            return model.answer;
        }

        @Override
        @Nullable
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }
    };

    /**
     * Nullable text column, the last data column before id: slot 12 and position 13.
     */
    public final ColumnDef<Score, String> myAnswer = new ColumnDef<Score, String>(this, "myAnswer", String.class, "TEXT", ColumnDef.NULLABLE) {
        @Override
        @Nullable
        public String get(@NonNull Score model) {
            return model.myAnswer;
        }

        @Override
        @Nullable
        public String getSerialized(@NonNull Score model) {
            return model.myAnswer;
        }

        @Override
        @Nullable
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }
    };

    /**
     * This order sets the cursor positions that newModelFromCursor reads, from category at offset
     * 0 to id at offset 13. Java runs field initializers in textual order, so the array must stay
     * below the column fields; placed above them, it would read fields that are still null.
     */
    private final String[] defaultResultColumns = new String[]{
            category.getQualifiedName(), year.getQualifiedName(), season.getQualifiedName(), timezone.getQualifiedName(), question.getQualifiedName(), c1.getQualifiedName(), c2.getQualifiedName(), c3.getQualifiedName(), c4.getQualifiedName(), c5.getQualifiedName(), created.getQualifiedName(), answer.getQualifiedName(), myAnswer.getQualifiedName(), id.getQualifiedName(),
    };

    /**
     * Builds the schema without an alias; INSTANCE is created this way.
     */
    public Score_Schema() {
        this(null);
    }

    /**
     * Constructs a table alias constructor.
     *
     * @param columnPath column path
     */
    public Score_Schema(@Nullable Aliases.ColumnPath columnPath) {
        // A null path leaves the schema unaliased, and every alias getter then returns null.
        this.alias = columnPath != null ? columnPath.getAlias() : null;
    }

    @Override
    @NonNull
    public Class<Score> getModelClass() {
        return Score.class;
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Wraps the alias in backticks for SQL; for example, alias s gives `s`.
        return (alias != null) ? ("`" + alias + "`") : null;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // With alias s this gives `Score` AS `s`; without an alias it is just `Score`.
        return "`" + "Score" + "`" + ((alias != null) ? " AS " + "`" + alias + "`" : "");
    }

    @Override
    @NonNull
    public ColumnDef<Score, Long> getPrimaryKey() {
        // The id column returned here is the same one placed last in every column list.
        return id;
    }

    @Override
    @NonNull
    public List<ColumnDef<Score, ?>> getColumns() {
        // Keeps the same order as defaultResultColumns. Arrays.asList returns a fixed-size list
        // built on each call, so callers cannot add or remove entries.
        return Arrays.<ColumnDef<Score, ?>>asList(category, year, season, timezone, question, c1, c2, c3, c4, c5, created, answer, myAnswer, id);
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        // Returns the field array itself, so writing into the result would change what every later
        // call returns.
        return defaultResultColumns;
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        // One statement for each INDEXED column, named index_<column>_on_Score. They refer to the
        // Score table, so they can run only after the CREATE TABLE statement.
        return Arrays.asList(
                "CREATE INDEX `index_category_on_Score` ON `Score` (`category`)",
                "CREATE INDEX `index_year_on_Score` ON `Score` (`year`)",
                "CREATE INDEX `index_season_on_Score` ON `Score` (`season`)",
                "CREATE INDEX `index_timezone_on_Score` ON `Score` (`timezone`)",
                "CREATE INDEX `index_question_on_Score` ON `Score` (`question`)"
        );
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean excludePrimaryKey) {
        StringBuilder _builder = new StringBuilder();
        _builder.append("INSERT");
        // Turns the Orma OnConflict constant into an SQLite OR clause. NONE adds nothing and gives
        // a plain INSERT, and any other value throws before any SQL is built.
        switch (onConflict) {
            case OnConflict.ROLLBACK:
                _builder.append(" OR ROLLBACK");
                break;
            case OnConflict.ABORT:
                _builder.append(" OR ABORT");
                break;
            case OnConflict.FAIL:
                _builder.append(" OR FAIL");
                break;
            case OnConflict.IGNORE:
                _builder.append(" OR IGNORE");
                break;
            case OnConflict.REPLACE:
                _builder.append(" OR REPLACE");
                break;
            case OnConflict.NONE:
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // Example: REPLACE with excludePrimaryKey true gives INSERT OR REPLACE INTO `Score` with
        // thirteen columns and thirteen placeholders, leaving SQLite to assign id. With false,
        // `id` becomes the fourteenth column and placeholder.
        if (excludePrimaryKey) {
            _builder.append(" INTO `Score` (`category`,`year`,`season`,`timezone`,`question`,`c1`,`c2`,`c3`,`c4`,`c5`,`created`,`answer`,`myAnswer`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            _builder.append(" INTO `Score` (`category`,`year`,`season`,`timezone`,`question`,`c1`,`c2`,`c3`,`c4`,`c5`,`created`,`answer`,`myAnswer`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        return _builder.toString();
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Score model, boolean excludePrimaryKey) {
        // The length must match the placeholder count that getInsertStatement produces for the
        // same flag: 13 without id, or 14 with id at index 13.
        Object[] args = new Object[excludePrimaryKey ? 13 : 14];
        // The four required strings are checked in order, and the first null throws
        // IllegalArgumentException before any array is returned.
        if (model.category != null) {
            args[0] = model.category;
        } else {
            throw new IllegalArgumentException("Score.category must not be null, or use @Nullable to declare it as NULL");
        }
        if (model.year != null) {
            args[1] = model.year;
        } else {
            throw new IllegalArgumentException("Score.year must not be null, or use @Nullable to declare it as NULL");
        }
        if (model.season != null) {
            args[2] = model.season;
        } else {
            throw new IllegalArgumentException("Score.season must not be null, or use @Nullable to declare it as NULL");
        }
        if (model.timezone != null) {
            args[3] = model.timezone;
        } else {
            throw new IllegalArgumentException("Score.timezone must not be null, or use @Nullable to declare it as NULL");
        }
        // The primitive question and created fields are boxed into the array directly, with no
        // null check.
        args[4] = model.question;
        // For nullable columns, a null field just leaves its slot null, which stands for SQL NULL.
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
        if (model.answer != null) {
            args[11] = model.answer;
        }
        if (model.myAnswer != null) {
            args[12] = model.myAnswer;
        }
        // Fills index 13 only when the statement includes id; otherwise the 13-slot array has no
        // room for it.
        if (!excludePrimaryKey) {
            args[13] = model.id;
        }
        return args;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull SQLiteStatement stmt, @NonNull Score model, boolean excludePrimaryKey) {
        // Statement positions are 1-based, one more than the array index in convertToArgs:
        // category is at 1 and id at 14. Android's bindString throws IllegalArgumentException on
        // null, so the first four fields must be set before this call.
        stmt.bindString(1, model.category);
        stmt.bindString(2, model.year);
        stmt.bindString(3, model.season);
        stmt.bindString(4, model.timezone);
        stmt.bindLong(5, model.question);
        // Nullable columns need an explicit bindNull, because bindString does not accept null.
        if (model.c1 != null) {
            stmt.bindString(6, model.c1);
        } else {
            stmt.bindNull(6);
        }
        if (model.c2 != null) {
            stmt.bindString(7, model.c2);
        } else {
            stmt.bindNull(7);
        }
        if (model.c3 != null) {
            stmt.bindString(8, model.c3);
        } else {
            stmt.bindNull(8);
        }
        if (model.c4 != null) {
            stmt.bindString(9, model.c4);
        } else {
            stmt.bindNull(9);
        }
        if (model.c5 != null) {
            stmt.bindString(10, model.c5);
        } else {
            stmt.bindNull(10);
        }
        stmt.bindLong(11, model.created);
        if (model.answer != null) {
            stmt.bindString(12, model.answer);
        } else {
            stmt.bindNull(12);
        }
        if (model.myAnswer != null) {
            stmt.bindString(13, model.myAnswer);
        } else {
            stmt.bindNull(13);
        }
        // This flag must match the one used to build the statement. Otherwise position 14 would go
        // unbound, or would not exist in the 13-placeholder form.
        if (!excludePrimaryKey) {
            stmt.bindLong(14, model.id);
        }
    }

    @Override
    @NonNull
    public Score newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndexOffset) {
        Score model = new Score();
        // columnIndexOffset lets Score columns start partway into a wider cursor. With offset 3,
        // category is read from column 3 and id from column 16, following the defaultResultColumns
        // order.
        model.category = cursor.getString(columnIndexOffset + 0);
        model.year = cursor.getString(columnIndexOffset + 1);
        model.season = cursor.getString(columnIndexOffset + 2);
        model.timezone = cursor.getString(columnIndexOffset + 3);
        model.question = cursor.getInt(columnIndexOffset + 4);
        // Nullable columns are checked with isNull before getString, so SQL NULL comes back as
        // Java null.
        model.c1 = cursor.isNull(columnIndexOffset + 5) ? null : cursor.getString(columnIndexOffset + 5);
        model.c2 = cursor.isNull(columnIndexOffset + 6) ? null : cursor.getString(columnIndexOffset + 6);
        model.c3 = cursor.isNull(columnIndexOffset + 7) ? null : cursor.getString(columnIndexOffset + 7);
        model.c4 = cursor.isNull(columnIndexOffset + 8) ? null : cursor.getString(columnIndexOffset + 8);
        model.c5 = cursor.isNull(columnIndexOffset + 9) ? null : cursor.getString(columnIndexOffset + 9);
        model.created = cursor.getLong(columnIndexOffset + 10);
        model.answer = cursor.isNull(columnIndexOffset + 11) ? null : cursor.getString(columnIndexOffset + 11);
        model.myAnswer = cursor.isNull(columnIndexOffset + 12) ? null : cursor.getString(columnIndexOffset + 12);
        // id is read last, at offset plus 13, matching its place at the end of every column list.
        model.id = cursor.getLong(columnIndexOffset + 13);
        return model;
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // Columns without NULLABLE get NOT NULL, and nullable ones carry no constraint. id is
        // INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite generates keys and does not reuse ones that
        // were used before.
        return "CREATE TABLE `Score` (`category` TEXT NOT NULL, `year` TEXT NOT NULL, `season` TEXT NOT NULL, `timezone` TEXT NOT NULL, `question` INTEGER NOT NULL, `c1` TEXT , `c2` TEXT , `c3` TEXT , `c4` TEXT , `c5` TEXT , `created` INTEGER NOT NULL, `answer` TEXT , `myAnswer` TEXT , `id` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        // IF EXISTS lets the drop succeed even when the table is absent.
        return "DROP TABLE IF EXISTS `Score`";
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        // The table name in backticks, the same quoting used in the insert and create statements.
        return "`Score`";
    }

    @Override
    @NonNull
    public String getTableName() {
        // The unquoted name, matching the literal inside the SQL strings above.
        return "Score";
    }

}
