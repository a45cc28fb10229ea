package net.veldedor.ipaip.orm;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Selector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Selector class for {@link Memo}.
 */
public class Memo_Selector extends Selector<Memo, Memo_Selector> {
    /**
     * These are the column definitions behind every condition, ordering and aggregate in this
     * class. The field is fixed at construction and shared with copies made by the copy
     * constructor.
     */
    final Memo_Schema schema;

    /**
     * This starts a selector bound to a connection. The schema supplies the column objects used by
     * every where, in and orderBy call below.
     */
    public Memo_Selector(OrmaConnection conn, Memo_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * This is the copy constructor. The base class copies from the given selector, and the schema
     * reference is taken from it unchanged, so both objects point at the same Memo_Schema.
     */
    public Memo_Selector(Memo_Selector selector) {
        super(selector);
        this.schema = selector.getSchema();
    }

    /**
     * This builds a selector from a relation and reuses the relation's schema.
     */
    public Memo_Selector(Memo_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public Memo_Selector clone() {
        return new Memo_Selector(this);
    }

    @NonNull
    @Override
    public Memo_Schema getSchema() {
        return schema;
    }

    /**
     * Expands <code>where Memo.category = {category}</code> clause.
     * @param category String String
     * @return this
     */
    public Memo_Selector categoryEq(@NonNull String category) {
        // The operator is passed as a literal SQL token. The same where() call backs every
        // comparison method in this class; only the column and the token change.
        return where(schema.category, "=", category);
    }
    /**
     * Expands <code>where Memo.category <> {category}</code> clause.
     * @param category String String
     * @return this
     */
    public Memo_Selector categoryNotEq(@NonNull String category) {
        return where(schema.category, "<>", category);
    }

    /**
     * Expands <code>where Memo.category IN ({category})</code> clause.
     * @param categories String[] Strings
     * @return this
     */
    public Memo_Selector categoryIn(@NonNull Collection<String> categories) {
        // The boolean is the negation flag. false builds IN and true builds NOT IN, as
        // categoryNotIn below shows.
        return in(false, schema.category, categories);
    }

    /**
     * Expands <code>where Memo.category NOT IN ({category})</code> clause.
     * @param categories String[] Strings
     * @return this
     */
    public Memo_Selector categoryNotIn(@NonNull Collection<String> categories) {
        return in(true, schema.category, categories);
    }

    /**
     * Expands <code>where Memo.category IN ({category})</code> clause.
     *
     * @param categories String[] Strings
     * @return this
     */
    public final Memo_Selector categoryIn(@NonNull String... categories) {
        // Arrays.asList wraps the array in a fixed-size list and forwards to the Collection
        // overload, so both forms build the same clause. A null array makes Arrays.asList throw
        // NullPointerException before any clause is added.
        return categoryIn(Arrays.asList(categories));
    }

    /**
     * Expands <code>where Memo.category NOT IN ({category})</code> clause.
     *
     * @param categories String[] Strings
     * @return this
     */
    public final Memo_Selector categoryNotIn(@NonNull String... categories) {
        return categoryNotIn(Arrays.asList(categories));
    }

    /**
     * Expands <code>where Memo.category < {category}</code> clause.
     * @param category String String
     * @return this
     */
    public Memo_Selector categoryLt(@NonNull String category) {
        // category is a String column, so less-than follows string order, not numeric order.
        return where(schema.category, "<", category);
    }

    /**
     * Expands <code>where Memo.category <= {category}</code> clause.
     * @param category String String
     * @return this
     */
    public Memo_Selector categoryLe(@NonNull String category) {
        return where(schema.category, "<=", category);
    }

    /**
     * Expands <code>where Memo.category > {category}</code> clause.
     * @param category String String
     * @return this
     */
    public Memo_Selector categoryGt(@NonNull String category) {
        return where(schema.category, ">", category);
    }

    /**
     * Expands <code>where Memo.category >= {category}</code> clause.
     * @param category String String
     * @return this
     */
    public Memo_Selector categoryGe(@NonNull String category) {
        return where(schema.category, ">=", category);
    }

    /**
     * Expands <code>where Memo.year = {year}</code> clause.
     * @param year String String
     * @return this
     */
    public Memo_Selector yearEq(@NonNull String year) {
        return where(schema.year, "=", year);
    }
    /**
     * Expands <code>where Memo.year <> {year}</code> clause.
     * @param year String String
     * @return this
     */
    public Memo_Selector yearNotEq(@NonNull String year) {
        return where(schema.year, "<>", year);
    }

    /**
     * Expands <code>where Memo.year IN ({year})</code> clause.
     * @param years String[] Strings
     * @return this
     */
    public Memo_Selector yearIn(@NonNull Collection<String> years) {
        return in(false, schema.year, years);
    }

    /**
     * Expands <code>where Memo.year NOT IN ({year})</code> clause.
     * @param years String[] Strings
     * @return this
     */
    public Memo_Selector yearNotIn(@NonNull Collection<String> years) {
        return in(true, schema.year, years);
    }

    /**
     * Expands <code>where Memo.year IN ({year})</code> clause.
     *
     * @param years String[] Strings
     * @return this
     */
    public final Memo_Selector yearIn(@NonNull String... years) {
        return yearIn(Arrays.asList(years));
    }

    /**
     * Expands <code>where Memo.year NOT IN ({year})</code> clause.
     *
     * @param years String[] Strings
     * @return this
     */
    public final Memo_Selector yearNotIn(@NonNull String... years) {
        return yearNotIn(Arrays.asList(years));
    }

    /**
     * Expands <code>where Memo.year < {year}</code> clause.
     * @param year String String
     * @return this
     */
    public Memo_Selector yearLt(@NonNull String year) {
        // year is stored as a String, so range filters compare text. "999" is greater than "2020"
        // because '9' sorts after '2'. Values of the same width, such as four-digit years, compare
        // the way their numbers would.
        return where(schema.year, "<", year);
    }

    /**
     * Expands <code>where Memo.year <= {year}</code> clause.
     * @param year String String
     * @return this
     */
    public Memo_Selector yearLe(@NonNull String year) {
        return where(schema.year, "<=", year);
    }

    /**
     * Expands <code>where Memo.year > {year}</code> clause.
     * @param year String String
     * @return this
     */
    public Memo_Selector yearGt(@NonNull String year) {
        return where(schema.year, ">", year);
    }

    /**
     * Expands <code>where Memo.year >= {year}</code> clause.
     * @param year String String
     * @return this
     */
    public Memo_Selector yearGe(@NonNull String year) {
        return where(schema.year, ">=", year);
    }

    /**
     * Expands <code>where Memo.season = {season}</code> clause.
     * @param season String String
     * @return this
     */
    public Memo_Selector seasonEq(@NonNull String season) {
        return where(schema.season, "=", season);
    }
    /**
     * Expands <code>where Memo.season <> {season}</code> clause.
     * @param season String String
     * @return this
     */
    public Memo_Selector seasonNotEq(@NonNull String season) {
        return where(schema.season, "<>", season);
    }

    /**
     * Expands <code>where Memo.season IN ({season})</code> clause.
     * @param seasons String[] Strings
     * @return this
     */
    public Memo_Selector seasonIn(@NonNull Collection<String> seasons) {
        return in(false, schema.season, seasons);
    }

    /**
     * Expands <code>where Memo.season NOT IN ({season})</code> clause.
     * @param seasons String[] Strings
     * @return this
     */
    public Memo_Selector seasonNotIn(@NonNull Collection<String> seasons) {
        return in(true, schema.season, seasons);
    }

    /**
     * Expands <code>where Memo.season IN ({season})</code> clause.
     *
     * @param seasons String[] Strings
     * @return this
     */
    public final Memo_Selector seasonIn(@NonNull String... seasons) {
        return seasonIn(Arrays.asList(seasons));
    }

    /**
     * Expands <code>where Memo.season NOT IN ({season})</code> clause.
     *
     * @param seasons String[] Strings
     * @return this
     */
    public final Memo_Selector seasonNotIn(@NonNull String... seasons) {
        return seasonNotIn(Arrays.asList(seasons));
    }

    /**
     * Expands <code>where Memo.season < {season}</code> clause.
     * @param season String String
     * @return this
     */
    public Memo_Selector seasonLt(@NonNull String season) {
        // season is a String column, so Lt, Le, Gt and Ge compare season values as text.
        return where(schema.season, "<", season);
    }

    /**
     * Expands <code>where Memo.season <= {season}</code> clause.
     * @param season String String
     * @return this
     */
    public Memo_Selector seasonLe(@NonNull String season) {
        return where(schema.season, "<=", season);
    }

    /**
     * Expands <code>where Memo.season > {season}</code> clause.
     * @param season String String
     * @return this
     */
    public Memo_Selector seasonGt(@NonNull String season) {
        return where(schema.season, ">", season);
    }

    /**
     * Expands <code>where Memo.season >= {season}</code> clause.
     * @param season String String
     * @return this
     */
    public Memo_Selector seasonGe(@NonNull String season) {
        return where(schema.season, ">=", season);
    }

    /**
     * Expands <code>where Memo.timezone = {timezone}</code> clause.
     * @param timezone String String
     * @return this
     */
    public Memo_Selector timezoneEq(@NonNull String timezone) {
        return where(schema.timezone, "=", timezone);
    }
    /**
     * Expands <code>where Memo.timezone <> {timezone}</code> clause.
     * @param timezone String String
     * @return this
     */
    public Memo_Selector timezoneNotEq(@NonNull String timezone) {
        return where(schema.timezone, "<>", timezone);
    }

    /**
     * Expands <code>where Memo.timezone IN ({timezone})</code> clause.
     * @param timezones String[] Strings
     * @return this
     */
    public Memo_Selector timezoneIn(@NonNull Collection<String> timezones) {
        return in(false, schema.timezone, timezones);
    }

    /**
     * Expands <code>where Memo.timezone NOT IN ({timezone})</code> clause.
     * @param timezones String[] Strings
     * @return this
     */
    public Memo_Selector timezoneNotIn(@NonNull Collection<String> timezones) {
        return in(true, schema.timezone, timezones);
    }

    /**
     * Expands <code>where Memo.timezone IN ({timezone})</code> clause.
     *
     * @param timezones String[] Strings
     * @return this
     */
    public final Memo_Selector timezoneIn(@NonNull String... timezones) {
        return timezoneIn(Arrays.asList(timezones));
    }

    /**
     * Expands <code>where Memo.timezone NOT IN ({timezone})</code> clause.
     *
     * @param timezones String[] Strings
     * @return this
     */
    public final Memo_Selector timezoneNotIn(@NonNull String... timezones) {
        return timezoneNotIn(Arrays.asList(timezones));
    }

    /**
     * Expands <code>where Memo.timezone < {timezone}</code> clause.
     * @param timezone String String
     * @return this
     */
    public Memo_Selector timezoneLt(@NonNull String timezone) {
        // timezone is a String column, so range filters order timezone values as text.
        return where(schema.timezone, "<", timezone);
    }

    /**
     * Expands <code>where Memo.timezone <= {timezone}</code> clause.
     * @param timezone String String
     * @return this
     */
    public Memo_Selector timezoneLe(@NonNull String timezone) {
        return where(schema.timezone, "<=", timezone);
    }

    /**
     * Expands <code>where Memo.timezone > {timezone}</code> clause.
     * @param timezone String String
     * @return this
     */
    public Memo_Selector timezoneGt(@NonNull String timezone) {
        return where(schema.timezone, ">", timezone);
    }

    /**
     * Expands <code>where Memo.timezone >= {timezone}</code> clause.
     * @param timezone String String
     * @return this
     */
    public Memo_Selector timezoneGe(@NonNull String timezone) {
        return where(schema.timezone, ">=", timezone);
    }

    /**
     * Expands <code>where Memo.question = {question}</code> clause.
     * @param question int int
     * @return this
     */
    public Memo_Selector questionEq(int question) {
        return where(schema.question, "=", question);
    }
    /**
     * Expands <code>where Memo.question <> {question}</code> clause.
     * @param question int int
     * @return this
     */
    public Memo_Selector questionNotEq(int question) {
        return where(schema.question, "<>", question);
    }

    /**
     * Expands <code>where Memo.question IN ({question})</code> clause.
     * @param questions int[] ints
     * @return this
     */
    public Memo_Selector questionIn(@NonNull Collection<Integer> questions) {
        return in(false, schema.question, questions);
    }

    /**
     * Expands <code>where Memo.question NOT IN ({question})</code> clause.
     * @param questions int[] ints
     * @return this
     */
    public Memo_Selector questionNotIn(@NonNull Collection<Integer> questions) {
        return in(true, schema.question, questions);
    }

    /**
     * Expands <code>where Memo.question IN ({question})</code> clause.
     *
     * @param questions int[] ints
     * @return this
     */
    public final Memo_Selector questionIn(@NonNull Integer... questions) {
        // This takes boxed Integer values, so an int[] does not match this signature. Each element
        // is passed through as given.
        return questionIn(Arrays.asList(questions));
    }

    /**
     * Expands <code>where Memo.question NOT IN ({question})</code> clause.
     *
     * @param questions int[] ints
     * @return this
     */
    public final Memo_Selector questionNotIn(@NonNull Integer... questions) {
        return questionNotIn(Arrays.asList(questions));
    }

    /**
     * Expands <code>where Memo.question < {question}</code> clause.
     * @param question int int
     * @return this
     */
    public Memo_Selector questionLt(int question) {
        return where(schema.question, "<", question);
    }

    /**
     * Expands <code>where Memo.question <= {question}</code> clause.
     * @param question int int
     * @return this
     */
    public Memo_Selector questionLe(int question) {
        return where(schema.question, "<=", question);
    }

    /**
     * Expands <code>where Memo.question > {question}</code> clause.
     * @param question int int
     * @return this
     */
    public Memo_Selector questionGt(int question) {
        return where(schema.question, ">", question);
    }

    /**
     * Expands <code>where Memo.question >= {question}</code> clause.
     * @param question int int
     * @return this
     */
    public Memo_Selector questionGe(int question) {
        return where(schema.question, ">=", question);
    }

    /**
     * Expands <code>where Memo.question BETWEEN {a} AND {b}</code> clause.
     * @return this
     */
    public Memo_Selector questionBetween(int a, int b) {
        // SQL BETWEEN includes both ends, so questionBetween(3, 5) matches 3, 4 and 5. With a
        // greater than b, as in (5, 3), no row matches.
        return whereBetween(schema.question, a, b);
    }

    /**
     * Expands <code>where Memo.id = {id}</code> clause.
     * @param id long long
     * @return this
     */
    public Memo_Selector idEq(long id) {
        return where(schema.id, "=", id);
    }
    /**
     * Expands <code>where Memo.id <> {id}</code> clause.
     * @param id long long
     * @return this
     */
    public Memo_Selector idNotEq(long id) {
        return where(schema.id, "<>", id);
    }

    /**
     * Expands <code>where Memo.id IN ({id})</code> clause.
     * @param ids long[] longs
     * @return this
     */
    public Memo_Selector idIn(@NonNull Collection<Long> ids) {
        return in(false, schema.id, ids);
    }

    /**
     * Expands <code>where Memo.id NOT IN ({id})</code> clause.
     * @param ids long[] longs
     * @return this
     */
    public Memo_Selector idNotIn(@NonNull Collection<Long> ids) {
        return in(true, schema.id, ids);
    }

    /**
     * Expands <code>where Memo.id IN ({id})</code> clause.
     *
     * @param ids long[] longs
     * @return this
     */
    public final Memo_Selector idIn(@NonNull Long... ids) {
        return idIn(Arrays.asList(ids));
    }

    /**
     * Expands <code>where Memo.id NOT IN ({id})</code> clause.
     *
     * @param ids long[] longs
     * @return this
     */
    public final Memo_Selector idNotIn(@NonNull Long... ids) {
        return idNotIn(Arrays.asList(ids));
    }

    /**
     * Expands <code>where Memo.id < {id}</code> clause.
     * @param id long long
     * @return this
     */
    public Memo_Selector idLt(long id) {
        return where(schema.id, "<", id);
    }

    /**
     * Expands <code>where Memo.id <= {id}</code> clause.
     * @param id long long
     * @return this
     */
    public Memo_Selector idLe(long id) {
        return where(schema.id, "<=", id);
    }

    /**
     * Expands <code>where Memo.id > {id}</code> clause.
     * @param id long long
     * @return this
     */
    public Memo_Selector idGt(long id) {
        return where(schema.id, ">", id);
    }

    /**
     * Expands <code>where Memo.id >= {id}</code> clause.
     * @param id long long
     * @return this
     */
    public Memo_Selector idGe(long id) {
        return where(schema.id, ">=", id);
    }

    /**
     * Expands <code>where Memo.id BETWEEN {a} AND {b}</code> clause.
     * @return this
     */
    public Memo_Selector idBetween(long a, long b) {
        // This is inclusive on both ends like questionBetween. idBetween(10, 12) matches ids 10,
        // 11 and 12.
        return whereBetween(schema.id, a, b);
    }

    /**
     * Expands <code>ORDER BY Memo.category ASC</code> clause.
     * @return this
     */
    public Memo_Selector orderByCategoryAsc() {
        // Ascending order on a String column follows text order.
        return orderBy(schema.category.orderInAscending());
    }

    /**
     * Expands <code>ORDER BY Memo.category DESC</code> clause.
     * @return this
     */
    public Memo_Selector orderByCategoryDesc() {
        return orderBy(schema.category.orderInDescending());
    }
    /**
     * Expands <code>ORDER BY Memo.year ASC</code> clause.
     * @return this
     */
    public Memo_Selector orderByYearAsc() {
        // year sorts as text, so mixed-width values order as strings, with "999" placed after
        // "2020".
        return orderBy(schema.year.orderInAscending());
    }

    /**
     * Expands <code>ORDER BY Memo.year DESC</code> clause.
     * @return this
     */
    public Memo_Selector orderByYearDesc() {
        return orderBy(schema.year.orderInDescending());
    }
    /**
     * Expands <code>ORDER BY Memo.season ASC</code> clause.
     * @return this
     */
    public Memo_Selector orderBySeasonAsc() {
        return orderBy(schema.season.orderInAscending());
    }

    /**
     * Expands <code>ORDER BY Memo.season DESC</code> clause.
     * @return this
     */
    public Memo_Selector orderBySeasonDesc() {
        return orderBy(schema.season.orderInDescending());
    }
    /**
     * Expands <code>ORDER BY Memo.timezone ASC</code> clause.
     * @return this
     */
    public Memo_Selector orderByTimezoneAsc() {
        return orderBy(schema.timezone.orderInAscending());
    }

    /**
     * Expands <code>ORDER BY Memo.timezone DESC</code> clause.
     * @return this
     */
    public Memo_Selector orderByTimezoneDesc() {
        return orderBy(schema.timezone.orderInDescending());
    }
    /**
     * Expands <code>ORDER BY Memo.question ASC</code> clause.
     * @return this
     */
    public Memo_Selector orderByQuestionAsc() {
        return orderBy(schema.question.orderInAscending());
    }

    /**
     * Expands <code>ORDER BY Memo.question DESC</code> clause.
     * @return this
     */
    public Memo_Selector orderByQuestionDesc() {
        return orderBy(schema.question.orderInDescending());
    }
    /**
     * Expands <code>ORDER BY Memo.id ASC</code> clause.
     * @return this
     */
    public Memo_Selector orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    /**
     * Expands <code>ORDER BY Memo.id DESC</code> clause.
     * @return this
     */
    public Memo_Selector orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }

    
    /**
     * Calls the min(question) function.
     * @return the result value; <code>null</code>, if there're no rows matching the conditions.
     */
    @Nullable
    public Integer minByQuestion() {
        // MIN with no GROUP BY always yields exactly one row, even when no row matches, so
        // moveToFirst always lands on a row. A NULL in that row means nothing matched, and the
        // method returns null. The finally block closes the cursor even when reading the value
        // throws.
        Cursor c = executeWithColumns(schema.question.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            // The value is read through the column's own converter, so the result has the column's
            // Integer type instead of a raw cursor int.
            return c.isNull(0) ? null : schema.question.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }
    
    /**
     * Calls the max(question) function.
     * @return the result value; <code>null</code>, if there're no rows matching the conditions.
     */
    @Nullable
    public Integer maxByQuestion() {
        // This has the same one-row shape as minByQuestion. MAX over zero matching rows is NULL,
        // and that comes back as null.
        Cursor c = executeWithColumns(schema.question.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.question.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }
    
    /**
     * Calls the sum(question) function.
     * @return the result value; <code>null</code>, if there're no rows matching the conditions.
     */
    @Nullable
    public Long sumByQuestion() {
        // SUM is read with getLong instead of the column converter because a total of int values
        // can pass Integer.MAX_VALUE. For example, three rows of 2,000,000,000 sum to
        // 6,000,000,000, which only fits in a long.
        Cursor c = executeWithColumns(schema.question.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            c.close();
        }
    }
    
    /**
     * Calls the avg(question) function.
     * @return the result value; <code>null</code>, if there're no rows matching the conditions.
     */
    @Nullable
    public Double avgByQuestion() {
        // AVG yields a real number, not an int. Rows with question 1 and 2 average 1.5, so the
        // value is read with getDouble and not through the int converter.
        Cursor c = executeWithColumns(schema.question.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }
    
    /**
     * Calls the min(created) function.
     * @return the result value; <code>null</code>, if there're no rows matching the conditions.
     */
    @Nullable
    public Long minByCreated() {
        // created is a long column, so MIN comes back through its converter as a Long. A null
        // result means no row matched the conditions.
        Cursor c = executeWithColumns(schema.created.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.created.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }
    
    /**
     * Calls the max(created) function.
     * @return the result value; <code>null</code>, if there're no rows matching the conditions.
     */
    @Nullable
    public Long maxByCreated() {
        // This has the same one-row shape as minByCreated. A NULL maximum means there were no
        // matching rows.
        Cursor c = executeWithColumns(schema.created.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.created.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }
    
    /**
     * Calls the sum(created) function.
     * @return the result value; <code>null</code>, if there're no rows matching the conditions.
     */
    @Nullable
    public Long sumByCreated() {
        // The total is read as a raw long, and no column converter is applied to it.
        Cursor c = executeWithColumns(schema.created.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            c.close();
        }
    }
    
    /**
     * Calls the avg(created) function.
     * @return the result value; <code>null</code>, if there're no rows matching the conditions.
     */
    @Nullable
    public Double avgByCreated() {
        // The average comes back as a double. A double holds integers exactly only up to 2^53
        // (9,007,199,254,740,992), so larger created values lose precision here.
        Cursor c = executeWithColumns(schema.created.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }
}
