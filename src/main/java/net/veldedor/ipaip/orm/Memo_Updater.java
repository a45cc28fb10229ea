package net.veldedor.ipaip.orm;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Updater;

import java.util.Arrays;
import java.util.Collection;

/**
 * Updater class for {@link Memo}.
 */
public class Memo_Updater extends Updater<Memo, Memo_Updater> {
    /**
     * These are the column objects for the where conditions. The assignment setters below name
     * their columns directly as keys into contents instead.
     */
    final Memo_Schema schema;

    /**
     * This starts an updater bound to a connection. Columns to assign are added through the
     * setters and rows are chosen through the conditions.
     */
    public Memo_Updater(OrmaConnection conn, Memo_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * This is the copy constructor. The base class copies from the given updater, and the same
     * Memo_Schema instance is reused.
     */
    public Memo_Updater(Memo_Updater updater) {
        super(updater);
        this.schema = updater.getSchema();
    }

    /**
     * This builds an updater from a relation and reuses the relation's schema.
     */
    public Memo_Updater(Memo_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public Memo_Updater clone() {
        // clone goes through the copy constructor, so the result is a Memo_Updater with the same
        // schema.
        return new Memo_Updater(this);
    }

    @NonNull
    @Override
    public Memo_Schema getSchema() {
        return schema;
    }

    /**
     * Assigns a value to Memo.category (type: String; nullable: false).
     *
     * @param category String
     * @return this
     */
    public Memo_Updater category(@NonNull String category) {
        // The key is the column name in backquotes, a quoted SQL identifier, and must spell the
        // column exactly. Unlike c1 to c5 and memo, this setter has no null branch: category is
        // not nullable, and @NonNull is the only check.
        contents.put("`category`", category);
        return this;
    }

    /**
     * Assigns a value to Memo.year (type: String; nullable: false).
     *
     * @param year String
     * @return this
     */
    public Memo_Updater year(@NonNull String year) {
        // year is a non-nullable String column and takes the same plain put as category.
        contents.put("`year`", year);
        return this;
    }

    /**
     * Assigns a value to Memo.season (type: String; nullable: false).
     *
     * @param season String
     * @return this
     */
    public Memo_Updater season(@NonNull String season) {
        contents.put("`season`", season);
        return this;
    }

    /**
     * Assigns a value to Memo.timezone (type: String; nullable: false).
     *
     * @param timezone String
     * @return this
     */
    public Memo_Updater timezone(@NonNull String timezone) {
        contents.put("`timezone`", timezone);
        return this;
    }

    /**
     * Assigns a value to Memo.question (type: int; nullable: false).
     *
     * @param question int
     * @return this
     */
    public Memo_Updater question(int question) {
        // The int is boxed on its way into contents. Every value is written, including 0.
        contents.put("`question`", question);
        return this;
    }

    /**
     * Assigns a value to Memo.c1 (type: String; nullable: true).
     *
     * @param c1 String
     * @return this
     */
    public Memo_Updater c1(@Nullable String c1) {
        // null writes SQL NULL through putNull instead of skipping the column. To leave c1
        // unchanged, do not call this setter at all.
        if (c1 == null) {
            contents.putNull("`c1`");
        } else {
            contents.put("`c1`", c1);
        }
        return this;
    }

    /**
     * Assigns a value to Memo.c2 (type: String; nullable: true).
     *
     * @param c2 String
     * @return this
     */
    public Memo_Updater c2(@Nullable String c2) {
        // c2 uses the same null handling as c1: null stores NULL and does not skip the column.
        if (c2 == null) {
            contents.putNull("`c2`");
        } else {
            contents.put("`c2`", c2);
        }
        return this;
    }

    /**
     * Assigns a value to Memo.c3 (type: String; nullable: true).
     *
     * @param c3 String
     * @return this
     */
    public Memo_Updater c3(@Nullable String c3) {
        // c3 uses the same null handling as c1.
        if (c3 == null) {
            contents.putNull("`c3`");
        } else {
            contents.put("`c3`", c3);
        }
        return this;
    }

    /**
     * Assigns a value to Memo.c4 (type: String; nullable: true).
     *
     * @param c4 String
     * @return this
     */
    public Memo_Updater c4(@Nullable String c4) {
        // c4 uses the same null handling as c1.
        if (c4 == null) {
            contents.putNull("`c4`");
        } else {
            contents.put("`c4`", c4);
        }
        return this;
    }

    /**
     * Assigns a value to Memo.c5 (type: String; nullable: true).
     *
     * @param c5 String
     * @return this
     */
    public Memo_Updater c5(@Nullable String c5) {
        // c5 uses the same null handling as c1.
        if (c5 == null) {
            contents.putNull("`c5`");
        } else {
            contents.put("`c5`", c5);
        }
        return this;
    }

    /**
     * Assigns a value to Memo.created (type: long; nullable: false).
     *
     * @param created long
     * @return this
     */
    public Memo_Updater created(long created) {
        // created takes a primitive long, so this setter cannot clear it to NULL.
        contents.put("`created`", created);
        return this;
    }

    /**
     * Assigns a value to Memo.memo (type: String; nullable: true).
     *
     * @param memo String
     * @return this
     */
    public Memo_Updater memo(@Nullable String memo) {
        // A null memo is written as SQL NULL. Leaving memo untouched requires not calling this
        // setter.
        if (memo == null) {
            contents.putNull("`memo`");
        } else {
            contents.put("`memo`", memo);
        }
        return this;
    }

    /**
     * Expands <code>where Memo.category = {category}</code> clause.
     * @param category String String
     * @return this
     */
    public Memo_Updater categoryEq(@NonNull String category) {
        // Conditions choose which rows receive the assigned values. They go through where(),
        // separately from contents, so one column can be both filtered and assigned:
        // categoryEq("a") combined with category("b") targets rows whose category is "a".
        return where(schema.category, "=", category);
    }
    /**
     * Expands <code>where Memo.category <> {category}</code> clause.
     * @param category String String
     * @return this
     */
    public Memo_Updater categoryNotEq(@NonNull String category) {
        return where(schema.category, "<>", category);
    }

    /**
     * Expands <code>where Memo.category IN ({category})</code> clause.
     * @param categories String[] Strings
     * @return this
     */
    public Memo_Updater categoryIn(@NonNull Collection<String> categories) {
        // The boolean is the negation flag. false builds IN and true builds NOT IN.
        return in(false, schema.category, categories);
    }

    /**
     * Expands <code>where Memo.category NOT IN ({category})</code> clause.
     * @param categories String[] Strings
     * @return this
     */
    public Memo_Updater categoryNotIn(@NonNull Collection<String> categories) {
        return in(true, schema.category, categories);
    }

    /**
     * Expands <code>where Memo.category IN ({category})</code> clause.
     *
     * @param categories String[] Strings
     * @return this
     */
    public final Memo_Updater categoryIn(@NonNull String... categories) {
        // Arrays.asList wraps the array and forwards to the Collection overload. A null array
        // throws NullPointerException before any condition is added.
        return categoryIn(Arrays.asList(categories));
    }

    /**
     * Expands <code>where Memo.category NOT IN ({category})</code> clause.
     *
     * @param categories String[] Strings
     * @return this
     */
    public final Memo_Updater categoryNotIn(@NonNull String... categories) {
        return categoryNotIn(Arrays.asList(categories));
    }

    /**
     * Expands <code>where Memo.category < {category}</code> clause.
     * @param category String String
     * @return this
     */
    public Memo_Updater categoryLt(@NonNull String category) {
        return where(schema.category, "<", category);
    }

    /**
     * Expands <code>where Memo.category <= {category}</code> clause.
     * @param category String String
     * @return this
     */
    public Memo_Updater categoryLe(@NonNull String category) {
        return where(schema.category, "<=", category);
    }

    /**
     * Expands <code>where Memo.category > {category}</code> clause.
     * @param category String String
     * @return this
     */
    public Memo_Updater categoryGt(@NonNull String category) {
        return where(schema.category, ">", category);
    }

    /**
     * Expands <code>where Memo.category >= {category}</code> clause.
     * @param category String String
     * @return this
     */
    public Memo_Updater categoryGe(@NonNull String category) {
        return where(schema.category, ">=", category);
    }

    /**
     * Expands <code>where Memo.year = {year}</code> clause.
     * @param year String String
     * @return this
     */
    public Memo_Updater yearEq(@NonNull String year) {
        return where(schema.year, "=", year);
    }
    /**
     * Expands <code>where Memo.year <> {year}</code> clause.
     * @param year String String
     * @return this
     */
    public Memo_Updater yearNotEq(@NonNull String year) {
        return where(schema.year, "<>", year);
    }

    /**
     * Expands <code>where Memo.year IN ({year})</code> clause.
     * @param years String[] Strings
     * @return this
     */
    public Memo_Updater yearIn(@NonNull Collection<String> years) {
        return in(false, schema.year, years);
    }

    /**
     * Expands <code>where Memo.year NOT IN ({year})</code> clause.
     * @param years String[] Strings
     * @return this
     */
    public Memo_Updater yearNotIn(@NonNull Collection<String> years) {
        return in(true, schema.year, years);
    }

    /**
     * Expands <code>where Memo.year IN ({year})</code> clause.
     *
     * @param years String[] Strings
     * @return this
     */
    public final Memo_Updater yearIn(@NonNull String... years) {
        return yearIn(Arrays.asList(years));
    }

    /**
     * Expands <code>where Memo.year NOT IN ({year})</code> clause.
     *
     * @param years String[] Strings
     * @return this
     */
    public final Memo_Updater yearNotIn(@NonNull String... years) {
        return yearNotIn(Arrays.asList(years));
    }

    /**
     * Expands <code>where Memo.year < {year}</code> clause.
     * @param year String String
     * @return this
     */
    public Memo_Updater yearLt(@NonNull String year) {
        // year is compared as text, so yearLt("2020") also matches "10000", because '1' sorts
        // before '2'.
        return where(schema.year, "<", year);
    }

    /**
     * Expands <code>where Memo.year <= {year}</code> clause.
     * @param year String String
     * @return this
     */
    public Memo_Updater yearLe(@NonNull String year) {
        return where(schema.year, "<=", year);
    }

    /**
     * Expands <code>where Memo.year > {year}</code> clause.
     * @param year String String
     * @return this
     */
    public Memo_Updater yearGt(@NonNull String year) {
        return where(schema.year, ">", year);
    }

    /**
     * Expands <code>where Memo.year >= {year}</code> clause.
     * @param year String String
     * @return this
     */
    public Memo_Updater yearGe(@NonNull String year) {
        return where(schema.year, ">=", year);
    }

    /**
     * Expands <code>where Memo.season = {season}</code> clause.
     * @param season String String
     * @return this
     */
    public Memo_Updater seasonEq(@NonNull String season) {
        return where(schema.season, "=", season);
    }
    /**
     * Expands <code>where Memo.season <> {season}</code> clause.
     * @param season String String
     * @return this
     */
    public Memo_Updater seasonNotEq(@NonNull String season) {
        return where(schema.season, "<>", season);
    }

    /**
     * Expands <code>where Memo.season IN ({season})</code> clause.
     * @param seasons String[] Strings
     * @return this
     */
    public Memo_Updater seasonIn(@NonNull Collection<String> seasons) {
        return in(false, schema.season, seasons);
    }

    /**
     * Expands <code>where Memo.season NOT IN ({season})</code> clause.
     * @param seasons String[] Strings
     * @return this
     */
    public Memo_Updater seasonNotIn(@NonNull Collection<String> seasons) {
        return in(true, schema.season, seasons);
    }

    /**
     * Expands <code>where Memo.season IN ({season})</code> clause.
     *
     * @param seasons String[] Strings
     * @return this
     */
    public final Memo_Updater seasonIn(@NonNull String... seasons) {
        return seasonIn(Arrays.asList(seasons));
    }

    /**
     * Expands <code>where Memo.season NOT IN ({season})</code> clause.
     *
     * @param seasons String[] Strings
     * @return this
     */
    public final Memo_Updater seasonNotIn(@NonNull String... seasons) {
        return seasonNotIn(Arrays.asList(seasons));
    }

    /**
     * Expands <code>where Memo.season < {season}</code> clause.
     * @param season String String
     * @return this
     */
    public Memo_Updater seasonLt(@NonNull String season) {
        return where(schema.season, "<", season);
    }

    /**
     * Expands <code>where Memo.season <= {season}</code> clause.
     * @param season String String
     * @return this
     */
    public Memo_Updater seasonLe(@NonNull String season) {
        return where(schema.season, "<=", season);
    }

    /**
     * Expands <code>where Memo.season > {season}</code> clause.
     * @param season String String
     * @return this
     */
    public Memo_Updater seasonGt(@NonNull String season) {
        return where(schema.season, ">", season);
    }

    /**
     * Expands <code>where Memo.season >= {season}</code> clause.
     * @param season String String
     * @return this
     */
    public Memo_Updater seasonGe(@NonNull String season) {
        return where(schema.season, ">=", season);
    }

    /**
     * Expands <code>where Memo.timezone = {timezone}</code> clause.
     * @param timezone String String
     * @return this
     */
    public Memo_Updater timezoneEq(@NonNull String timezone) {
        return where(schema.timezone, "=", timezone);
    }
    /**
     * Expands <code>where Memo.timezone <> {timezone}</code> clause.
     * @param timezone String String
     * @return this
     */
    public Memo_Updater timezoneNotEq(@NonNull String timezone) {
        return where(schema.timezone, "<>", timezone);
    }

    /**
     * Expands <code>where Memo.timezone IN ({timezone})</code> clause.
     * @param timezones String[] Strings
     * @return this
     */
    public Memo_Updater timezoneIn(@NonNull Collection<String> timezones) {
        return in(false, schema.timezone, timezones);
    }

    /**
     * Expands <code>where Memo.timezone NOT IN ({timezone})</code> clause.
     * @param timezones String[] Strings
     * @return this
     */
    public Memo_Updater timezoneNotIn(@NonNull Collection<String> timezones) {
        return in(true, schema.timezone, timezones);
    }

    /**
     * Expands <code>where Memo.timezone IN ({timezone})</code> clause.
     *
     * @param timezones String[] Strings
     * @return this
     */
    public final Memo_Updater timezoneIn(@NonNull String... timezones) {
        return timezoneIn(Arrays.asList(timezones));
    }

    /**
     * Expands <code>where Memo.timezone NOT IN ({timezone})</code> clause.
     *
     * @param timezones String[] Strings
     * @return this
     */
    public final Memo_Updater timezoneNotIn(@NonNull String... timezones) {
        return timezoneNotIn(Arrays.asList(timezones));
    }

    /**
     * Expands <code>where Memo.timezone < {timezone}</code> clause.
     * @param timezone String String
     * @return this
     */
    public Memo_Updater timezoneLt(@NonNull String timezone) {
        return where(schema.timezone, "<", timezone);
    }

    /**
     * Expands <code>where Memo.timezone <= {timezone}</code> clause.
     * @param timezone String String
     * @return this
     */
    public Memo_Updater timezoneLe(@NonNull String timezone) {
        return where(schema.timezone, "<=", timezone);
    }

    /**
     * Expands <code>where Memo.timezone > {timezone}</code> clause.
     * @param timezone String String
     * @return this
     */
    public Memo_Updater timezoneGt(@NonNull String timezone) {
        return where(schema.timezone, ">", timezone);
    }

    /**
     * Expands <code>where Memo.timezone >= {timezone}</code> clause.
     * @param timezone String String
     * @return this
     */
    public Memo_Updater timezoneGe(@NonNull String timezone) {
        return where(schema.timezone, ">=", timezone);
    }

    /**
     * Expands <code>where Memo.question = {question}</code> clause.
     * @param question int int
     * @return this
     */
    public Memo_Updater questionEq(int question) {
        return where(schema.question, "=", question);
    }
    /**
     * Expands <code>where Memo.question <> {question}</code> clause.
     * @param question int int
     * @return this
     */
    public Memo_Updater questionNotEq(int question) {
        return where(schema.question, "<>", question);
    }

    /**
     * Expands <code>where Memo.question IN ({question})</code> clause.
     * @param questions int[] ints
     * @return this
     */
    public Memo_Updater questionIn(@NonNull Collection<Integer> questions) {
        return in(false, schema.question, questions);
    }

    /**
     * Expands <code>where Memo.question NOT IN ({question})</code> clause.
     * @param questions int[] ints
     * @return this
     */
    public Memo_Updater questionNotIn(@NonNull Collection<Integer> questions) {
        return in(true, schema.question, questions);
    }

    /**
     * Expands <code>where Memo.question IN ({question})</code> clause.
     *
     * @param questions int[] ints
     * @return this
     */
    public final Memo_Updater questionIn(@NonNull Integer... questions) {
        // This takes boxed Integer values, so an int[] does not match this signature.
        return questionIn(Arrays.asList(questions));
    }

    /**
     * Expands <code>where Memo.question NOT IN ({question})</code> clause.
     *
     * @param questions int[] ints
     * @return this
     */
    public final Memo_Updater questionNotIn(@NonNull Integer... questions) {
        return questionNotIn(Arrays.asList(questions));
    }

    /**
     * Expands <code>where Memo.question < {question}</code> clause.
     * @param question int int
     * @return this
     */
    public Memo_Updater questionLt(int question) {
        return where(schema.question, "<", question);
    }

    /**
     * Expands <code>where Memo.question <= {question}</code> clause.
     * @param question int int
     * @return this
     */
    public Memo_Updater questionLe(int question) {
        return where(schema.question, "<=", question);
    }

    /**
     * Expands <code>where Memo.question > {question}</code> clause.
     * @param question int int
     * @return this
     */
    public Memo_Updater questionGt(int question) {
        return where(schema.question, ">", question);
    }

    /**
     * Expands <code>where Memo.question >= {question}</code> clause.
     * @param question int int
     * @return this
     */
    public Memo_Updater questionGe(int question) {
        return where(schema.question, ">=", question);
    }

    /**
     * Expands <code>where Memo.question BETWEEN {a} AND {b}</code> clause.
     * @return this
     */
    public Memo_Updater questionBetween(int a, int b) {
        // BETWEEN includes both ends: questionBetween(1, 3) updates rows with question 1, 2 or 3.
        // a greater than b matches no row.
        return whereBetween(schema.question, a, b);
    }

    /**
     * Expands <code>where Memo.id = {id}</code> clause.
     * @param id long long
     * @return this
     */
    public Memo_Updater idEq(long id) {
        return where(schema.id, "=", id);
    }
    /**
     * Expands <code>where Memo.id <> {id}</code> clause.
     * @param id long long
     * @return this
     */
    public Memo_Updater idNotEq(long id) {
        return where(schema.id, "<>", id);
    }

    /**
     * Expands <code>where Memo.id IN ({id})</code> clause.
     * @param ids long[] longs
     * @return this
     */
    public Memo_Updater idIn(@NonNull Collection<Long> ids) {
        return in(false, schema.id, ids);
    }

    /**
     * Expands <code>where Memo.id NOT IN ({id})</code> clause.
     * @param ids long[] longs
     * @return this
     */
    public Memo_Updater idNotIn(@NonNull Collection<Long> ids) {
        return in(true, schema.id, ids);
    }

    /**
     * Expands <code>where Memo.id IN ({id})</code> clause.
     *
     * @param ids long[] longs
     * @return this
     */
    public final Memo_Updater idIn(@NonNull Long... ids) {
        return idIn(Arrays.asList(ids));
    }

    /**
     * Expands <code>where Memo.id NOT IN ({id})</code> clause.
     *
     * @param ids long[] longs
     * @return this
     */
    public final Memo_Updater idNotIn(@NonNull Long... ids) {
        return idNotIn(Arrays.asList(ids));
    }

    /**
     * Expands <code>where Memo.id < {id}</code> clause.
     * @param id long long
     * @return this
     */
    public Memo_Updater idLt(long id) {
        return where(schema.id, "<", id);
    }

    /**
     * Expands <code>where Memo.id <= {id}</code> clause.
     * @param id long long
     * @return this
     */
    public Memo_Updater idLe(long id) {
        return where(schema.id, "<=", id);
    }

    /**
     * Expands <code>where Memo.id > {id}</code> clause.
     * @param id long long
     * @return this
     */
    public Memo_Updater idGt(long id) {
        return where(schema.id, ">", id);
    }

    /**
     * Expands <code>where Memo.id >= {id}</code> clause.
     * @param id long long
     * @return this
     */
    public Memo_Updater idGe(long id) {
        return where(schema.id, ">=", id);
    }

    /**
     * Expands <code>where Memo.id BETWEEN {a} AND {b}</code> clause.
     * @return this
     */
    public Memo_Updater idBetween(long a, long b) {
        // This is inclusive on both ends. idBetween(7, 7) targets only the row with id 7.
        return whereBetween(schema.id, a, b);
    }

}
