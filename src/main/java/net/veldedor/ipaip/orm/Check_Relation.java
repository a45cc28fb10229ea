/*
 * Orma relation over the Check table: the chained filter and orderBy methods add conditions and
 * ordering, and selector, updater and deleter each construct a new helper from this relation for
 * reading, updating or deleting. upsertWithoutTransaction writes a model by trying an update keyed
 * on id and falling back to an insert, then reads the stored row back. reload re-queries a row by
 * the model's id. Each filter reads its column from the shared Check_Schema.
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

public class Check_Relation extends Relation<Check, Check_Relation> {

    /**
     * Schema whose column objects every filter and ordering uses, and which the insert and row
     * lookup in upsertWithoutTransaction pass to the connection.
     */
    final Check_Schema schema;

    public Check_Relation(OrmaConnection conn, Check_Schema schema) {
      super(conn);
      this.schema = schema;
    }

    /**
     * Copy constructor behind clone; it reuses the source relation's schema.
     */
    public Check_Relation(Check_Relation other) {
      super(other);
      this.schema = other.getSchema();
    }

    public Check_Relation clone() {
      return new Check_Relation(this);
    }

    @NonNull
    @Override
    public Check_Schema getSchema() {
      return schema;
    }

    /**
     * Reads the row with the model's id through a fresh selector built from this relation and
     * returns that new object; only the model's id is used and the model passed in is left
     * untouched.
     */
    @CheckResult
    @NonNull
    public Check reload(@NonNull Check model) {
      return this.selector().idEq(model.id).value();
    }

    @NonNull
    public Check upsertWithoutTransaction(@NonNull Check model) {
      // Every persisted column except id is put here, so an insert leaves id to the autoincrement
      // key and an update never changes the id.
      ContentValues values = new ContentValues();
      values.put("`category`", model.category);
      values.put("`year`", model.year);
      values.put("`season`", model.season);
      values.put("`timezone`", model.timezone);
      values.put("`question`", model.question);
      // The null checks pass the field through unchanged either way, so a null c1 to c5 is stored
      // as SQL NULL.
      values.put("`c1`", (model.c1 != null) ? model.c1 : null);
      values.put("`c2`", (model.c2 != null) ? model.c2 : null);
      values.put("`c3`", (model.c3 != null) ? model.c3 : null);
      values.put("`c4`", (model.c4 != null) ? model.c4 : null);
      values.put("`c5`", (model.c5 != null) ? model.c5 : null);
      values.put("`created`", model.created);
      // checked is a primitive int, so a model that never set it writes 0.
      values.put("`checked`", model.checked);
      // id 0 is treated as not yet stored and skips the update by short-circuit. Otherwise the
      // update runs first; a nonzero count means the row existed, e.g. with id 5 present row 5 is
      // updated and read back. If row 5 was deleted, the count is 0 and control falls through to a
      // fresh insert.
      if (model.id != 0 && updater().idEq(model.id).putAll(values).execute() != 0) {
        return selector().idEq(model.id).value();
      }
      // Because id is not in values, the insert gets a new autoincrement id, so a model whose old
      // row vanished comes back with a different id; findByRowId then reads the inserted row as
      // stored.
      long rowId = conn.insert(schema, values, OnConflict.NONE);
      return conn.findByRowId(schema, rowId);
    }

    /**
     * Each call builds a new selector from this relation; updater and deleter below do the same,
     * which is how reload and the upsert get their own query objects.
     */
    @NonNull
    public Check_Selector selector() {
      return new Check_Selector(this);
    }

    @NonNull
    public Check_Updater updater() {
      return new Check_Updater(this);
    }

    @NonNull
    public Check_Deleter deleter() {
      return new Check_Deleter(this);
    }

    /**
     * Filters here return Check_Relation, so they chain with each other and with the orderBy
     * methods before selector, updater or deleter is called.
     */
    public Check_Relation categoryEq(@NonNull String value) {
      return where(schema.category, "=", value);
    }

    public Check_Relation categoryNotEq(@NonNull String value) {
      return where(schema.category, "<>", value);
    }

    public Check_Relation categoryIn(@NonNull Collection<String> arguments) {
      return in(false, schema.category, arguments);
    }

    public Check_Relation categoryNotIn(@NonNull Collection<String> arguments) {
      return in(true, schema.category, arguments);
    }

    /**
     * Final varargs overload that forwards an Arrays.asList view of the array to the Collection
     * form.
     */
    public final Check_Relation categoryIn(@NonNull String... arguments) {
      return categoryIn(Arrays.asList(arguments));
    }

    public final Check_Relation categoryNotIn(@NonNull String... arguments) {
      return categoryNotIn(Arrays.asList(arguments));
    }

    public Check_Relation categoryLt(@NonNull String value) {
      return where(schema.category, "<", value);
    }

    public Check_Relation categoryLe(@NonNull String value) {
      return where(schema.category, "<=", value);
    }

    public Check_Relation categoryGt(@NonNull String value) {
      return where(schema.category, ">", value);
    }

    public Check_Relation categoryGe(@NonNull String value) {
      return where(schema.category, ">=", value);
    }

    public Check_Relation yearEq(@NonNull String value) {
      return where(schema.year, "=", value);
    }

    public Check_Relation yearNotEq(@NonNull String value) {
      return where(schema.year, "<>", value);
    }

    public Check_Relation yearIn(@NonNull Collection<String> arguments) {
      return in(false, schema.year, arguments);
    }

    public Check_Relation yearNotIn(@NonNull Collection<String> arguments) {
      return in(true, schema.year, arguments);
    }

    public final Check_Relation yearIn(@NonNull String... arguments) {
      return yearIn(Arrays.asList(arguments));
    }

    public final Check_Relation yearNotIn(@NonNull String... arguments) {
      return yearNotIn(Arrays.asList(arguments));
    }

    public Check_Relation yearLt(@NonNull String value) {
      return where(schema.year, "<", value);
    }

    public Check_Relation yearLe(@NonNull String value) {
      return where(schema.year, "<=", value);
    }

    public Check_Relation yearGt(@NonNull String value) {
      return where(schema.year, ">", value);
    }

    /**
     * Text comparison on a string column: yearGe("2017") also keeps "9", since '9' sorts after
     * '2'.
     */
    public Check_Relation yearGe(@NonNull String value) {
      return where(schema.year, ">=", value);
    }

    /**
     * Values are the stored codes that strSeason interprets, so seasonNotEq("01") keeps the rows
     * labelled 秋期.
     */
    public Check_Relation seasonEq(@NonNull String value) {
      return where(schema.season, "=", value);
    }

    public Check_Relation seasonNotEq(@NonNull String value) {
      return where(schema.season, "<>", value);
    }

    public Check_Relation seasonIn(@NonNull Collection<String> arguments) {
      return in(false, schema.season, arguments);
    }

    public Check_Relation seasonNotIn(@NonNull Collection<String> arguments) {
      return in(true, schema.season, arguments);
    }

    public final Check_Relation seasonIn(@NonNull String... arguments) {
      return seasonIn(Arrays.asList(arguments));
    }

    public final Check_Relation seasonNotIn(@NonNull String... arguments) {
      return seasonNotIn(Arrays.asList(arguments));
    }

    public Check_Relation seasonLt(@NonNull String value) {
      return where(schema.season, "<", value);
    }

    public Check_Relation seasonLe(@NonNull String value) {
      return where(schema.season, "<=", value);
    }

    public Check_Relation seasonGt(@NonNull String value) {
      return where(schema.season, ">", value);
    }

    public Check_Relation seasonGe(@NonNull String value) {
      return where(schema.season, ">=", value);
    }

    public Check_Relation timezoneEq(@NonNull String value) {
      return where(schema.timezone, "=", value);
    }

    public Check_Relation timezoneNotEq(@NonNull String value) {
      return where(schema.timezone, "<>", value);
    }

    public Check_Relation timezoneIn(@NonNull Collection<String> arguments) {
      return in(false, schema.timezone, arguments);
    }

    public Check_Relation timezoneNotIn(@NonNull Collection<String> arguments) {
      return in(true, schema.timezone, arguments);
    }

    public final Check_Relation timezoneIn(@NonNull String... arguments) {
      return timezoneIn(Arrays.asList(arguments));
    }

    public final Check_Relation timezoneNotIn(@NonNull String... arguments) {
      return timezoneNotIn(Arrays.asList(arguments));
    }

    public Check_Relation timezoneLt(@NonNull String value) {
      return where(schema.timezone, "<", value);
    }

    public Check_Relation timezoneLe(@NonNull String value) {
      return where(schema.timezone, "<=", value);
    }

    public Check_Relation timezoneGt(@NonNull String value) {
      return where(schema.timezone, ">", value);
    }

    public Check_Relation timezoneGe(@NonNull String value) {
      return where(schema.timezone, ">=", value);
    }

    /**
     * Numeric comparisons on the int question column, e.g. questionGe(10) keeps 10 and above.
     */
    public Check_Relation questionEq(int value) {
      return where(schema.question, "=", value);
    }

    public Check_Relation questionNotEq(int value) {
      return where(schema.question, "<>", value);
    }

    public Check_Relation questionIn(@NonNull Collection<Integer> arguments) {
      return in(false, schema.question, arguments);
    }

    public Check_Relation questionNotIn(@NonNull Collection<Integer> arguments) {
      return in(true, schema.question, arguments);
    }

    public final Check_Relation questionIn(@NonNull Integer... arguments) {
      return questionIn(Arrays.asList(arguments));
    }

    public final Check_Relation questionNotIn(@NonNull Integer... arguments) {
      return questionNotIn(Arrays.asList(arguments));
    }

    public Check_Relation questionLt(int value) {
      return where(schema.question, "<", value);
    }

    public Check_Relation questionLe(int value) {
      return where(schema.question, "<=", value);
    }

    public Check_Relation questionGt(int value) {
      return where(schema.question, ">", value);
    }

    public Check_Relation questionGe(int value) {
      return where(schema.question, ">=", value);
    }

    /**
     * Inclusive at both ends, as in SQL BETWEEN; a start greater than end matches nothing.
     */
    public Check_Relation questionBetween(int start, int end) {
      return whereBetween(schema.question, start, end);
    }

    /**
     * Primary-key filter; combined with selector().value() this is how reload fetches a single
     * row.
     */
    public Check_Relation idEq(long value) {
      return where(schema.id, "=", value);
    }

    public Check_Relation idNotEq(long value) {
      return where(schema.id, "<>", value);
    }

    public Check_Relation idIn(@NonNull Collection<Long> arguments) {
      return in(false, schema.id, arguments);
    }

    public Check_Relation idNotIn(@NonNull Collection<Long> arguments) {
      return in(true, schema.id, arguments);
    }

    public final Check_Relation idIn(@NonNull Long... arguments) {
      return idIn(Arrays.asList(arguments));
    }

    public final Check_Relation idNotIn(@NonNull Long... arguments) {
      return idNotIn(Arrays.asList(arguments));
    }

    public Check_Relation idLt(long value) {
      return where(schema.id, "<", value);
    }

    public Check_Relation idLe(long value) {
      return where(schema.id, "<=", value);
    }

    public Check_Relation idGt(long value) {
      return where(schema.id, ">", value);
    }

    public Check_Relation idGe(long value) {
      return where(schema.id, ">=", value);
    }

    public Check_Relation idBetween(long start, long end) {
      return whereBetween(schema.id, start, end);
    }

    /**
     * Sorts by the stored category string, so ordering is textual.
     */
    public Check_Relation orderByCategoryAsc() {
      return orderBy(schema.category.orderInAscending());
    }

    public Check_Relation orderByCategoryDesc() {
      return orderBy(schema.category.orderInDescending());
    }

    /**
     * Year sorts as text too, so ascending order puts "10000" before "2017"; with four-digit years
     * throughout this matches numeric order.
     */
    public Check_Relation orderByYearAsc() {
      return orderBy(schema.year.orderInAscending());
    }

    public Check_Relation orderByYearDesc() {
      return orderBy(schema.year.orderInDescending());
    }

    /**
     * Sorts by the season code string, not by the 春期 or 秋期 label that strSeason derives from it.
     */
    public Check_Relation orderBySeasonAsc() {
      return orderBy(schema.season.orderInAscending());
    }

    public Check_Relation orderBySeasonDesc() {
      return orderBy(schema.season.orderInDescending());
    }

    public Check_Relation orderByTimezoneAsc() {
      return orderBy(schema.timezone.orderInAscending());
    }

    public Check_Relation orderByTimezoneDesc() {
      return orderBy(schema.timezone.orderInDescending());
    }

    /**
     * Numeric sort on the int question number, so 2 comes before 10.
     */
    public Check_Relation orderByQuestionAsc() {
      return orderBy(schema.question.orderInAscending());
    }

    public Check_Relation orderByQuestionDesc() {
      return orderBy(schema.question.orderInDescending());
    }

    /**
     * With an autoincrement key, ascending id follows the order in which rows were inserted.
     */
    public Check_Relation orderByIdAsc() {
      return orderBy(schema.id.orderInAscending());
    }

    public Check_Relation orderByIdDesc() {
      return orderBy(schema.id.orderInDescending());
    }
}
