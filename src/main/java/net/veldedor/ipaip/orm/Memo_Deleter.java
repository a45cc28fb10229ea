/*
 * Narrows a delete on the Memo table to chosen rows by adding column conditions on category, year,
 * season, timezone, question and id. Each condition returns a Memo_Deleter so calls can be chained
 * before the inherited Deleter runs the statement. Every condition reads its column object from
 * the schema in the final field, which each constructor sets from its argument or from the source
 * builder's getSchema(). Comparison methods pass the column, an SQL operator text and the value to
 * where(). Set methods pass a negate flag to in(), and range methods use whereBetween().
 */
package net.veldedor.ipaip.orm;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.Deleter;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings({"unchecked", "ConstantConditions", "WeakerAccess"})
public class Memo_Deleter extends Deleter<Memo, Memo_Deleter> {

    // Set once by every constructor and read by each condition method; a null schema would make
    // those methods throw NullPointerException when they reach a column field.
    final Memo_Schema schema;

    public Memo_Deleter(OrmaConnection conn, Memo_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    // Copies a deleter: the base constructor receives the other builder and the schema is taken
    // from other.getSchema(), so the copy filters against the same columns.
    public Memo_Deleter(Memo_Deleter other) {
        super(other);
        this.schema = other.getSchema();
    }

    // Memo_Relation.deleter() goes through here, so a deleter started from a relation shares that
    // relation's schema.
    public Memo_Deleter(Memo_Relation other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public Memo_Deleter clone() {
        // Uses the copy constructor rather than Object.clone, so the schema is carried over by
        // reference.
        return new Memo_Deleter(this);
    }

    @Override
    @NonNull
    public Memo_Schema getSchema() {
        return schema;
    }
    // The operator string goes straight into the condition with the value as its operand; NotEq
    // uses the SQL "<>" form.
    public Memo_Deleter categoryEq(@NonNull String value) {
        return where(schema.category, "=", value);
    }

    public Memo_Deleter categoryNotEq(@NonNull String value) {
        return where(schema.category, "<>", value);
    }

    // The first argument of in() is the negate flag: false builds IN and true builds NOT IN, which
    // is the only difference from categoryNotIn.
    public Memo_Deleter categoryIn(@NonNull Collection<String> list) {
        return in(false, schema.category, list);
    }

    public Memo_Deleter categoryNotIn(@NonNull Collection<String> list) {
        return in(true, schema.category, list);
    }

    // Arrays.asList wraps the varargs array without copying, so calling with no arguments passes
    // an empty list to the Collection overload.
    public final Memo_Deleter categoryIn(@NonNull String... categorys) {
        return categoryIn(Arrays.asList(categorys));
    }

    public final Memo_Deleter categoryNotIn(@NonNull String... categorys) {
        return categoryNotIn(Arrays.asList(categorys));
    }

    // Ordering operators on String values compare as strings when the column holds text, so "10"
    // sorts below "9".
    public Memo_Deleter categoryLt(@NonNull String value) {
        return where(schema.category, "<", value);
    }

    public Memo_Deleter categoryLe(@NonNull String value) {
        return where(schema.category, "<=", value);
    }

    public Memo_Deleter categoryGt(@NonNull String value) {
        return where(schema.category, ">", value);
    }

    public Memo_Deleter categoryGe(@NonNull String value) {
        return where(schema.category, ">=", value);
    }

    // Year, season and timezone follow the same pattern as category: String values with the same
    // six operators and IN/NOT IN pairs, and no between method.
    public Memo_Deleter yearEq(@NonNull String value) {
        return where(schema.year, "=", value);
    }

    public Memo_Deleter yearNotEq(@NonNull String value) {
        return where(schema.year, "<>", value);
    }

    public Memo_Deleter yearIn(@NonNull Collection<String> list) {
        return in(false, schema.year, list);
    }

    public Memo_Deleter yearNotIn(@NonNull Collection<String> list) {
        return in(true, schema.year, list);
    }

    public final Memo_Deleter yearIn(@NonNull String... years) {
        return yearIn(Arrays.asList(years));
    }

    public final Memo_Deleter yearNotIn(@NonNull String... years) {
        return yearNotIn(Arrays.asList(years));
    }

    public Memo_Deleter yearLt(@NonNull String value) {
        return where(schema.year, "<", value);
    }

    public Memo_Deleter yearLe(@NonNull String value) {
        return where(schema.year, "<=", value);
    }

    public Memo_Deleter yearGt(@NonNull String value) {
        return where(schema.year, ">", value);
    }

    public Memo_Deleter yearGe(@NonNull String value) {
        return where(schema.year, ">=", value);
    }

    public Memo_Deleter seasonEq(@NonNull String value) {
        return where(schema.season, "=", value);
    }

    public Memo_Deleter seasonNotEq(@NonNull String value) {
        return where(schema.season, "<>", value);
    }

    public Memo_Deleter seasonIn(@NonNull Collection<String> list) {
        return in(false, schema.season, list);
    }

    public Memo_Deleter seasonNotIn(@NonNull Collection<String> list) {
        return in(true, schema.season, list);
    }

    public final Memo_Deleter seasonIn(@NonNull String... seasons) {
        return seasonIn(Arrays.asList(seasons));
    }

    public final Memo_Deleter seasonNotIn(@NonNull String... seasons) {
        return seasonNotIn(Arrays.asList(seasons));
    }

    public Memo_Deleter seasonLt(@NonNull String value) {
        return where(schema.season, "<", value);
    }

    public Memo_Deleter seasonLe(@NonNull String value) {
        return where(schema.season, "<=", value);
    }

    public Memo_Deleter seasonGt(@NonNull String value) {
        return where(schema.season, ">", value);
    }

    public Memo_Deleter seasonGe(@NonNull String value) {
        return where(schema.season, ">=", value);
    }

    public Memo_Deleter timezoneEq(@NonNull String value) {
        return where(schema.timezone, "=", value);
    }

    public Memo_Deleter timezoneNotEq(@NonNull String value) {
        return where(schema.timezone, "<>", value);
    }

    public Memo_Deleter timezoneIn(@NonNull Collection<String> list) {
        return in(false, schema.timezone, list);
    }

    public Memo_Deleter timezoneNotIn(@NonNull Collection<String> list) {
        return in(true, schema.timezone, list);
    }

    public final Memo_Deleter timezoneIn(@NonNull String... timezones) {
        return timezoneIn(Arrays.asList(timezones));
    }

    public final Memo_Deleter timezoneNotIn(@NonNull String... timezones) {
        return timezoneNotIn(Arrays.asList(timezones));
    }

    public Memo_Deleter timezoneLt(@NonNull String value) {
        return where(schema.timezone, "<", value);
    }

    public Memo_Deleter timezoneLe(@NonNull String value) {
        return where(schema.timezone, "<=", value);
    }

    public Memo_Deleter timezoneGt(@NonNull String value) {
        return where(schema.timezone, ">", value);
    }

    public Memo_Deleter timezoneGe(@NonNull String value) {
        return where(schema.timezone, ">=", value);
    }

    // Question and id take primitive values, so no null can be passed to their comparison methods;
    // only these two columns also offer a between form.
    public Memo_Deleter questionEq(int value) {
        return where(schema.question, "=", value);
    }

    public Memo_Deleter questionNotEq(int value) {
        return where(schema.question, "<>", value);
    }

    public Memo_Deleter questionIn(@NonNull Collection<Integer> list) {
        return in(false, schema.question, list);
    }

    public Memo_Deleter questionNotIn(@NonNull Collection<Integer> list) {
        return in(true, schema.question, list);
    }

    public final Memo_Deleter questionIn(@NonNull Integer... questions) {
        return questionIn(Arrays.asList(questions));
    }

    public final Memo_Deleter questionNotIn(@NonNull Integer... questions) {
        return questionNotIn(Arrays.asList(questions));
    }

    // questionLt(5) uses the strict operator and leaves question 5 itself out, while questionLe(5)
    // includes it.
    public Memo_Deleter questionLt(int value) {
        return where(schema.question, "<", value);
    }

    public Memo_Deleter questionLe(int value) {
        return where(schema.question, "<=", value);
    }

    public Memo_Deleter questionGt(int value) {
        return where(schema.question, ">", value);
    }

    public Memo_Deleter questionGe(int value) {
        return where(schema.question, ">=", value);
    }

    // Both bounds are inclusive under SQL BETWEEN: questionBetween(3, 5) keeps 3, 4 and 5, and
    // swapping them to (5, 3) matches no row.
    public Memo_Deleter questionBetween(int loValue, int hiValue) {
        return whereBetween(schema.question, loValue, hiValue);
    }

    // id is a long, matching the Long collections taken by idIn and idNotIn.
    public Memo_Deleter idEq(long value) {
        return where(schema.id, "=", value);
    }

    public Memo_Deleter idNotEq(long value) {
        return where(schema.id, "<>", value);
    }

    public Memo_Deleter idIn(@NonNull Collection<Long> list) {
        return in(false, schema.id, list);
    }

    public Memo_Deleter idNotIn(@NonNull Collection<Long> list) {
        return in(true, schema.id, list);
    }

    public final Memo_Deleter idIn(@NonNull Long... ids) {
        return idIn(Arrays.asList(ids));
    }

    public final Memo_Deleter idNotIn(@NonNull Long... ids) {
        return idNotIn(Arrays.asList(ids));
    }

    public Memo_Deleter idLt(long value) {
        return where(schema.id, "<", value);
    }

    public Memo_Deleter idLe(long value) {
        return where(schema.id, "<=", value);
    }

    public Memo_Deleter idGt(long value) {
        return where(schema.id, ">", value);
    }

    public Memo_Deleter idGe(long value) {
        return where(schema.id, ">=", value);
    }

    // Inclusive range on id: idBetween(10, 12) targets ids 10, 11 and 12.
    public Memo_Deleter idBetween(long loValue, long hiValue) {
        return whereBetween(schema.id, loValue, hiValue);
    }

}
