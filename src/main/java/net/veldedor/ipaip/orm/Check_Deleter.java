/*
 * Orma deleter for Check rows: each filter method adds a condition on one column through the
 * inherited where, in or whereBetween and returns a Check_Deleter, so calls can be chained to
 * narrow which rows a delete removes. Instances come from Check_Relation.deleter, which passes the
 * relation to the third constructor, or from a connection plus schema. Every condition reads its
 * column object from the held schema, so a deleter and the relation it came from filter on the
 * same Check_Schema columns.
 */
package net.veldedor.ipaip.orm;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.Deleter;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Check_Deleter extends Deleter<Check, Check_Deleter> {

    /**
     * Column definitions used by every filter below; set once in each constructor and never
     * reassigned.
     */
    final Check_Schema schema;

    public Check_Deleter(OrmaConnection conn, Check_Schema schema) {
      super(conn);
      this.schema = schema;
    }

    /**
     * Copy constructor used by clone: super(other) receives the source deleter, and the schema
     * reference is reused from it.
     */
    public Check_Deleter(Check_Deleter other) {
      super(other);
      this.schema = other.getSchema();
    }

    /**
     * Builds a deleter from a relation, taking the relation's schema so filters target the same
     * columns.
     */
    public Check_Deleter(Check_Relation relation) {
      super(relation);
      this.schema = relation.getSchema();
    }

    /**
     * Returns a new deleter through the copy constructor, so the result carries the same schema as
     * this one.
     */
    public Check_Deleter clone() {
      return new Check_Deleter(this);
    }

    @NonNull
    @Override
    public Check_Schema getSchema() {
      return schema;
    }

    public Check_Deleter categoryEq(@NonNull String value) {
      return where(schema.category, "=", value);
    }

    public Check_Deleter categoryNotEq(@NonNull String value) {
      return where(schema.category, "<>", value);
    }

    /**
     * The false flag keeps this a plain IN list; categoryNotIn passes true to negate the same
     * membership test.
     */
    public Check_Deleter categoryIn(@NonNull Collection<String> arguments) {
      return in(false, schema.category, arguments);
    }

    public Check_Deleter categoryNotIn(@NonNull Collection<String> arguments) {
      return in(true, schema.category, arguments);
    }

    /**
     * Varargs form wraps the array with Arrays.asList and forwards to the Collection overload, so
     * both routes build the same condition; declared final, unlike the Collection versions.
     */
    public final Check_Deleter categoryIn(@NonNull String... arguments) {
      return categoryIn(Arrays.asList(arguments));
    }

    public final Check_Deleter categoryNotIn(@NonNull String... arguments) {
      return categoryNotIn(Arrays.asList(arguments));
    }

    public Check_Deleter categoryLt(@NonNull String value) {
      return where(schema.category, "<", value);
    }

    public Check_Deleter categoryLe(@NonNull String value) {
      return where(schema.category, "<=", value);
    }

    public Check_Deleter categoryGt(@NonNull String value) {
      return where(schema.category, ">", value);
    }

    public Check_Deleter categoryGe(@NonNull String value) {
      return where(schema.category, ">=", value);
    }

    public Check_Deleter yearEq(@NonNull String value) {
      return where(schema.year, "=", value);
    }

    public Check_Deleter yearNotEq(@NonNull String value) {
      return where(schema.year, "<>", value);
    }

    public Check_Deleter yearIn(@NonNull Collection<String> arguments) {
      return in(false, schema.year, arguments);
    }

    public Check_Deleter yearNotIn(@NonNull Collection<String> arguments) {
      return in(true, schema.year, arguments);
    }

    public final Check_Deleter yearIn(@NonNull String... arguments) {
      return yearIn(Arrays.asList(arguments));
    }

    public final Check_Deleter yearNotIn(@NonNull String... arguments) {
      return yearNotIn(Arrays.asList(arguments));
    }

    /**
     * Year is a string column, so this compares text, not numbers: yearLt("2017") also matches
     * "10000" because '1' sorts before '2'.
     */
    public Check_Deleter yearLt(@NonNull String value) {
      return where(schema.year, "<", value);
    }

    public Check_Deleter yearLe(@NonNull String value) {
      return where(schema.year, "<=", value);
    }

    public Check_Deleter yearGt(@NonNull String value) {
      return where(schema.year, ">", value);
    }

    public Check_Deleter yearGe(@NonNull String value) {
      return where(schema.year, ">=", value);
    }

    /**
     * Season filters take the stored code string directly, the same code strSeason reads, so
     * seasonEq("01") selects the rows whose label is 春期.
     */
    public Check_Deleter seasonEq(@NonNull String value) {
      return where(schema.season, "=", value);
    }

    public Check_Deleter seasonNotEq(@NonNull String value) {
      return where(schema.season, "<>", value);
    }

    public Check_Deleter seasonIn(@NonNull Collection<String> arguments) {
      return in(false, schema.season, arguments);
    }

    public Check_Deleter seasonNotIn(@NonNull Collection<String> arguments) {
      return in(true, schema.season, arguments);
    }

    public final Check_Deleter seasonIn(@NonNull String... arguments) {
      return seasonIn(Arrays.asList(arguments));
    }

    public final Check_Deleter seasonNotIn(@NonNull String... arguments) {
      return seasonNotIn(Arrays.asList(arguments));
    }

    public Check_Deleter seasonLt(@NonNull String value) {
      return where(schema.season, "<", value);
    }

    public Check_Deleter seasonLe(@NonNull String value) {
      return where(schema.season, "<=", value);
    }

    public Check_Deleter seasonGt(@NonNull String value) {
      return where(schema.season, ">", value);
    }

    public Check_Deleter seasonGe(@NonNull String value) {
      return where(schema.season, ">=", value);
    }

    /**
     * timezoneEq("01") selects rows that strTimezone shows as 午前; any other stored code shows as
     * 午前II.
     */
    public Check_Deleter timezoneEq(@NonNull String value) {
      return where(schema.timezone, "=", value);
    }

    public Check_Deleter timezoneNotEq(@NonNull String value) {
      return where(schema.timezone, "<>", value);
    }

    public Check_Deleter timezoneIn(@NonNull Collection<String> arguments) {
      return in(false, schema.timezone, arguments);
    }

    public Check_Deleter timezoneNotIn(@NonNull Collection<String> arguments) {
      return in(true, schema.timezone, arguments);
    }

    public final Check_Deleter timezoneIn(@NonNull String... arguments) {
      return timezoneIn(Arrays.asList(arguments));
    }

    public final Check_Deleter timezoneNotIn(@NonNull String... arguments) {
      return timezoneNotIn(Arrays.asList(arguments));
    }

    public Check_Deleter timezoneLt(@NonNull String value) {
      return where(schema.timezone, "<", value);
    }

    public Check_Deleter timezoneLe(@NonNull String value) {
      return where(schema.timezone, "<=", value);
    }

    public Check_Deleter timezoneGt(@NonNull String value) {
      return where(schema.timezone, ">", value);
    }

    public Check_Deleter timezoneGe(@NonNull String value) {
      return where(schema.timezone, ">=", value);
    }

    /**
     * question is an int column, so these comparisons are numeric, e.g. questionLt(10) matches 9
     * but not 10.
     */
    public Check_Deleter questionEq(int value) {
      return where(schema.question, "=", value);
    }

    public Check_Deleter questionNotEq(int value) {
      return where(schema.question, "<>", value);
    }

    public Check_Deleter questionIn(@NonNull Collection<Integer> arguments) {
      return in(false, schema.question, arguments);
    }

    public Check_Deleter questionNotIn(@NonNull Collection<Integer> arguments) {
      return in(true, schema.question, arguments);
    }

    public final Check_Deleter questionIn(@NonNull Integer... arguments) {
      return questionIn(Arrays.asList(arguments));
    }

    public final Check_Deleter questionNotIn(@NonNull Integer... arguments) {
      return questionNotIn(Arrays.asList(arguments));
    }

    public Check_Deleter questionLt(int value) {
      return where(schema.question, "<", value);
    }

    public Check_Deleter questionLe(int value) {
      return where(schema.question, "<=", value);
    }

    public Check_Deleter questionGt(int value) {
      return where(schema.question, ">", value);
    }

    public Check_Deleter questionGe(int value) {
      return where(schema.question, ">=", value);
    }

    /**
     * Range filter, inclusive at both ends as in SQL BETWEEN: questionBetween(1, 5) keeps
     * questions 1 through 5. Only question and id have a Between form.
     */
    public Check_Deleter questionBetween(int start, int end) {
      return whereBetween(schema.question, start, end);
    }

    /**
     * id is the autoincrement primary key from BaseOrm, so idEq selects at most one row.
     */
    public Check_Deleter idEq(long value) {
      return where(schema.id, "=", value);
    }

    public Check_Deleter idNotEq(long value) {
      return where(schema.id, "<>", value);
    }

    public Check_Deleter idIn(@NonNull Collection<Long> arguments) {
      return in(false, schema.id, arguments);
    }

    public Check_Deleter idNotIn(@NonNull Collection<Long> arguments) {
      return in(true, schema.id, arguments);
    }

    public final Check_Deleter idIn(@NonNull Long... arguments) {
      return idIn(Arrays.asList(arguments));
    }

    public final Check_Deleter idNotIn(@NonNull Long... arguments) {
      return idNotIn(Arrays.asList(arguments));
    }

    public Check_Deleter idLt(long value) {
      return where(schema.id, "<", value);
    }

    public Check_Deleter idLe(long value) {
      return where(schema.id, "<=", value);
    }

    public Check_Deleter idGt(long value) {
      return where(schema.id, ">", value);
    }

    public Check_Deleter idGe(long value) {
      return where(schema.id, ">=", value);
    }

    /**
     * Same inclusive range as questionBetween, over the long primary key; idBetween(3, 3) behaves
     * like idEq(3).
     */
    public Check_Deleter idBetween(long start, long end) {
      return whereBetween(schema.id, start, end);
    }
}
