/*
 * Builds an SQL UPDATE on Score rows through Orma's Updater base class. Setter methods record new
 * column values in the inherited contents map, and filter methods add conditions through the
 * inherited where, in and whereBetween, which pick the rows that change. Setters change this
 * object and return it, so values and filters can be chained in any order before the base class
 * runs the statement. The schema field supplies the column objects for the filters. The setters
 * instead name columns directly as backtick-quoted keys, which must match the table's column
 * names.
 */
package net.veldedor.ipaip.orm;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Updater;

import java.util.Arrays;
import java.util.Collection;

public class Score_Updater extends Updater<Score, Score_Updater>{
    /**
     * Column metadata used by every filter method; set once by a constructor and passed to copies
     * through getSchema.
     */
    final Score_Schema schema;

    public Score_Updater(OrmaConnection conn, Score_Schema schema){
        super(conn);
        this.schema=schema;
    }

    /**
     * Copy constructor behind clone; it takes the schema from the source updater.
     */
    public Score_Updater(Score_Updater another){
        super(another);
        this.schema=another.getSchema();
    }

    /**
     * Builds an updater from a Score_Relation and takes the relation's schema; the base
     * constructor decides what else carries over.
     */
    public Score_Updater(Score_Relation another){
        super(another);
        this.schema=another.getSchema();
    }

    @Override
    public Score_Updater clone(){
        // Builds the copy through the copy constructor, so the result keeps the Score_Updater type
        // and its setters.
        return new Score_Updater(this);
    }

    @NonNull @Override
    public Score_Schema getSchema(){
        return schema;
    }

    /**
     * Stores the value under the quoted column key. A second call for the same column replaces the
     * first, because contents keeps one value per key: category("a") then category("b") writes
     * "b".
     */
    public Score_Updater category(@NonNull String value){
        contents.put("`category`", value);
        return this;
    }

    /**
     * year, season and timezone, like category, take non-null strings only and have no null
     * branch, so they cannot clear their columns.
     */
    public Score_Updater year(@NonNull String value){
        contents.put("`year`", value);
        return this;
    }

    public Score_Updater season(@NonNull String value){
        contents.put("`season`", value);
        return this;
    }

    public Score_Updater timezone(@NonNull String value){
        contents.put("`timezone`", value);
        return this;
    }

    public Score_Updater question(int value){
        // The int is stored boxed in contents; created below does the same with a long.
        contents.put("`question`", value);
        return this;
    }

    /**
     * Nullable columns c1 to c5, answer and myAnswer write an explicit SQL NULL through putNull
     * when given null. So c1(null) sets the column to NULL, while never calling c1 leaves the
     * stored value as it is.
     */
    public Score_Updater c1(@Nullable String value){
        if (value == null) {
            contents.putNull("`c1`");
        } else {
            contents.put("`c1`", value);
        }
        return this;
    }

    public Score_Updater c2(@Nullable String value){
        if (value == null) {
            contents.putNull("`c2`");
        } else {
            contents.put("`c2`", value);
        }
        return this;
    }

    public Score_Updater c3(@Nullable String value){
        if (value == null) {
            contents.putNull("`c3`");
        } else {
            contents.put("`c3`", value);
        }
        return this;
    }

    public Score_Updater c4(@Nullable String value){
        if (value == null) {
            contents.putNull("`c4`");
        } else {
            contents.put("`c4`", value);
        }
        return this;
    }

    public Score_Updater c5(@Nullable String value){
        if (value == null) {
            contents.putNull("`c5`");
        } else {
            contents.put("`c5`", value);
        }
        return this;
    }

    public Score_Updater created(long value){
        // created is written only through this setter here, while the selector reads the same
        // column for its aggregates; the key string must match that column.
        contents.put("`created`", value);
        return this;
    }

    public Score_Updater answer(@Nullable String value){
        if (value == null) {
            contents.putNull("`answer`");
        } else {
            contents.put("`answer`", value);
        }
        return this;
    }

    /**
     * The key keeps its mixed case inside the backticks and must match the column name as spelled
     * in the table.
     */
    public Score_Updater myAnswer(@Nullable String value){
        if (value == null) {
            contents.putNull("`myAnswer`");
        } else {
            contents.put("`myAnswer`", value);
        }
        return this;
    }

    public Score_Updater categoryEq(@NonNull String value){
        // These filters restrict which rows the update touches and mirror the selector's: each
        // passes column, operator and value to the inherited where, and "<>" means not equal.
        return where(schema.category, "=", value);
    }

    public Score_Updater categoryNotEq(@NonNull String value){
        return where(schema.category, "<>", value);
    }

    public Score_Updater categoryIn(@NonNull Collection<String> in){
        // false gives IN and true gives NOT IN; the varargs overloads below wrap their arrays with
        // Arrays.asList and call these.
        return in(false, schema.category, in);
    }

    public Score_Updater categoryNotIn(@NonNull Collection<String> notIn){
        return in(true, schema.category, notIn);
    }

    public final Score_Updater categoryIn(@NonNull String... in){
        return categoryIn(Arrays.asList(in));
    }

    public final Score_Updater categoryNotIn(@NonNull String... notIn){
        return categoryNotIn(Arrays.asList(notIn));
    }

    public Score_Updater categoryLt(@NonNull String value){
        return where(schema.category, "<", value);
    }

    public Score_Updater categoryLe(@NonNull String value){
        return where(schema.category, "<=", value);
    }

    public Score_Updater categoryGt(@NonNull String value){
        return where(schema.category, ">", value);
    }

    public Score_Updater categoryGe(@NonNull String value){
        return where(schema.category, ">=", value);
    }

    public Score_Updater yearEq(@NonNull String value){
        return where(schema.year, "=", value);
    }

    public Score_Updater yearNotEq(@NonNull String value){
        return where(schema.year, "<>", value);
    }

    public Score_Updater yearIn(@NonNull Collection<String> in){
        return in(false, schema.year, in);
    }

    public Score_Updater yearNotIn(@NonNull Collection<String> notIn){
        return in(true, schema.year, notIn);
    }

    public final Score_Updater yearIn(@NonNull String... in){
        return yearIn(Arrays.asList(in));
    }

    public final Score_Updater yearNotIn(@NonNull String... notIn){
        return yearNotIn(Arrays.asList(notIn));
    }

    public Score_Updater yearLt(@NonNull String value){
        return where(schema.year, "<", value);
    }

    public Score_Updater yearLe(@NonNull String value){
        return where(schema.year, "<=", value);
    }

    public Score_Updater yearGt(@NonNull String value){
        return where(schema.year, ">", value);
    }

    public Score_Updater yearGe(@NonNull String value){
        return where(schema.year, ">=", value);
    }

    public Score_Updater seasonEq(@NonNull String value){
        return where(schema.season, "=", value);
    }

    public Score_Updater seasonNotEq(@NonNull String value){
        return where(schema.season, "<>", value);
    }

    public Score_Updater seasonIn(@NonNull Collection<String> in){
        return in(false, schema.season, in);
    }

    public Score_Updater seasonNotIn(@NonNull Collection<String> notIn){
        return in(true, schema.season, notIn);
    }

    public final Score_Updater seasonIn(@NonNull String... in){
        return seasonIn(Arrays.asList(in));
    }

    public final Score_Updater seasonNotIn(@NonNull String... notIn){
        return seasonNotIn(Arrays.asList(notIn));
    }

    public Score_Updater seasonLt(@NonNull String value){
        return where(schema.season, "<", value);
    }

    public Score_Updater seasonLe(@NonNull String value){
        return where(schema.season, "<=", value);
    }

    public Score_Updater seasonGt(@NonNull String value){
        return where(schema.season, ">", value);
    }

    public Score_Updater seasonGe(@NonNull String value){
        return where(schema.season, ">=", value);
    }

    public Score_Updater timezoneEq(@NonNull String value){
        return where(schema.timezone, "=", value);
    }

    public Score_Updater timezoneNotEq(@NonNull String value){
        return where(schema.timezone, "<>", value);
    }

    public Score_Updater timezoneIn(@NonNull Collection<String> in){
        return in(false, schema.timezone, in);
    }

    public Score_Updater timezoneNotIn(@NonNull Collection<String> notIn){
        return in(true, schema.timezone, notIn);
    }

    public final Score_Updater timezoneIn(@NonNull String... in){
        return timezoneIn(Arrays.asList(in));
    }

    public final Score_Updater timezoneNotIn(@NonNull String... notIn){
        return timezoneNotIn(Arrays.asList(notIn));
    }

    public Score_Updater timezoneLt(@NonNull String value){
        return where(schema.timezone, "<", value);
    }

    public Score_Updater timezoneLe(@NonNull String value){
        return where(schema.timezone, "<=", value);
    }

    public Score_Updater timezoneGt(@NonNull String value){
        return where(schema.timezone, ">", value);
    }

    public Score_Updater timezoneGe(@NonNull String value){
        return where(schema.timezone, ">=", value);
    }

    public Score_Updater questionEq(int value){
        // Question filters take int and id filters take long, matching the types the question
        // setter and the id column use.
        return where(schema.question, "=", value);
    }

    public Score_Updater questionNotEq(int value){
        return where(schema.question, "<>", value);
    }

    public Score_Updater questionIn(@NonNull Collection<Integer> in){
        return in(false, schema.question, in);
    }

    public Score_Updater questionNotIn(@NonNull Collection<Integer> notIn){
        return in(true, schema.question, notIn);
    }

    public final Score_Updater questionIn(@NonNull Integer... in){
        return questionIn(Arrays.asList(in));
    }

    public final Score_Updater questionNotIn(@NonNull Integer... notIn){
        return questionNotIn(Arrays.asList(notIn));
    }

    public Score_Updater questionLt(int value){
        return where(schema.question, "<", value);
    }

    public Score_Updater questionLe(int value){
        return where(schema.question, "<=", value);
    }

    public Score_Updater questionGt(int value){
        return where(schema.question, ">", value);
    }

    public Score_Updater questionGe(int value){
        return where(schema.question, ">=", value);
    }

    public Score_Updater questionBetween(int lo, int hi){
        // Inclusive BETWEEN: questionBetween(1, 3) updates rows whose question is 1, 2 or 3.
        return whereBetween(schema.question, lo, hi);
    }

    public Score_Updater idEq(long value){
        // Limits the update to rows whose id equals value; it can be combined with the other
        // filters in the same chain.
        return where(schema.id, "=", value);
    }

    public Score_Updater idNotEq(long value){
        return where(schema.id, "<>", value);
    }

    public Score_Updater idIn(@NonNull Collection<Long> in){
        return in(false, schema.id, in);
    }

    public Score_Updater idNotIn(@NonNull Collection<Long> notIn){
        return in(true, schema.id, notIn);
    }

    public final Score_Updater idIn(@NonNull Long... in){
        return idIn(Arrays.asList(in));
    }

    public final Score_Updater idNotIn(@NonNull Long... notIn){
        return idNotIn(Arrays.asList(notIn));
    }

    public Score_Updater idLt(long value){
        return where(schema.id, "<", value);
    }

    public Score_Updater idLe(long value){
        return where(schema.id, "<=", value);
    }

    public Score_Updater idGt(long value){
        return where(schema.id, ">", value);
    }

    public Score_Updater idGe(long value){
        return where(schema.id, ">=", value);
    }

    public Score_Updater idBetween(long lo, long hi){
        // Inclusive id range: idBetween(5, 7) updates ids 5, 6 and 7, and lo greater than hi
        // matches no rows, so nothing is changed.
        return whereBetween(schema.id, lo, hi);
    }


}
