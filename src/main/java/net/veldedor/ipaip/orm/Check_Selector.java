/*
 * Builds filtered and sorted read queries over the Check table through Orma's Selector, and runs
 * aggregate queries on its numeric columns. Each predicate method hands a schema column, a SQL
 * operator and a value to the inherited where, in or whereBetween. It then returns the selector,
 * so conditions and orderBy calls can be chained before a terminal call. The schema set in every
 * constructor supplies each column object these methods use. Each aggregate method runs one SELECT
 * of a single function column, reads the first row and closes the cursor before returning.
 */
package net.veldedor.ipaip.orm;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Selector;

import java.util.Arrays;
import java.util.Collection;

public class Check_Selector extends Selector<Check, Check_Selector> {
	/**
	 * Column handles for the Check table; every predicate, ordering and aggregate below reads its
	 * column from here, so each constructor sets it once and, being final, it is never reassigned.
	 */
	final Check_Schema schema;

	/**
	 * Starts a selector from a connection alone, taking the column handles from the given schema.
	 */
	public Check_Selector(@NonNull OrmaConnection conn, @NonNull Check_Schema schema) {
		super(conn);
		this.schema = schema;
	}

	/**
	 * The schema is taken through another.getSchema(), so both selectors refer to the same column
	 * handles; anything else carried over is up to the Orma base constructor.
	 */
	public Check_Selector(@NonNull Check_Selector another) {
		super(another);
		this.schema = another.getSchema();
	}

	/**
	 * Reuses the relation's schema, so predicates built here and on the relation name the same
	 * columns.
	 */
	public Check_Selector(@NonNull Check_Relation relation) {
		super(relation);
		this.schema = relation.getSchema();
	}

	@Override
	public Check_Selector clone() {
		// Builds the new instance through the copy constructor rather than Object.clone, so the
		// final schema field is assigned on the normal constructor path.
		return new Check_Selector(this);
	}

	@Override
	@NonNull
	public Check_Schema getSchema() {
		return schema;
	}

	public Check_Selector categoryEq(@NonNull String value) {
		// Adds a category = value condition; the other category methods below differ only in the
		// SQL operator or in calling in, and each returns the selector for chaining.
		return where(schema.category, "=", value);
	}

	public Check_Selector categoryNotEq(@NonNull String value) {
		return where(schema.category, "<>", value);
	}

	public Check_Selector categoryIn(@NonNull Collection<String> values) {
		// The false flag asks the inherited in for a plain IN list, while the NotIn variant passes
		// true for NOT IN; categoryIn of a and b matches rows whose category is either one.
		return in(false, schema.category, values);
	}

	public Check_Selector categoryNotIn(@NonNull Collection<String> values) {
		return in(true, schema.category, values);
	}

	public final Check_Selector categoryIn(@NonNull String... values) {
		// Varargs form: Arrays.asList wraps the array and delegates to the Collection overload, so
		// both forms build the same condition, and final stops subclasses from changing that
		// delegation.
		return categoryIn(Arrays.asList(values));
	}

	public final Check_Selector categoryNotIn(@NonNull String... values) {
		return categoryNotIn(Arrays.asList(values));
	}

	public Check_Selector categoryLt(@NonNull String value) {
		return where(schema.category, "<", value);
	}

	public Check_Selector categoryLe(@NonNull String value) {
		return where(schema.category, "<=", value);
	}

	public Check_Selector categoryGt(@NonNull String value) {
		return where(schema.category, ">", value);
	}

	public Check_Selector categoryGe(@NonNull String value) {
		return where(schema.category, ">=", value);
	}

	public Check_Selector yearEq(@NonNull String value) {
		// year is a String column here, so equality, the In lists and the range checks below all
		// take and compare Strings.
		return where(schema.year, "=", value);
	}

	public Check_Selector yearNotEq(@NonNull String value) {
		return where(schema.year, "<>", value);
	}

	public Check_Selector yearIn(@NonNull Collection<String> values) {
		return in(false, schema.year, values);
	}

	public Check_Selector yearNotIn(@NonNull Collection<String> values) {
		return in(true, schema.year, values);
	}

	public final Check_Selector yearIn(@NonNull String... values) {
		return yearIn(Arrays.asList(values));
	}

	public final Check_Selector yearNotIn(@NonNull String... values) {
		return yearNotIn(Arrays.asList(values));
	}

	public Check_Selector yearLt(@NonNull String value) {
		return where(schema.year, "<", value);
	}

	public Check_Selector yearLe(@NonNull String value) {
		return where(schema.year, "<=", value);
	}

	public Check_Selector yearGt(@NonNull String value) {
		return where(schema.year, ">", value);
	}

	public Check_Selector yearGe(@NonNull String value) {
		return where(schema.year, ">=", value);
	}

	public Check_Selector seasonEq(@NonNull String value) {
		return where(schema.season, "=", value);
	}

	public Check_Selector seasonNotEq(@NonNull String value) {
		return where(schema.season, "<>", value);
	}

	public Check_Selector seasonIn(@NonNull Collection<String> values) {
		return in(false, schema.season, values);
	}

	public Check_Selector seasonNotIn(@NonNull Collection<String> values) {
		return in(true, schema.season, values);
	}

	public final Check_Selector seasonIn(@NonNull String... values) {
		return seasonIn(Arrays.asList(values));
	}

	public final Check_Selector seasonNotIn(@NonNull String... values) {
		return seasonNotIn(Arrays.asList(values));
	}

	public Check_Selector seasonLt(@NonNull String value) {
		return where(schema.season, "<", value);
	}

	public Check_Selector seasonLe(@NonNull String value) {
		return where(schema.season, "<=", value);
	}

	public Check_Selector seasonGt(@NonNull String value) {
		return where(schema.season, ">", value);
	}

	public Check_Selector seasonGe(@NonNull String value) {
		return where(schema.season, ">=", value);
	}

	public Check_Selector timezoneEq(@NonNull String value) {
		return where(schema.timezone, "=", value);
	}

	public Check_Selector timezoneNotEq(@NonNull String value) {
		return where(schema.timezone, "<>", value);
	}

	public Check_Selector timezoneIn(@NonNull Collection<String> values) {
		return in(false, schema.timezone, values);
	}

	public Check_Selector timezoneNotIn(@NonNull Collection<String> values) {
		return in(true, schema.timezone, values);
	}

	public final Check_Selector timezoneIn(@NonNull String... values) {
		return timezoneIn(Arrays.asList(values));
	}

	public final Check_Selector timezoneNotIn(@NonNull String... values) {
		return timezoneNotIn(Arrays.asList(values));
	}

	public Check_Selector timezoneLt(@NonNull String value) {
		return where(schema.timezone, "<", value);
	}

	public Check_Selector timezoneLe(@NonNull String value) {
		return where(schema.timezone, "<=", value);
	}

	public Check_Selector timezoneGt(@NonNull String value) {
		return where(schema.timezone, ">", value);
	}

	public Check_Selector timezoneGe(@NonNull String value) {
		return where(schema.timezone, ">=", value);
	}

	public Check_Selector questionEq(int value) {
		// question is an int column, so single-value predicates take a primitive int while the In
		// forms take Integer collections, since generic collections cannot hold primitives.
		return where(schema.question, "=", value);
	}

	public Check_Selector questionNotEq(int value) {
		return where(schema.question, "<>", value);
	}

	public Check_Selector questionIn(@NonNull Collection<Integer> values) {
		return in(false, schema.question, values);
	}

	public Check_Selector questionNotIn(@NonNull Collection<Integer> values) {
		return in(true, schema.question, values);
	}

	public final Check_Selector questionIn(@NonNull Integer... values) {
		return questionIn(Arrays.asList(values));
	}

	public final Check_Selector questionNotIn(@NonNull Integer... values) {
		return questionNotIn(Arrays.asList(values));
	}

	public Check_Selector questionLt(int value) {
		return where(schema.question, "<", value);
	}

	public Check_Selector questionLe(int value) {
		return where(schema.question, "<=", value);
	}

	public Check_Selector questionGt(int value) {
		return where(schema.question, ">", value);
	}

	public Check_Selector questionGe(int value) {
		return where(schema.question, ">=", value);
	}

	public Check_Selector questionBetween(int min, int max) {
		// BETWEEN is inclusive at both ends: questionBetween(2, 4) keeps questions 2, 3 and 4, and
		// a reversed pair such as (4, 2) matches no rows.
		return whereBetween(schema.question, min, max);
	}

	public Check_Selector idEq(long value) {
		// id is a long, so its predicates take long and the In forms take Long collections;
		// idBetween below is inclusive like questionBetween.
		return where(schema.id, "=", value);
	}

	public Check_Selector idNotEq(long value) {
		return where(schema.id, "<>", value);
	}

	public Check_Selector idIn(@NonNull Collection<Long> values) {
		return in(false, schema.id, values);
	}

	public Check_Selector idNotIn(@NonNull Collection<Long> values) {
		return in(true, schema.id, values);
	}

	public final Check_Selector idIn(@NonNull Long... values) {
		return idIn(Arrays.asList(values));
	}

	public final Check_Selector idNotIn(@NonNull Long... values) {
		return idNotIn(Arrays.asList(values));
	}

	public Check_Selector idLt(long value) {
		return where(schema.id, "<", value);
	}

	public Check_Selector idLe(long value) {
		return where(schema.id, "<=", value);
	}

	public Check_Selector idGt(long value) {
		return where(schema.id, ">", value);
	}

	public Check_Selector idGe(long value) {
		return where(schema.id, ">=", value);
	}

	public Check_Selector idBetween(long min, long max) {
		return whereBetween(schema.id, min, max);
	}

	public Check_Selector orderByCategoryAsc() {
		// Adds an ascending sort term from the column's orderInAscending; each orderBy method
		// pairs one column with one direction and returns the selector for chaining.
		return orderBy(schema.category.orderInAscending());
	}

	public Check_Selector orderByCategoryDesc() {
		return orderBy(schema.category.orderInDescending());
	}

	public Check_Selector orderByYearAsc() {
		return orderBy(schema.year.orderInAscending());
	}

	public Check_Selector orderByYearDesc() {
		return orderBy(schema.year.orderInDescending());
	}

	public Check_Selector orderBySeasonAsc() {
		return orderBy(schema.season.orderInAscending());
	}

	public Check_Selector orderBySeasonDesc() {
		return orderBy(schema.season.orderInDescending());
	}

	public Check_Selector orderByTimezoneAsc() {
		return orderBy(schema.timezone.orderInAscending());
	}

	public Check_Selector orderByTimezoneDesc() {
		return orderBy(schema.timezone.orderInDescending());
	}

	public Check_Selector orderByQuestionAsc() {
		return orderBy(schema.question.orderInAscending());
	}

	public Check_Selector orderByQuestionDesc() {
		return orderBy(schema.question.orderInDescending());
	}

	public Check_Selector orderByIdAsc() {
		return orderBy(schema.id.orderInAscending());
	}

	public Check_Selector orderByIdDesc() {
		return orderBy(schema.id.orderInDescending());
	}

	@Nullable
	public Integer minByQuestion() {
		// Runs SELECT MIN of question under the conditions built so far; the single result column
		// is read at index 0.
		Cursor cursor = executeWithColumns(schema.question.buildCallExpr("MIN"));
		try {
			// An aggregate over the matching rows yields one result row, so moveToFirst lands on
			// it even when no Check row matches.
			cursor.moveToFirst();
			// With no matching rows MIN is NULL and comes back as null, not 0; otherwise the
			// column converts the value to Integer, e.g. questions 3, 5 and 8 give 3.
			return (cursor.isNull(0)) ? null : schema.question.getFromCursor(conn, cursor, 0);
		} finally {
			// Closing in finally releases the cursor even if reading throws, since the cursor is
			// local and is never handed to the caller.
			cursor.close();
		}
	}

	@Nullable
	public Integer maxByQuestion() {
		Cursor cursor = executeWithColumns(schema.question.buildCallExpr("MAX"));
		try {
			cursor.moveToFirst();
			// Same shape as minByQuestion: questions 3, 5 and 8 give 8, and no matching rows give
			// null.
			return (cursor.isNull(0)) ? null : schema.question.getFromCursor(conn, cursor, 0);
		} finally {
			cursor.close();
		}
	}

	@Nullable
	public Long sumByQuestion() {
		Cursor cursor = executeWithColumns(schema.question.buildCallExpr("SUM"));
		try {
			cursor.moveToFirst();
			// SUM is read with getLong instead of through the int column, so totals past the int
			// range still fit; 3, 5 and 8 give 16, and no rows give null rather than 0.
			return (cursor.isNull(0)) ? null : cursor.getLong(0);
		} finally {
			cursor.close();
		}
	}

	@Nullable
	public Double avgByQuestion() {
		Cursor cursor = executeWithColumns(schema.question.buildCallExpr("AVG"));
		try {
			cursor.moveToFirst();
			// AVG is read as a double because a mean of ints can be fractional: 3, 5 and 8 give
			// about 5.333, and no rows give null.
			return (cursor.isNull(0)) ? null : cursor.getDouble(0);
		} finally {
			cursor.close();
		}
	}

	@Nullable
	public Long minByCreated() {
		// Same pattern on created, a long column, so MIN and MAX come back as Long through the
		// column's own converter.
		Cursor cursor = executeWithColumns(schema.created.buildCallExpr("MIN"));
		try {
			cursor.moveToFirst();
			return (cursor.isNull(0)) ? null : schema.created.getFromCursor(conn, cursor, 0);
		} finally {
			cursor.close();
		}
	}

	@Nullable
	public Long maxByCreated() {
		Cursor cursor = executeWithColumns(schema.created.buildCallExpr("MAX"));
		try {
			cursor.moveToFirst();
			return (cursor.isNull(0)) ? null : schema.created.getFromCursor(conn, cursor, 0);
		} finally {
			cursor.close();
		}
	}

	@Nullable
	public Long sumByCreated() {
		Cursor cursor = executeWithColumns(schema.created.buildCallExpr("SUM"));
		try {
			cursor.moveToFirst();
			// SQLite's SUM raises an integer overflow error instead of wrapping if the total
			// passes the 64-bit range.
			return (cursor.isNull(0)) ? null : cursor.getLong(0);
		} finally {
			cursor.close();
		}
	}

	@Nullable
	public Double avgByCreated() {
		Cursor cursor = executeWithColumns(schema.created.buildCallExpr("AVG"));
		try {
			cursor.moveToFirst();
			return (cursor.isNull(0)) ? null : cursor.getDouble(0);
		} finally {
			cursor.close();
		}
	}

	@Nullable
	public Integer minByChecked() {
		// checked is an int column whose aggregates mirror question's: values 0, 1 and 1 give MIN
		// 0, MAX 1, SUM 2 and AVG about 0.667.
		Cursor cursor = executeWithColumns(schema.checked.buildCallExpr("MIN"));
		try {
			cursor.moveToFirst();
			return (cursor.isNull(0)) ? null : schema.checked.getFromCursor(conn, cursor, 0);
		} finally {
			cursor.close();
		}
	}

	@Nullable
	public Integer maxByChecked() {
		Cursor cursor = executeWithColumns(schema.checked.buildCallExpr("MAX"));
		try {
			cursor.moveToFirst();
			return (cursor.isNull(0)) ? null : schema.checked.getFromCursor(conn, cursor, 0);
		} finally {
			cursor.close();
		}
	}

	@Nullable
	public Long sumByChecked() {
		Cursor cursor = executeWithColumns(schema.checked.buildCallExpr("SUM"));
		try {
			cursor.moveToFirst();
			return (cursor.isNull(0)) ? null : cursor.getLong(0);
		} finally {
			cursor.close();
		}
	}

	@Nullable
	public Double avgByChecked() {
		Cursor cursor = executeWithColumns(schema.checked.buildCallExpr("AVG"));
		try {
			cursor.moveToFirst();
			// As with the other averages, the mean is read with getDouble and no matching rows
			// give null.
			return (cursor.isNull(0)) ? null : cursor.getDouble(0);
		} finally {
			cursor.close();
		}
	}
}
