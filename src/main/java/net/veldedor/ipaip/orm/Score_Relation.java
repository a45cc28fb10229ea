/*
 * Builds queries over the Score table and writes single Score rows. Each condition method passes a
 * column descriptor taken from the schema field, an SQL operator and a value to the inherited
 * where, in or whereBetween helpers, and each order method passes an ordering term to orderBy. All
 * of these return a Score_Relation. selector, updater and deleter each wrap this relation to read,
 * change or remove the matching rows. upsertWithoutTransaction and reload look rows up by id
 * through selector and updater.
 */
package net.veldedor.ipaip.orm;

import android.content.ContentValues;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.OnConflict;

public class Score_Relation extends Relation<Score, Score_Relation> {

    /**
     * Column descriptors for the Score table, used by every condition and order method and by the
     * insert and row-id lookup in upsertWithoutTransaction; it is set once in either constructor
     * and not reassigned.
     */
    final Score_Schema schema;

    public Score_Relation(OrmaConnection conn, Score_Schema schema) {
        super(conn);
        this.schema = schema;
    }

/**
 * The copy keeps the source's schema object by reading it through getSchema, while super(other)
 * sets up the base relation from the source.
 */
public Score_Relation(Score_Relation other) {
    super(other);
    this.schema = other.getSchema();
}

@Override
public Score_Relation clone() {
    return new Score_Relation(this);
}

    @Override
    @NonNull
    public Score_Schema getSchema() {
        return this.schema;
    }

    @CheckResult
    @NonNull
    public Score reload(@NonNull Score model) {
        return selector()
                .idEq(model.id)
                .value();
        }

    @Override
    @NonNull
    public Score upsertWithoutTransaction(@NonNull Score model) {
        // Keys are column names quoted with backticks, SQLite's identifier quoting, so names that
        // clash with SQL keywords still work.
        ContentValues values = new ContentValues();
        values.put("`category`", model.category);
            values.put("`year`", model.year);
            values.put("`season`", model.season);
            values.put("`timezone`", model.timezone);
            values.put("`question`", model.question);
            // c1 to c5, answer and myAnswer can be null, and a null in ContentValues is written as
            // SQL NULL in that column.
            values.put("`c1`", ( model.c1 != null ) ? model.c1 : null);
            values.put("`c2`", ( model.c2 != null ) ? model.c2 : null);
            values.put("`c3`", ( model.c3 != null ) ? model.c3 : null);
            values.put("`c4`", ( model.c4 != null ) ? model.c4 : null);
            values.put("`c5`", ( model.c5 != null ) ? model.c5 : null);
            values.put("`created`", model.created);
            values.put("`answer`", ( model.answer != null ) ? model.answer : null);
            values.put("`myAnswer`", ( model.myAnswer != null ) ? model.myAnswer : null);

        // An id of 0 is taken to mean the model has never been stored, so no update is tried.
        if (model.id != 0) {
            int updatedRows = updater()
                    .idEq(model.id)
                    .putAll(values)
                    .execute();

            // A count of 0 means no row matched the id, so control falls through to the insert
            // below; otherwise the updated row is read back.
            if (updatedRows != 0) {
                return selector().idEq(model.id).value();
            }
        }

        // OnConflict.NONE issues a plain insert, and the returned value is the new row's SQLite
        // row id.
        long id = conn.insert(schema, values, OnConflict.NONE);
        // Reading the row back gives the caller a Score carrying the database-assigned id instead
        // of the model passed in.
        return conn.findByRowId(schema, id);
    }

    @Override
    @NonNull
    public Score_Selector selector() {
        // Wraps this relation so reads such as value() run against it; reload and
        // upsertWithoutTransaction go through this method.
        return new Score_Selector(this);
    }

    @Override
    @NonNull
    public Score_Updater updater() {
        // Wraps this relation for UPDATE statements; upsertWithoutTransaction narrows it with idEq
        // before putting the values.
        return new Score_Updater(this);
    }

    @Override
    @NonNull
    public Score_Deleter deleter() {
        // Wraps this relation for DELETE statements over the rows it matches.
        return new Score_Deleter(this);
    }

        /**
         * Adds an SQL equality test on the category column with the value bound as an argument.
         */
        public Score_Relation categoryEq(@NonNull String category) {
        return where(schema.category, "=", category);
    }

        public Score_Relation categoryNotEq(@NonNull String category) {
        return where(schema.category, "<>", category);
    }

        /**
         * The boolean passed to in selects the form: false builds an IN test and true a NOT IN
         * test over the given values.
         */
        public Score_Relation categoryIn(@NonNull java.util.Collection<String> categories) {
        return in(false, schema.category, categories);
    }

        public Score_Relation categoryNotIn(@NonNull java.util.Collection<String> categories) {
        return in(true, schema.category, categories);
    }

        /**
         * The varargs overload wraps the array with Arrays.asList and delegates to the collection
         * version, so both overloads build the same clause.
         */
        public final Score_Relation categoryIn(@NonNull String... categories) {
        return categoryIn(java.util.Arrays.asList(categories));
    }

        public final Score_Relation categoryNotIn(@NonNull String... categories) {
        return categoryNotIn(java.util.Arrays.asList(categories));
    }

        /**
         * Category is text, so less-than and the other ordering tests compare strings, not
         * numbers.
         */
        public Score_Relation categoryLt(@NonNull String category) {
        return where(schema.category, "<", category);
    }

        public Score_Relation categoryLe(@NonNull String category) {
        return where(schema.category, "<=", category);
    }

        public Score_Relation categoryGt(@NonNull String category) {
        return where(schema.category, ">", category);
    }

        public Score_Relation categoryGe(@NonNull String category) {
        return where(schema.category, ">=", category);
    }

        /**
         * Year is held as a String, so this is a text comparison.
         */
        public Score_Relation yearEq(@NonNull String year) {
        return where(schema.year, "=", year);
    }

        public Score_Relation yearNotEq(@NonNull String year) {
        return where(schema.year, "<>", year);
    }

        public Score_Relation yearIn(@NonNull java.util.Collection<String> years) {
        return in(false, schema.year, years);
    }

        public Score_Relation yearNotIn(@NonNull java.util.Collection<String> years) {
        return in(true, schema.year, years);
    }

        public final Score_Relation yearIn(@NonNull String... years) {
        return yearIn(java.util.Arrays.asList(years));
    }

        public final Score_Relation yearNotIn(@NonNull String... years) {
        return yearNotIn(java.util.Arrays.asList(years));
    }

        /**
         * Because year is text, ordering is character by character: yearLt("2000") matches "1999",
         * but it does not match "999", since '9' sorts after '2'.
         */
        public Score_Relation yearLt(@NonNull String year) {
        return where(schema.year, "<", year);
    }

        public Score_Relation yearLe(@NonNull String year) {
        return where(schema.year, "<=", year);
    }

        public Score_Relation yearGt(@NonNull String year) {
        return where(schema.year, ">", year);
    }

        public Score_Relation yearGe(@NonNull String year) {
        return where(schema.year, ">=", year);
    }

        /**
         * Season conditions follow the same text rules as category and year.
         */
        public Score_Relation seasonEq(@NonNull String season) {
        return where(schema.season, "=", season);
    }

        public Score_Relation seasonNotEq(@NonNull String season) {
        return where(schema.season, "<>", season);
    }

        public Score_Relation seasonIn(@NonNull java.util.Collection<String> seasons) {
        return in(false, schema.season, seasons);
    }

        public Score_Relation seasonNotIn(@NonNull java.util.Collection<String> seasons) {
        return in(true, schema.season, seasons);
    }

        public final Score_Relation seasonIn(@NonNull String... seasons) {
        return seasonIn(java.util.Arrays.asList(seasons));
    }

        public final Score_Relation seasonNotIn(@NonNull String... seasons) {
        return seasonNotIn(java.util.Arrays.asList(seasons));
    }

        public Score_Relation seasonLt(@NonNull String season) {
        return where(schema.season, "<", season);
    }

        public Score_Relation seasonLe(@NonNull String season) {
        return where(schema.season, "<=", season);
    }

        public Score_Relation seasonGt(@NonNull String season) {
        return where(schema.season, ">", season);
    }

        public Score_Relation seasonGe(@NonNull String season) {
        return where(schema.season, ">=", season);
    }

        /**
         * Timezone is compared as stored text, with no conversion between zones.
         */
        public Score_Relation timezoneEq(@NonNull String timezone) {
        return where(schema.timezone, "=", timezone);
    }

        public Score_Relation timezoneNotEq(@NonNull String timezone) {
        return where(schema.timezone, "<>", timezone);
    }

        public Score_Relation timezoneIn(@NonNull java.util.Collection<String> timezones) {
        return in(false, schema.timezone, timezones);
    }

        public Score_Relation timezoneNotIn(@NonNull java.util.Collection<String> timezones) {
        return in(true, schema.timezone, timezones);
    }

        public final Score_Relation timezoneIn(@NonNull String... timezones) {
        return timezoneIn(java.util.Arrays.asList(timezones));
    }

        public final Score_Relation timezoneNotIn(@NonNull String... timezones) {
        return timezoneNotIn(java.util.Arrays.asList(timezones));
    }

        public Score_Relation timezoneLt(@NonNull String timezone) {
        return where(schema.timezone, "<", timezone);
    }

        public Score_Relation timezoneLe(@NonNull String timezone) {
        return where(schema.timezone, "<=", timezone);
    }

        public Score_Relation timezoneGt(@NonNull String timezone) {
        return where(schema.timezone, ">", timezone);
    }

        public Score_Relation timezoneGe(@NonNull String timezone) {
        return where(schema.timezone, ">=", timezone);
    }

        /**
         * Question is an int column, so these comparisons are numeric.
         */
        public Score_Relation questionEq(int question) {
        return where(schema.question, "=", question);
    }

        public Score_Relation questionNotEq(int question) {
        return where(schema.question, "<>", question);
    }

        public Score_Relation questionIn(@NonNull java.util.Collection<Integer> questions) {
        return in(false, schema.question, questions);
    }

        public Score_Relation questionNotIn(@NonNull java.util.Collection<Integer> questions) {
        return in(true, schema.question, questions);
    }

        /**
         * Takes boxed Integer values because Arrays.asList needs objects to produce a
         * Collection<Integer>.
         */
        public final Score_Relation questionIn(@NonNull Integer... questions) {
        return questionIn(java.util.Arrays.asList(questions));
    }

        public final Score_Relation questionNotIn(@NonNull Integer... questions) {
        return questionNotIn(java.util.Arrays.asList(questions));
    }

        public Score_Relation questionLt(int question) {
        return where(schema.question, "<", question);
    }

        public Score_Relation questionLe(int question) {
        return where(schema.question, "<=", question);
    }

        public Score_Relation questionGt(int question) {
        return where(schema.question, ">", question);
    }

        public Score_Relation questionGe(int question) {
        return where(schema.question, ">=", question);
    }

        /**
         * Builds a BETWEEN test, which includes both bounds; for example, min 1 and max 3 matches
         * questions 1, 2 and 3, and min greater than max matches nothing.
         */
        public Score_Relation questionBetween(int min, int max) {
        return whereBetween(schema.question, min, max);
    }

        /**
         * Equality on the primary key; reload and upsertWithoutTransaction use this to target a
         * single row.
         */
        public Score_Relation idEq(long id) {
        return where(schema.id, "=", id);
    }

        public Score_Relation idNotEq(long id) {
        return where(schema.id, "<>", id);
    }

        public Score_Relation idIn(@NonNull java.util.Collection<Long> ids) {
        return in(false, schema.id, ids);
    }

        public Score_Relation idNotIn(@NonNull java.util.Collection<Long> ids) {
        return in(true, schema.id, ids);
    }

        /**
         * Same delegation as the other varargs overloads, with Long values for the long id column.
         */
        public final Score_Relation idIn(@NonNull Long... ids) {
        return idIn(java.util.Arrays.asList(ids));
    }

        public final Score_Relation idNotIn(@NonNull Long... ids) {
        return idNotIn(java.util.Arrays.asList(ids));
    }

        public Score_Relation idLt(long id) {
        return where(schema.id, "<", id);
    }

        public Score_Relation idLe(long id) {
        return where(schema.id, "<=", id);
    }

        public Score_Relation idGt(long id) {
        return where(schema.id, ">", id);
    }

        public Score_Relation idGe(long id) {
        return where(schema.id, ">=", id);
    }

        /**
         * Same inclusive BETWEEN test as questionBetween, on the id column.
         */
        public Score_Relation idBetween(long min, long max) {
        return whereBetween(schema.id, min, max);
    }

        /**
         * Adds an ascending ordering term for category; it sorts as text, like the category
         * comparisons.
         */
        public Score_Relation orderByCategoryAsc() {
        return orderBy(schema.category.orderInAscending());
    }

        public Score_Relation orderByCategoryDesc() {
        return orderBy(schema.category.orderInDescending());
    }

        /**
         * Year ordering is textual, so "999" sorts after "2000" in ascending order.
         */
        public Score_Relation orderByYearAsc() {
        return orderBy(schema.year.orderInAscending());
    }

        public Score_Relation orderByYearDesc() {
        return orderBy(schema.year.orderInDescending());
    }

        public Score_Relation orderBySeasonAsc() {
        return orderBy(schema.season.orderInAscending());
    }

        public Score_Relation orderBySeasonDesc() {
        return orderBy(schema.season.orderInDescending());
    }

        public Score_Relation orderByTimezoneAsc() {
        return orderBy(schema.timezone.orderInAscending());
    }

        public Score_Relation orderByTimezoneDesc() {
        return orderBy(schema.timezone.orderInDescending());
    }

        /**
         * Question ordering is numeric, because the column is an int.
         */
        public Score_Relation orderByQuestionAsc() {
        return orderBy(schema.question.orderInAscending());
    }

        public Score_Relation orderByQuestionDesc() {
        return orderBy(schema.question.orderInDescending());
    }

        public Score_Relation orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

        /**
         * Descending order on id.
         */
        public Score_Relation orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }

}
