// Stand-in for the Orma runtime (com.github.gfx.android.orma), which no reachable registry serves:
// the conditions and orderings that the generated *_Relation classes hand to their
// selector(), updater() and deleter() copies.
package com.github.gfx.android.orma;

import java.util.ArrayList;
import java.util.List;

public abstract class Relation<Model, R extends Relation<Model, ?>> extends OrmaConditionBase<Model, R> {
    final List<String> orderSpecs;

    public Relation(OrmaConnection conn) {
        super(conn);
        this.orderSpecs = new ArrayList<>();
    }

    public Relation(Relation<Model, ?> other) {
        super(other);
        this.orderSpecs = new ArrayList<>(other.orderSpecs);
    }

    public abstract R clone();

    public abstract Selector<Model, ?> selector();

    public abstract Updater<Model, ?> updater();

    public abstract Deleter<Model, ?> deleter();

    public abstract Model upsertWithoutTransaction(Model model);

    @SuppressWarnings("unchecked")
    protected R orderBy(String orderSpec) {
        orderSpecs.add(orderSpec);
        return (R) this;
    }
}
