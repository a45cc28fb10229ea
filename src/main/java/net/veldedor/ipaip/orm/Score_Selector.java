/*
 * Builds and runs read queries on Score rows through Orma's Selector base class. Each filter or
 * ordering method turns one schema column and an operator into a call on the inherited where, in,
 * whereBetween or orderBy, and returns the selector so calls can be chained. The schema field is
 * the only state this class adds; every column reference and every aggregate reads through it, so
 * each constructor must set it. The aggregate methods at the end run a single SQL call such as MIN
 * or SUM over the rows matched by the conditions chained so far. They return that value, or null
 * when SQL yields NULL.
 */
package net.veldedor.ipaip.orm;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Selector;

import java.util.Arrays;
import java.util.Collection;

public class Score_Selector extends Selector<Score, Score_Selector>{
    /**
     * Column metadata used to build every condition, ordering and aggregate. It is fixed at
     * construction and handed to copies through getSchema.
     */
    final Score_Schema schema;

    /**
     * Starting point for a fresh query: the connection goes to the base class, which runs the
     * statements, and the schema supplies the columns.
     */
    public Score_Selector(OrmaConnection conn, Score_Schema schema){
        super(conn);
        this.schema=schema;
    }

    /**
     * Copy constructor used by clone; it takes the schema from the source selector, so the copy
     * filters the same columns.
     */
    public Score_Selector(Score_Selector another){
        super(another);
        this.schema=another.getSchema();
    }

    /**
     * Builds a selector from a Score_Relation and takes the relation's schema; the base
     * constructor decides what else carries over.
     */
    public Score_Selector(Score_Relation another){
        super(another);
        this.schema=another.getSchema();
    }

    @Override
    public Score_Selector clone(){
        // Builds the copy through the copy constructor above, so the result keeps the
        // Score_Selector type with all its column methods, not just the base type.
        return new Score_Selector(this);
    }

    @NonNull @Override
    public Score_Schema getSchema(){
        return schema;
    }

    /**
     * Adds the condition category = value. Every Eq, NotEq, Lt, Le, Gt and Ge method below has
     * this shape and differs only in column and SQL operator; "<>" means not equal.
     */
    public Score_Selector categoryEq(@NonNull String value){
        return where(schema.category, "=", value);
    }

    public Score_Selector categoryNotEq(@NonNull String value){
        return where(schema.category, "<>", value);
    }

    /**
     * The boolean passed to the inherited in picks the form: false gives IN and true gives NOT IN,
     * so categoryIn(list) and categoryNotIn(list) differ only in that flag.
     */
    public Score_Selector categoryIn(@NonNull Collection<String> in){
        return in(false, schema.category, in);
    }

    public Score_Selector categoryNotIn(@NonNull Collection<String> notIn){
        return in(true, schema.category, notIn);
    }

    /**
     * Varargs convenience: Arrays.asList wraps the array as a fixed-size list and the call goes to
     * the Collection overload, so categoryIn("a", "b") filters exactly as
     * categoryIn(Arrays.asList("a", "b")).
     */
    public final Score_Selector categoryIn(@NonNull String... in){
        return categoryIn(Arrays.asList(in));
    }

    public final Score_Selector categoryNotIn(@NonNull String... notIn){
        return categoryNotIn(Arrays.asList(notIn));
    }

    public Score_Selector categoryLt(@NonNull String value){
        return where(schema.category, "<", value);
    }

    public Score_Selector categoryLe(@NonNull String value){
        return where(schema.category, "<=", value);
    }

    public Score_Selector categoryGt(@NonNull String value){
        return where(schema.category, ">", value);
    }

    public Score_Selector categoryGe(@NonNull String value){
        return where(schema.category, ">=", value);
    }

    /**
     * Year values are bound as String, not as numbers, and the same holds for season and timezone
     * below.
     */
    public Score_Selector yearEq(@NonNull String value){
        return where(schema.year, "=", value);
    }

    public Score_Selector yearNotEq(@NonNull String value){
        return where(schema.year, "<>", value);
    }

    public Score_Selector yearIn(@NonNull Collection<String> in){
        return in(false, schema.year, in);
    }

    public Score_Selector yearNotIn(@NonNull Collection<String> notIn){
        return in(true, schema.year, notIn);
    }

    public final Score_Selector yearIn(@NonNull String... in){
        return yearIn(Arrays.asList(in));
    }

    public final Score_Selector yearNotIn(@NonNull String... notIn){
        return yearNotIn(Arrays.asList(notIn));
    }

    public Score_Selector yearLt(@NonNull String value){
        return where(schema.year, "<", value);
    }

    public Score_Selector yearLe(@NonNull String value){
        return where(schema.year, "<=", value);
    }

    public Score_Selector yearGt(@NonNull String value){
        return where(schema.year, ">", value);
    }

    public Score_Selector yearGe(@NonNull String value){
        return where(schema.year, ">=", value);
    }

    public Score_Selector seasonEq(@NonNull String value){
        return where(schema.season, "=", value);
    }

    public Score_Selector seasonNotEq(@NonNull String value){
        return where(schema.season, "<>", value);
    }

    public Score_Selector seasonIn(@NonNull Collection<String> in){
        return in(false, schema.season, in);
    }

    public Score_Selector seasonNotIn(@NonNull Collection<String> notIn){
        return in(true, schema.season, notIn);
    }

    public final Score_Selector seasonIn(@NonNull String... in){
        return seasonIn(Arrays.asList(in));
    }

    public final Score_Selector seasonNotIn(@NonNull String... notIn){
        return seasonNotIn(Arrays.asList(notIn));
    }

    public Score_Selector seasonLt(@NonNull String value){
        return where(schema.season, "<", value);
    }

    public Score_Selector seasonLe(@NonNull String value){
        return where(schema.season, "<=", value);
    }

    public Score_Selector seasonGt(@NonNull String value){
        return where(schema.season, ">", value);
    }

    public Score_Selector seasonGe(@NonNull String value){
        return where(schema.season, ">=", value);
    }

    public Score_Selector timezoneEq(@NonNull String value){
        return where(schema.timezone, "=", value);
    }

    public Score_Selector timezoneNotEq(@NonNull String value){
        return where(schema.timezone, "<>", value);
    }

    public Score_Selector timezoneIn(@NonNull Collection<String> in){
        return in(false, schema.timezone, in);
    }

    public Score_Selector timezoneNotIn(@NonNull Collection<String> notIn){
        return in(true, schema.timezone, notIn);
    }

    public final Score_Selector timezoneIn(@NonNull String... in){
        return timezoneIn(Arrays.asList(in));
    }

    public final Score_Selector timezoneNotIn(@NonNull String... notIn){
        return timezoneNotIn(Arrays.asList(notIn));
    }

    public Score_Selector timezoneLt(@NonNull String value){
        return where(schema.timezone, "<", value);
    }

    public Score_Selector timezoneLe(@NonNull String value){
        return where(schema.timezone, "<=", value);
    }

    public Score_Selector timezoneGt(@NonNull String value){
        return where(schema.timezone, ">", value);
    }

    public Score_Selector timezoneGe(@NonNull String value){
        return where(schema.timezone, ">=", value);
    }

    /**
     * Question filters take int and id filters take long. Their In and NotIn overloads need
     * collections of boxed Integer or Long, which Arrays.asList builds from the boxed varargs.
     */
    public Score_Selector questionEq(int value){
        return where(schema.question, "=", value);
    }

    public Score_Selector questionNotEq(int value){
        return where(schema.question, "<>", value);
    }

    public Score_Selector questionIn(@NonNull Collection<Integer> in){
        return in(false, schema.question, in);
    }

    public Score_Selector questionNotIn(@NonNull Collection<Integer> notIn){
        return in(true, schema.question, notIn);
    }

    public final Score_Selector questionIn(@NonNull Integer... in){
        return questionIn(Arrays.asList(in));
    }

    public final Score_Selector questionNotIn(@NonNull Integer... notIn){
        return questionNotIn(Arrays.asList(notIn));
    }

    public Score_Selector questionLt(int value){
        return where(schema.question, "<", value);
    }

    public Score_Selector questionLe(int value){
        return where(schema.question, "<=", value);
    }

    public Score_Selector questionGt(int value){
        return where(schema.question, ">", value);
    }

    public Score_Selector questionGe(int value){
        return where(schema.question, ">=", value);
    }

    /**
     * Range filter on question through the inherited whereBetween. SQL BETWEEN includes both ends,
     * so questionBetween(2, 4) keeps rows with 2, 3 and 4.
     */
    public Score_Selector questionBetween(int lo, int hi){
        return whereBetween(schema.question, lo, hi);
    }

    public Score_Selector idEq(long value){
        return where(schema.id, "=", value);
    }

    public Score_Selector idNotEq(long value){
        return where(schema.id, "<>", value);
    }

    public Score_Selector idIn(@NonNull Collection<Long> in){
        return in(false, schema.id, in);
    }

    public Score_Selector idNotIn(@NonNull Collection<Long> notIn){
        return in(true, schema.id, notIn);
    }

    public final Score_Selector idIn(@NonNull Long... in){
        return idIn(Arrays.asList(in));
    }

    public final Score_Selector idNotIn(@NonNull Long... notIn){
        return idNotIn(Arrays.asList(notIn));
    }

    public Score_Selector idLt(long value){
        return where(schema.id, "<", value);
    }

    public Score_Selector idLe(long value){
        return where(schema.id, "<=", value);
    }

    public Score_Selector idGt(long value){
        return where(schema.id, ">", value);
    }

    public Score_Selector idGe(long value){
        return where(schema.id, ">=", value);
    }

    public Score_Selector idBetween(long lo, long hi){
        // The same inclusive range on the long id column: idBetween(10, 12) keeps ids 10, 11 and
        // 12, and lo greater than hi matches nothing.
        return whereBetween(schema.id, lo, hi);
    }

    public Score_Selector orderByCategoryAsc(){
        // Passes the column's ascending order spec to the inherited orderBy; each orderBy method
        // below differs only in column and direction.
        return orderBy(schema.category.orderInAscending());
    }

    public Score_Selector orderByCategoryDesc(){
        return orderBy(schema.category.orderInDescending());
    }

    public Score_Selector orderByYearAsc(){
        return orderBy(schema.year.orderInAscending());
    }

    public Score_Selector orderByYearDesc(){
        return orderBy(schema.year.orderInDescending());
    }

    public Score_Selector orderBySeasonAsc(){
        return orderBy(schema.season.orderInAscending());
    }

    public Score_Selector orderBySeasonDesc(){
        return orderBy(schema.season.orderInDescending());
    }

    public Score_Selector orderByTimezoneAsc(){
        return orderBy(schema.timezone.orderInAscending());
    }

    public Score_Selector orderByTimezoneDesc(){
        return orderBy(schema.timezone.orderInDescending());
    }

    public Score_Selector orderByQuestionAsc(){
        return orderBy(schema.question.orderInAscending());
    }

    public Score_Selector orderByQuestionDesc(){
        return orderBy(schema.question.orderInDescending());
    }

    public Score_Selector orderByIdAsc(){
        return orderBy(schema.id.orderInAscending());
    }

    public Score_Selector orderByIdDesc(){
        return orderBy(schema.id.orderInDescending());
    }

    @Nullable
    public Integer minByQuestion(){
        // Asks SQL for MIN(question) over the matched rows. An aggregate with no GROUP BY yields
        // exactly one row, so moveToFirst lands on it, and an empty match puts NULL there, which
        // becomes a null return.
        Cursor cursor = executeWithColumns(schema.question.buildCallExpr("MIN"));
        // The finally block closes the cursor on every path, including when reading the value
        // throws.
        try {
            cursor.moveToFirst();
            // A non-null result is decoded by the column's own getFromCursor, so MIN and MAX come
            // back in the column's Java type; for questions 3, 5 and 10 this returns 3.
            return cursor.isNull(0) ? null : schema.question.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }
    @Nullable
    public Integer maxByQuestion(){
        // Same steps as minByQuestion, using MAX; for questions 3, 5 and 10 it returns 10.
        Cursor cursor = executeWithColumns(schema.question.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.question.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByQuestion(){
        // SUM is read with getLong and returned as Long rather than Integer, which leaves room for
        // totals past the int range; questions 3, 5 and 10 sum to 18.
        Cursor cursor = executeWithColumns(schema.question.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByQuestion(){
        // AVG is read with getDouble so fractions are kept: questions 3 and 4 average to 3.5,
        // which an integer read would cut to 3.
        Cursor cursor = executeWithColumns(schema.question.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByCreated(){
        // The created aggregates repeat the question ones on the created column, which has no
        // filter methods here but can still be summarized. MIN and MAX decode through the column.
        Cursor cursor = executeWithColumns(schema.created.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.created.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }
    @Nullable
    public Long maxByCreated(){
        Cursor cursor = executeWithColumns(schema.created.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.created.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByCreated(){
        // Returns null rather than 0 when no rows match, because SQL SUM over an empty set is
        // NULL; callers must check before unboxing.
        Cursor cursor = executeWithColumns(schema.created.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByCreated(){
        Cursor cursor = executeWithColumns(schema.created.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // As with sumByCreated, an empty match returns null, not 0.0, and the cursor is closed
            // either way.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }


}
