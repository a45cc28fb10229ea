// Stand-in for the Orma runtime (com.github.gfx.android.orma), which no reachable registry serves:
// the WHERE conditions shared by Selector, Updater, Deleter and Relation, ANDed in call order.
package com.github.gfx.android.orma;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class OrmaConditionBase<Model, C extends OrmaConditionBase<Model, ?>> {
    protected final OrmaConnection conn;

    final List<String> conditions;
    final List<Object> args;

    // Neither constructor may call getSchema(): the generated subclass sets its schema only after
    // super() returns.
    protected OrmaConditionBase(OrmaConnection conn) {
        this.conn = conn;
        this.conditions = new ArrayList<>();
        this.args = new ArrayList<>();
    }

    protected OrmaConditionBase(OrmaConditionBase<Model, ?> other) {
        this.conn = other.conn;
        this.conditions = new ArrayList<>(other.conditions);
        this.args = new ArrayList<>(other.args);
    }

    public abstract Schema<Model> getSchema();

    @SuppressWarnings("unchecked")
    protected C where(ColumnDef<Model, ?> column, String operator, Object value) {
        conditions.add("(" + column.getQualifiedName() + " " + operator + " ?)");
        args.add(value);
        return (C) this;
    }

    @SuppressWarnings("unchecked")
    protected C in(boolean not, ColumnDef<Model, ?> column, Collection<?> values) {
        List<String> marks = new ArrayList<>();
        for (Object value : values) {
            marks.add("?");
            args.add(value);
        }
        conditions.add("(" + column.getQualifiedName() + (not ? " NOT IN (" : " IN (")
                + TextUtils.join(",", marks) + "))");
        return (C) this;
    }

    // Inclusive at both ends, as SQL BETWEEN is.
    @SuppressWarnings("unchecked")
    protected C whereBetween(ColumnDef<Model, ?> column, Object min, Object max) {
        conditions.add("(" + column.getQualifiedName() + " BETWEEN ? AND ?)");
        args.add(min);
        args.add(max);
        return (C) this;
    }

    // null when there are no conditions, so the statement applies to every row.
    String getWhereClause() {
        return conditions.isEmpty() ? null : TextUtils.join(" AND ", conditions);
    }

    // Bound as strings; SQLite applies each column's affinity when comparing.
    String[] getBindArgs() {
        String[] bindArgs = new String[args.size()];
        for (int i = 0; i < bindArgs.length; i++) {
            bindArgs[i] = String.valueOf(args.get(i));
        }
        return bindArgs;
    }
}
