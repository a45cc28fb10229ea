/*
 * Describes a set of Memo rows through column conditions and sort orders, and is the starting
 * point for reading, changing and removing them. selector(), updater() and deleter() each build a
 * Memo-specific builder from this relation, and the relation's schema is shared with them.
 * reload() and upsertWithoutTransaction() use those builders to read a model by id, or to write
 * its fields and read the stored row back. Condition methods mirror those on Memo_Deleter and
 * return Memo_Relation for chaining. The orderBy methods add ascending or descending sort keys for
 * category, year, season, timezone, question and id.
 */
package net.veldedor.ipaip.orm;

import android.content.ContentValues;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.OnConflict;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings({"unchecked", "ConstantConditions", "WeakerAccess"})
public class Memo_Relation extends Relation<Memo, Memo_Relation> {

    // Set by both constructors and read by every condition and orderBy method, and by
    // upsertWithoutTransaction for the insert and the row-id lookup.
    final Memo_Schema schema;

    public Memo_Relation(OrmaConnection conn, Memo_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    // The schema is taken through other.getSchema(); the base constructor gets the other relation
    // for whatever state it copies.
    public Memo_Relation(Memo_Relation other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public Memo_Relation clone() {
        // Goes through the copy constructor, so the clone keeps this relation's schema.
        return new Memo_Relation(this);
    }

    @Override
    @NonNull
    public Memo_Schema getSchema() {
        return schema;
    }

    @CheckResult
    @NonNull
    public Memo reload(@NonNull Memo model) {
        return selector()
                .idEq(model.id)
                .value();
    }

    @Override
    @NonNull
    public Memo upsertWithoutTransaction(@NonNull Memo model) {
        // Keys are column names in backquotes, as they appear in SQL; id is not among them, so the
        // update never changes it and the insert does not supply it.
        ContentValues values = new ContentValues();
        values.put("`category`", model.category);
        values.put("`year`", model.year);
        values.put("`season`", model.season);
        values.put("`timezone`", model.timezone);
        values.put("`question`", model.question);
        // c1 to c5 and memo may be null; ContentValues keeps the null, so the column is written as
        // NULL.
        values.put("`c1`", (model.c1 != null)?model.c1:null);
        values.put("`c2`", (model.c2 != null)?model.c2:null);
        values.put("`c3`", (model.c3 != null)?model.c3:null);
        values.put("`c4`", (model.c4 != null)?model.c4:null);
        values.put("`c5`", (model.c5 != null)?model.c5:null);
        values.put("`created`", model.created);
        values.put("`memo`", (model.memo != null)?model.memo:null);
        // id 0 counts as unsaved, and because && short-circuits no update is sent for it. A
        // nonzero id whose update reports 0 changed rows also falls through to insert: with id 7
        // and no row 7, a new row is inserted and its id comes from the database, since id is not
        // in values.
        if (model.id != 0
                && updater()
                .idEq(model.id)
                .putAll(values)
                .execute() != 0) {
            // Reading back returns the row as stored after the update rather than the model passed
            // in.
            return selector()
                    .idEq(model.id)
                    .value();
        }
        else {
            // insert returns the new row id, and findByRowId loads that row, so the returned Memo
            // carries the id the database gave it; OnConflict.NONE adds no conflict clause to the
            // insert.
            long newRowId = conn.insert(schema, values, OnConflict.NONE);
            return conn.findByRowId(schema, newRowId);
        }
    }

    @Override
    @NonNull
    public Memo_Selector selector() {
        // Each builder is constructed from this relation, which gives it the same schema.
        return new Memo_Selector(this);
    }

    @Override
    @NonNull
    public Memo_Updater updater() {
        return new Memo_Updater(this);
    }

    @Override
    @NonNull
    public Memo_Deleter deleter() {
        return new Memo_Deleter(this);
    }
    // Each condition passes the column, the SQL operator text and the value to the inherited
    // where(); NotEq uses the "<>" form.
    public Memo_Relation categoryEq(@NonNull String value) {
        return where(schema.category, "=", value);
    }

    public Memo_Relation categoryNotEq(@NonNull String value) {
        return where(schema.category, "<>", value);
    }

    // The in() flag negates: false makes IN, true makes NOT IN.
    public Memo_Relation categoryIn(@NonNull Collection<String> list) {
        return in(false, schema.category, list);
    }

    public Memo_Relation categoryNotIn(@NonNull Collection<String> list) {
        return in(true, schema.category, list);
    }

    // Arrays.asList wraps the array without copying; no arguments give an empty list to the
    // Collection overload.
    public final Memo_Relation categoryIn(@NonNull String... categorys) {
        return categoryIn(Arrays.asList(categorys));
    }

    public final Memo_Relation categoryNotIn(@NonNull String... categorys) {
        return categoryNotIn(Arrays.asList(categorys));
    }

    // String values compare as strings when the column holds text, so with categoryLt("b") a
    // category "ab" matches and "ba" does not.
    public Memo_Relation categoryLt(@NonNull String value) {
        return where(schema.category, "<", value);
    }

    public Memo_Relation categoryLe(@NonNull String value) {
        return where(schema.category, "<=", value);
    }

    public Memo_Relation categoryGt(@NonNull String value) {
        return where(schema.category, ">", value);
    }

    public Memo_Relation categoryGe(@NonNull String value) {
        return where(schema.category, ">=", value);
    }

    // Year, season and timezone repeat the category pattern with String values, so year
    // comparisons are string comparisons where the column stores text.
    public Memo_Relation yearEq(@NonNull String value) {
        return where(schema.year, "=", value);
    }

    public Memo_Relation yearNotEq(@NonNull String value) {
        return where(schema.year, "<>", value);
    }

    public Memo_Relation yearIn(@NonNull Collection<String> list) {
        return in(false, schema.year, list);
    }

    public Memo_Relation yearNotIn(@NonNull Collection<String> list) {
        return in(true, schema.year, list);
    }

    public final Memo_Relation yearIn(@NonNull String... years) {
        return yearIn(Arrays.asList(years));
    }

    public final Memo_Relation yearNotIn(@NonNull String... years) {
        return yearNotIn(Arrays.asList(years));
    }

    public Memo_Relation yearLt(@NonNull String value) {
        return where(schema.year, "<", value);
    }

    public Memo_Relation yearLe(@NonNull String value) {
        return where(schema.year, "<=", value);
    }

    public Memo_Relation yearGt(@NonNull String value) {
        return where(schema.year, ">", value);
    }

    public Memo_Relation yearGe(@NonNull String value) {
        return where(schema.year, ">=", value);
    }

    public Memo_Relation seasonEq(@NonNull String value) {
        return where(schema.season, "=", value);
    }

    public Memo_Relation seasonNotEq(@NonNull String value) {
        return where(schema.season, "<>", value);
    }

    public Memo_Relation seasonIn(@NonNull Collection<String> list) {
        return in(false, schema.season, list);
    }

    public Memo_Relation seasonNotIn(@NonNull Collection<String> list) {
        return in(true, schema.season, list);
    }

    public final Memo_Relation seasonIn(@NonNull String... seasons) {
        return seasonIn(Arrays.asList(seasons));
    }

    public final Memo_Relation seasonNotIn(@NonNull String... seasons) {
        return seasonNotIn(Arrays.asList(seasons));
    }

    public Memo_Relation seasonLt(@NonNull String value) {
        return where(schema.season, "<", value);
    }

    public Memo_Relation seasonLe(@NonNull String value) {
        return where(schema.season, "<=", value);
    }

    public Memo_Relation seasonGt(@NonNull String value) {
        return where(schema.season, ">", value);
    }

    public Memo_Relation seasonGe(@NonNull String value) {
        return where(schema.season, ">=", value);
    }

    public Memo_Relation timezoneEq(@NonNull String value) {
        return where(schema.timezone, "=", value);
    }

    public Memo_Relation timezoneNotEq(@NonNull String value) {
        return where(schema.timezone, "<>", value);
    }

    public Memo_Relation timezoneIn(@NonNull Collection<String> list) {
        return in(false, schema.timezone, list);
    }

    public Memo_Relation timezoneNotIn(@NonNull Collection<String> list) {
        return in(true, schema.timezone, list);
    }

    public final Memo_Relation timezoneIn(@NonNull String... timezones) {
        return timezoneIn(Arrays.asList(timezones));
    }

    public final Memo_Relation timezoneNotIn(@NonNull String... timezones) {
        return timezoneNotIn(Arrays.asList(timezones));
    }

    public Memo_Relation timezoneLt(@NonNull String value) {
        return where(schema.timezone, "<", value);
    }

    public Memo_Relation timezoneLe(@NonNull String value) {
        return where(schema.timezone, "<=", value);
    }

    public Memo_Relation timezoneGt(@NonNull String value) {
        return where(schema.timezone, ">", value);
    }

    public Memo_Relation timezoneGe(@NonNull String value) {
        return where(schema.timezone, ">=", value);
    }

    // Question and id take primitives for single comparisons and boxed values in the collection
    // and varargs forms.
    public Memo_Relation questionEq(int value) {
        return where(schema.question, "=", value);
    }

    public Memo_Relation questionNotEq(int value) {
        return where(schema.question, "<>", value);
    }

    public Memo_Relation questionIn(@NonNull Collection<Integer> list) {
        return in(false, schema.question, list);
    }

    public Memo_Relation questionNotIn(@NonNull Collection<Integer> list) {
        return in(true, schema.question, list);
    }

    public final Memo_Relation questionIn(@NonNull Integer... questions) {
        return questionIn(Arrays.asList(questions));
    }

    public final Memo_Relation questionNotIn(@NonNull Integer... questions) {
        return questionNotIn(Arrays.asList(questions));
    }

    public Memo_Relation questionLt(int value) {
        return where(schema.question, "<", value);
    }

    public Memo_Relation questionLe(int value) {
        return where(schema.question, "<=", value);
    }

    public Memo_Relation questionGt(int value) {
        return where(schema.question, ">", value);
    }

    public Memo_Relation questionGe(int value) {
        return where(schema.question, ">=", value);
    }

    // BETWEEN includes both ends: questionBetween(1, 3) matches 1, 2 and 3, while (3, 1) matches
    // nothing.
    public Memo_Relation questionBetween(int loValue, int hiValue) {
        return whereBetween(schema.question, loValue, hiValue);
    }

    // reload() and upsertWithoutTransaction() use the idEq of the selector and updater, not this
    // one, to find a model's row.
    public Memo_Relation idEq(long value) {
        return where(schema.id, "=", value);
    }

    public Memo_Relation idNotEq(long value) {
        return where(schema.id, "<>", value);
    }

    public Memo_Relation idIn(@NonNull Collection<Long> list) {
        return in(false, schema.id, list);
    }

    public Memo_Relation idNotIn(@NonNull Collection<Long> list) {
        return in(true, schema.id, list);
    }

    public final Memo_Relation idIn(@NonNull Long... ids) {
        return idIn(Arrays.asList(ids));
    }

    public final Memo_Relation idNotIn(@NonNull Long... ids) {
        return idNotIn(Arrays.asList(ids));
    }

    public Memo_Relation idLt(long value) {
        return where(schema.id, "<", value);
    }

    public Memo_Relation idLe(long value) {
        return where(schema.id, "<=", value);
    }

    public Memo_Relation idGt(long value) {
        return where(schema.id, ">", value);
    }

    public Memo_Relation idGe(long value) {
        return where(schema.id, ">=", value);
    }

    // idBetween(10, 12) keeps ids 10, 11 and 12.
    public Memo_Relation idBetween(long loValue, long hiValue) {
        return whereBetween(schema.id, loValue, hiValue);
    }

    // Sort keys accumulate in call order, so orderByYearAsc().orderBySeasonDesc() sorts by year
    // first and by season within a year.
    public Memo_Relation orderByCategoryAsc() {
        return orderBy(schema.category.orderInAscending());
    }

    public Memo_Relation orderByCategoryDesc() {
        return orderBy(schema.category.orderInDescending());
    }
    public Memo_Relation orderByYearAsc() {
        return orderBy(schema.year.orderInAscending());
    }

    public Memo_Relation orderByYearDesc() {
        return orderBy(schema.year.orderInDescending());
    }
    public Memo_Relation orderBySeasonAsc() {
        return orderBy(schema.season.orderInAscending());
    }

    public Memo_Relation orderBySeasonDesc() {
        return orderBy(schema.season.orderInDescending());
    }
    public Memo_Relation orderByTimezoneAsc() {
        return orderBy(schema.timezone.orderInAscending());
    }

    public Memo_Relation orderByTimezoneDesc() {
        return orderBy(schema.timezone.orderInDescending());
    }
    public Memo_Relation orderByQuestionAsc() {
        return orderBy(schema.question.orderInAscending());
    }

    public Memo_Relation orderByQuestionDesc() {
        return orderBy(schema.question.orderInDescending());
    }
    // Added as the last key, orderByIdAsc gives rows with equal values on the earlier keys a fixed
    // order.
    public Memo_Relation orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    public Memo_Relation orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }
}
