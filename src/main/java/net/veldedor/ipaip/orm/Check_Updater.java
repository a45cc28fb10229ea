/*
 * Builds an UPDATE on the Check table through Orma's Updater. Setter methods record new column
 * values in the inherited contents, and the predicate methods add WHERE conditions choosing which
 * rows receive them. Every method returns the updater, so values and conditions can be chained
 * before the base class runs the statement. The schema given at construction supplies the column
 * handles for the conditions, while the setters name their columns directly as backquoted strings.
 */
package net.veldedor.ipaip.orm;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Updater;

import java.util.Arrays;
import java.util.Collection;

public class Check_Updater extends Updater<Check, Check_Updater> {
	/**
	 * Read only by the condition methods; the setters below write fixed quoted column names and
	 * never consult it.
	 */
	final Check_Schema schema;

	/**
	 * Starts an updater from a connection alone, keeping the schema for the condition methods.
	 */
	public Check_Updater(@NonNull OrmaConnection conn, @NonNull Check_Schema schema) {
		super(conn);
		this.schema = schema;
	}

	/**
	 * Takes the schema through another.getSchema(), so both updaters filter on the same column
	 * handles.
	 */
	public Check_Updater(@NonNull Check_Updater another) {
		super(another);
		this.schema = another.getSchema();
	}

	/**
	 * Reuses the relation's schema, so conditions added here name the same columns as the
	 * relation's.
	 */
	public Check_Updater(@NonNull Check_Relation relation) {
		super(relation);
		this.schema = relation.getSchema();
	}

	@Override
	public Check_Updater clone() {
		// Creates the copy through the copy constructor rather than Object.clone, so the final
		// schema field is set normally.
		return new Check_Updater(this);
	}

	@Override
	@NonNull
	public Check_Schema getSchema() {
		return schema;
	}

	public Check_Updater category(@NonNull String value) {
		// Stores the new category under the key `category`; the backquotes quote the identifier as
		// SQLite expects in the SET clause.
		contents.put("`category`", value);
		return this;
	}

	public Check_Updater year(@NonNull String value) {
		contents.put("`year`", value);
		return this;
	}

	public Check_Updater season(@NonNull String value) {
		contents.put("`season`", value);
		return this;
	}

	public Check_Updater timezone(@NonNull String value) {
		contents.put("`timezone`", value);
		return this;
	}

	public Check_Updater question(int value) {
		contents.put("`question`", value);
		return this;
	}

	/**
	 * c1 through c5 accept null: a null value is recorded with putNull so the update sets the
	 * column to SQL NULL, and any other value is stored as given.
	 */
	public Check_Updater c1(@Nullable String value) {
		if (value == null) {
			contents.putNull("`c1`");
		} else {
			contents.put("`c1`", value);
		}
		return this;
	}

	public Check_Updater c2(@Nullable String value) {
		if (value == null) {
			contents.putNull("`c2`");
		} else {
			contents.put("`c2`", value);
		}
		return this;
	}

	public Check_Updater c3(@Nullable String value) {
		if (value == null) {
			contents.putNull("`c3`");
		} else {
			contents.put("`c3`", value);
		}
		return this;
	}

	public Check_Updater c4(@Nullable String value) {
		if (value == null) {
			contents.putNull("`c4`");
		} else {
			contents.put("`c4`", value);
		}
		return this;
	}

	/**
	 * Same null handling as c1; a column whose setter is never called gets no entry in contents.
	 */
	public Check_Updater c5(@Nullable String value) {
		if (value == null) {
			contents.putNull("`c5`");
		} else {
			contents.put("`c5`", value);
		}
		return this;
	}

	public Check_Updater created(long value) {
		// The long is written unchanged, so it must already be in the form the created column
		// holds.
		contents.put("`created`", value);
		return this;
	}

	public Check_Updater checked(int value) {
		contents.put("`checked`", value);
		return this;
	}

	public Check_Updater categoryEq(@NonNull String value) {
		// Conditions narrow which rows change: categoryEq of x combined with category of y
		// rewrites category to y only on rows that had x.
		return where(schema.category, "=", value);
	}

	public Check_Updater categoryNotEq(@NonNull String value) {
		return where(schema.category, "<>", value);
	}

	public Check_Updater categoryIn(@NonNull Collection<String> values) {
		// The false flag gives IN and the NotIn variant's true gives NOT IN, as in the Selector.
		return in(false, schema.category, values);
	}

	public Check_Updater categoryNotIn(@NonNull Collection<String> values) {
		return in(true, schema.category, values);
	}

	public final Check_Updater categoryIn(@NonNull String... values) {
		// Wraps the varargs with Arrays.asList and delegates to the Collection overload, so both
		// forms add the same condition.
		return categoryIn(Arrays.asList(values));
	}

	public final Check_Updater categoryNotIn(@NonNull String... values) {
		return categoryNotIn(Arrays.asList(values));
	}

	public Check_Updater categoryLt(@NonNull String value) {
		return where(schema.category, "<", value);
	}

	public Check_Updater categoryLe(@NonNull String value) {
		return where(schema.category, "<=", value);
	}

	public Check_Updater categoryGt(@NonNull String value) {
		return where(schema.category, ">", value);
	}

	public Check_Updater categoryGe(@NonNull String value) {
		return where(schema.category, ">=", value);
	}

	public Check_Updater yearEq(@NonNull String value) {
		// year and season are String columns here, so their conditions take and compare Strings.
		return where(schema.year, "=", value);
	}

	public Check_Updater yearNotEq(@NonNull String value) {
		return where(schema.year, "<>", value);
	}

	public Check_Updater yearIn(@NonNull Collection<String> values) {
		return in(false, schema.year, values);
	}

	public Check_Updater yearNotIn(@NonNull Collection<String> values) {
		return in(true, schema.year, values);
	}

	public final Check_Updater yearIn(@NonNull String... values) {
		return yearIn(Arrays.asList(values));
	}

	public final Check_Updater yearNotIn(@NonNull String... values) {
		return yearNotIn(Arrays.asList(values));
	}

	public Check_Updater yearLt(@NonNull String value) {
		return where(schema.year, "<", value);
	}

	public Check_Updater yearLe(@NonNull String value) {
		return where(schema.year, "<=", value);
	}

	public Check_Updater yearGt(@NonNull String value) {
		return where(schema.year, ">", value);
	}

	public Check_Updater yearGe(@NonNull String value) {
		return where(schema.year, ">=", value);
	}

	public Check_Updater seasonEq(@NonNull String value) {
		return where(schema.season, "=", value);
	}

	public Check_Updater seasonNotEq(@NonNull String value) {
		return where(schema.season, "<>", value);
	}

	public Check_Updater seasonIn(@NonNull Collection<String> values) {
		return in(false, schema.season, values);
	}

	public Check_Updater seasonNotIn(@NonNull Collection<String> values) {
		return in(true, schema.season, values);
	}

	public final Check_Updater seasonIn(@NonNull String... values) {
		return seasonIn(Arrays.asList(values));
	}

	public final Check_Updater seasonNotIn(@NonNull String... values) {
		return seasonNotIn(Arrays.asList(values));
	}

	public Check_Updater seasonLt(@NonNull String value) {
		return where(schema.season, "<", value);
	}

	public Check_Updater seasonLe(@NonNull String value) {
		return where(schema.season, "<=", value);
	}

	public Check_Updater seasonGt(@NonNull String value) {
		return where(schema.season, ">", value);
	}

	public Check_Updater seasonGe(@NonNull String value) {
		return where(schema.season, ">=", value);
	}

	public Check_Updater timezoneEq(@NonNull String value) {
		return where(schema.timezone, "=", value);
	}

	public Check_Updater timezoneNotEq(@NonNull String value) {
		return where(schema.timezone, "<>", value);
	}

	public Check_Updater timezoneIn(@NonNull Collection<String> values) {
		return in(false, schema.timezone, values);
	}

	public Check_Updater timezoneNotIn(@NonNull Collection<String> values) {
		return in(true, schema.timezone, values);
	}

	public final Check_Updater timezoneIn(@NonNull String... values) {
		return timezoneIn(Arrays.asList(values));
	}

	public final Check_Updater timezoneNotIn(@NonNull String... values) {
		return timezoneNotIn(Arrays.asList(values));
	}

	public Check_Updater timezoneLt(@NonNull String value) {
		return where(schema.timezone, "<", value);
	}

	public Check_Updater timezoneLe(@NonNull String value) {
		return where(schema.timezone, "<=", value);
	}

	public Check_Updater timezoneGt(@NonNull String value) {
		return where(schema.timezone, ">", value);
	}

	public Check_Updater timezoneGe(@NonNull String value) {
		return where(schema.timezone, ">=", value);
	}

	public Check_Updater questionEq(int value) {
		// question is an int column, so single-value conditions take int and the In forms take
		// Integer collections.
		return where(schema.question, "=", value);
	}

	public Check_Updater questionNotEq(int value) {
		return where(schema.question, "<>", value);
	}

	public Check_Updater questionIn(@NonNull Collection<Integer> values) {
		return in(false, schema.question, values);
	}

	public Check_Updater questionNotIn(@NonNull Collection<Integer> values) {
		return in(true, schema.question, values);
	}

	public final Check_Updater questionIn(@NonNull Integer... values) {
		return questionIn(Arrays.asList(values));
	}

	public final Check_Updater questionNotIn(@NonNull Integer... values) {
		return questionNotIn(Arrays.asList(values));
	}

	public Check_Updater questionLt(int value) {
		return where(schema.question, "<", value);
	}

	public Check_Updater questionLe(int value) {
		return where(schema.question, "<=", value);
	}

	public Check_Updater questionGt(int value) {
		return where(schema.question, ">", value);
	}

	public Check_Updater questionGe(int value) {
		return where(schema.question, ">=", value);
	}

	public Check_Updater questionBetween(int min, int max) {
		// BETWEEN is inclusive: questionBetween(2, 4) updates rows with question 2, 3 or 4, and
		// (4, 2) updates none.
		return whereBetween(schema.question, min, max);
	}

	public Check_Updater idEq(long value) {
		// Restricts the update to rows whose id equals the value; this class has no setter for id,
		// so id can be filtered on here but never assigned.
		return where(schema.id, "=", value);
	}

	public Check_Updater idNotEq(long value) {
		return where(schema.id, "<>", value);
	}

	public Check_Updater idIn(@NonNull Collection<Long> values) {
		return in(false, schema.id, values);
	}

	public Check_Updater idNotIn(@NonNull Collection<Long> values) {
		return in(true, schema.id, values);
	}

	public final Check_Updater idIn(@NonNull Long... values) {
		return idIn(Arrays.asList(values));
	}

	public final Check_Updater idNotIn(@NonNull Long... values) {
		return idNotIn(Arrays.asList(values));
	}

	public Check_Updater idLt(long value) {
		return where(schema.id, "<", value);
	}

	public Check_Updater idLe(long value) {
		return where(schema.id, "<=", value);
	}

	public Check_Updater idGt(long value) {
		return where(schema.id, ">", value);
	}

	public Check_Updater idGe(long value) {
		return where(schema.id, ">=", value);
	}

	public Check_Updater idBetween(long min, long max) {
		// Inclusive at both ends, so idBetween(10, 12) covers ids 10, 11 and 12.
		return whereBetween(schema.id, min, max);
	}
}
