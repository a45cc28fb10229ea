/*
 * Builds the conditions of a delete on the Score table as a fluent chain. Each condition method
 * calls where, in or whereBetween from the Deleter base class and returns that result, so calls
 * such as yearEq(...).questionLt(...) can be chained on one object. The schema field supplies the
 * column objects every condition names, and each of the three constructors sets it, from an
 * explicit schema, from another deleter or from a relation. Text columns and numeric columns get
 * the same comparison set, and only question and id also get a Between method.
 */
package net.veldedor.ipaip.orm;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.Deleter;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Score_Deleter extends Deleter<Score, Score_Deleter> {

    /**
     * Final and set in every constructor, so each condition method can read its column objects
     * without a null check.
     */
    @NonNull
    final Score_Schema schema;


    public Score_Deleter(@NonNull OrmaConnection connection, @NonNull Score_Schema schema) {
        // The base class receives the connection; this class keeps only the schema.
        super(connection);
        this.schema = schema;
    }

    public Score_Deleter(@NonNull Score_Deleter other) {
        // Takes its schema from other.getSchema(), so the copy names the same columns as the
        // source.
        super(other);
        schema = other.getSchema();
    }

    public Score_Deleter(@NonNull Score_Relation relation) {
        // Lets a relation be turned into a deleter for the same table, reusing the relation's
        // schema.
        super(relation);
        schema = relation.getSchema();
    }

    @Override
    public Score_Deleter clone() {
        return new Score_Deleter(this);
    }

    @NonNull
    @Override
    public Score_Schema getSchema() {
        return schema;
    }


    public Score_Deleter categoryEq(@NonNull java.lang.String value) {
        // Each comparison passes the column, the SQL operator as text and the value to where; the
        // value is passed as a separate argument and is not written into the operator string.
        return where(schema.category, "=", value);
    }

    public Score_Deleter categoryNotEq(@NonNull java.lang.String value) {
        return where(schema.category, "<>", value);
    }

    /**
     * the column value is equal to any one of values.
     *
     * @return self
     */
    public Score_Deleter categoryIn(@NonNull Collection<java.lang.String> col) {
        // The boolean selects negation: false gives the In form and true gives NotIn, as in
        // categoryNotIn just below.
        return in(false, schema.category, col);
    }

    /**
     * the column value is not equal to any one of values.
     *
     * @return self
     */
    public Score_Deleter categoryNotIn(@NonNull Collection<java.lang.String> col) {
        return in(true, schema.category, col);
    }

    /**
     * The varargs overloads wrap the array with Arrays.asList and forward to the Collection
     * versions, so calling categoryIn("a", "b") matches the same rows as
     * categoryIn(Arrays.asList("a", "b")).
     */
    public final Score_Deleter categoryIn(@NonNull java.lang.String... values) {
        return categoryIn(Arrays.asList(values));
    }

    public final Score_Deleter categoryNotIn(@NonNull java.lang.String... values) {
        return categoryNotIn(Arrays.asList(values));
    }

    public Score_Deleter categoryLt(@NonNull java.lang.String value) {
        // The value is a Java String, so <, <=, > and >= follow the database's text ordering, not
        // numeric order: by character order, "9" sorts after "10".
        return where(schema.category, "<", value);
    }

    public Score_Deleter categoryLe(@NonNull java.lang.String value) {
        return where(schema.category, "<=", value);
    }

    public Score_Deleter categoryGt(@NonNull java.lang.String value) {
        return where(schema.category, ">", value);
    }

    public Score_Deleter categoryGe(@NonNull java.lang.String value) {
        return where(schema.category, ">=", value);
    }

    /**
     * year is compared as text too, so yearLt("2020") also matches "10000" under character
     * ordering, since "1" sorts before "2".
     */
    public Score_Deleter yearEq(@NonNull java.lang.String value) {
        return where(schema.year, "=", value);
    }

    public Score_Deleter yearNotEq(@NonNull java.lang.String value) {
        return where(schema.year, "<>", value);
    }

    /**
     * the column value is equal to any one of values.
     *
     * @return self
     */
    public Score_Deleter yearIn(@NonNull Collection<java.lang.String> col) {
        return in(false, schema.year, col);
    }

    /**
     * the column value is not equal to any one of values.
     *
     * @return self
     */
    public Score_Deleter yearNotIn(@NonNull Collection<java.lang.String> col) {
        return in(true, schema.year, col);
    }

    public final Score_Deleter yearIn(@NonNull java.lang.String... values) {
        return yearIn(Arrays.asList(values));
    }

    public final Score_Deleter yearNotIn(@NonNull java.lang.String... values) {
        return yearNotIn(Arrays.asList(values));
    }

    /**
     * The same text-ordering rule applies to every Lt, Le, Gt and Ge method on year, season and
     * timezone.
     */
    public Score_Deleter yearLt(@NonNull java.lang.String value) {
        return where(schema.year, "<", value);
    }

    public Score_Deleter yearLe(@NonNull java.lang.String value) {
        return where(schema.year, "<=", value);
    }

    public Score_Deleter yearGt(@NonNull java.lang.String value) {
        return where(schema.year, ">", value);
    }

    public Score_Deleter yearGe(@NonNull java.lang.String value) {
        return where(schema.year, ">=", value);
    }

    /**
     * season conditions follow the same pattern as category and year.
     */
    public Score_Deleter seasonEq(@NonNull java.lang.String value) {
        return where(schema.season, "=", value);
    }

    public Score_Deleter seasonNotEq(@NonNull java.lang.String value) {
        return where(schema.season, "<>", value);
    }

    /**
     * the column value is equal to any one of values.
     *
     * @return self
     */
    public Score_Deleter seasonIn(@NonNull Collection<java.lang.String> col) {
        return in(false, schema.season, col);
    }

    /**
     * the column value is not equal to any one of values.
     *
     * @return self
     */
    public Score_Deleter seasonNotIn(@NonNull Collection<java.lang.String> col) {
        return in(true, schema.season, col);
    }

    public final Score_Deleter seasonIn(@NonNull java.lang.String... values) {
        return seasonIn(Arrays.asList(values));
    }

    public final Score_Deleter seasonNotIn(@NonNull java.lang.String... values) {
        return seasonNotIn(Arrays.asList(values));
    }

    public Score_Deleter seasonLt(@NonNull java.lang.String value) {
        return where(schema.season, "<", value);
    }

    public Score_Deleter seasonLe(@NonNull java.lang.String value) {
        return where(schema.season, "<=", value);
    }

    public Score_Deleter seasonGt(@NonNull java.lang.String value) {
        return where(schema.season, ">", value);
    }

    public Score_Deleter seasonGe(@NonNull java.lang.String value) {
        return where(schema.season, ">=", value);
    }

    /**
     * timezone conditions follow the same pattern, also passed as strings.
     */
    public Score_Deleter timezoneEq(@NonNull java.lang.String value) {
        return where(schema.timezone, "=", value);
    }

    public Score_Deleter timezoneNotEq(@NonNull java.lang.String value) {
        return where(schema.timezone, "<>", value);
    }

    /**
     * the column value is equal to any one of values.
     *
     * @return self
     */
    public Score_Deleter timezoneIn(@NonNull Collection<java.lang.String> col) {
        return in(false, schema.timezone, col);
    }

    /**
     * the column value is not equal to any one of values.
     *
     * @return self
     */
    public Score_Deleter timezoneNotIn(@NonNull Collection<java.lang.String> col) {
        return in(true, schema.timezone, col);
    }

    public final Score_Deleter timezoneIn(@NonNull java.lang.String... values) {
        return timezoneIn(Arrays.asList(values));
    }

    public final Score_Deleter timezoneNotIn(@NonNull java.lang.String... values) {
        return timezoneNotIn(Arrays.asList(values));
    }

    public Score_Deleter timezoneLt(@NonNull java.lang.String value) {
        return where(schema.timezone, "<", value);
    }

    public Score_Deleter timezoneLe(@NonNull java.lang.String value) {
        return where(schema.timezone, "<=", value);
    }

    public Score_Deleter timezoneGt(@NonNull java.lang.String value) {
        return where(schema.timezone, ">", value);
    }

    public Score_Deleter timezoneGe(@NonNull java.lang.String value) {
        return where(schema.timezone, ">=", value);
    }

    /**
     * question takes an int, so its comparisons are numeric; the In methods take Integer
     * collections because a Collection can only hold boxed values.
     */
    public Score_Deleter questionEq(int value) {
        return where(schema.question, "=", value);
    }

    public Score_Deleter questionNotEq(int value) {
        return where(schema.question, "<>", value);
    }

    /**
     * the column value is equal to any one of values.
     *
     * @return self
     */
    public Score_Deleter questionIn(@NonNull Collection<Integer> col) {
        return in(false, schema.question, col);
    }

    /**
     * the column value is not equal to any one of values.
     *
     * @return self
     */
    public Score_Deleter questionNotIn(@NonNull Collection<Integer> col) {
        return in(true, schema.question, col);
    }

    /**
     * A null element in the varargs array is passed on inside the list; nothing here unboxes it.
     */
    public final Score_Deleter questionIn(@NonNull Integer... values) {
        return questionIn(Arrays.asList(values));
    }

    public final Score_Deleter questionNotIn(@NonNull Integer... values) {
        return questionNotIn(Arrays.asList(values));
    }

    public Score_Deleter questionLt(int value) {
        return where(schema.question, "<", value);
    }

    public Score_Deleter questionLe(int value) {
        return where(schema.question, "<=", value);
    }

    public Score_Deleter questionGt(int value) {
        return where(schema.question, ">", value);
    }

    public Score_Deleter questionGe(int value) {
        return where(schema.question, ">=", value);
    }

    public Score_Deleter questionBetween(int a, int b) {
        // Both bounds go to whereBetween in the order given; nothing here swaps a and b when a is
        // larger.
        return whereBetween(schema.question, a, b);
    }

    public Score_Deleter idEq(long value) {
        // id takes a long for the single-value comparisons and Long for the In collections,
        // mirroring the int and Integer split used for question.
        return where(schema.id, "=", value);
    }

    public Score_Deleter idNotEq(long value) {
        return where(schema.id, "<>", value);
    }

    /**
     * the column value is equal to any one of values.
     *
     * @return self
     */
    public Score_Deleter idIn(@NonNull Collection<java.lang.Long> col) {
        // As with the other In methods, false selects matching and true selects exclusion.
        return in(false, schema.id, col);
    }

    /**
     * the column value is not equal to any one of values.
     *
     * @return self
     */
    public Score_Deleter idNotIn(@NonNull Collection<java.lang.Long> col) {
        return in(true, schema.id, col);
    }

    public final Score_Deleter idIn(@NonNull java.lang.Long... values) {
        return idIn(Arrays.asList(values));
    }

    public final Score_Deleter idNotIn(@NonNull java.lang.Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    /**
     * Numeric ordering: idLt(10) matches ids 1 through 9 but not 10.
     */
    public Score_Deleter idLt(long value) {
        return where(schema.id, "<", value);
    }

    public Score_Deleter idLe(long value) {
        return where(schema.id, "<=", value);
    }

    public Score_Deleter idGt(long value) {
        return where(schema.id, ">", value);
    }

    public Score_Deleter idGe(long value) {
        return where(schema.id, ">=", value);
    }

    public Score_Deleter idBetween(long a, long b) {
        // Like questionBetween, the bounds are forwarded unchanged and in the order given.
        return whereBetween(schema.id, a, b);
    }


}
