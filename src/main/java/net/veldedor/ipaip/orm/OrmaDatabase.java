/*
 * Gives the app one entry point to a SQLite database holding three tables, Check, Score and Memo,
 * all reached through the single OrmaConnection stored in the connection field. A caller first
 * gets a Builder from builder(context), whose build() wraps a new connection around SCHEMAS. Every
 * later method forwards either to that connection or to a per-table helper object built from it
 * and the table's schema singleton. For each table the same set of methods recurs: read a model
 * from a Cursor, create one through a factory, open a relation, selector, updater or deleter, and
 * insert either directly or through a prepared Inserter, now or deferred inside an RxJava Single.
 * Transactions run synchronously, or lazily through an RxJava Completable that wraps the
 * synchronous call.
 */
package net.veldedor.ipaip.orm;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.WorkerThread;

import com.github.gfx.android.orma.DatabaseHandle;
import com.github.gfx.android.orma.Inserter;
import com.github.gfx.android.orma.ModelFactory;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.OrmaDatabaseBuilderBase;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

public class OrmaDatabase implements DatabaseHandle {
    /**
     * The Builder hands this value to its base class through getSchemaHash(); the field is read
     * each time that method runs, so a reassignment made before build() is what the builder sees.
     */
    @NonNull
    public static String SCHEMA_HASH = ""
            + "6257268F5621ECD4BD1C1B22CA8CC2D0C0608BB59806E1ADDD3FAFA461C59374";

    /**
     * A fixed-size list in the order Check, Score, Memo; the same instance is returned by
     * getSchemas() and passed to every OrmaConnection made in Builder.build(), so all of them
     * share it.
     */
    public final static List<Schema<?>> SCHEMAS = Arrays.asList(
            Check_Schema.INSTANCE,
            Score_Schema.INSTANCE,
            Memo_Schema.INSTANCE
    );

    /**
     * Set once in the constructor; every table helper, inserter and transaction below reuses this
     * connection rather than opening its own.
     */
    final private OrmaConnection connection;

    public OrmaDatabase(@NonNull OrmaConnection conn) {
        connection = conn;
    }

    @NonNull
    public static Builder builder(@NonNull Context context) {
        return new Builder(context);
    }

    @NonNull
    @Override
    public List<Schema<?>> getSchemas() {
        return OrmaDatabase.SCHEMAS;
    }

    /**
     * The returned database handle is discarded: the call is made only for what the connection
     * does when a writable database is first requested, and the method declares
     * SQLiteConstraintException for failures raised during that step.
     */
    public void migrate() throws SQLiteConstraintException {
        connection.getWritableDatabase();
    }

    @NonNull
    @Override
    public OrmaConnection getConnection() {
        return connection;
    }

    @WorkerThread
    public void transactionSync(@NonNull Runnable task) {
        // Runs the task on the calling thread and returns only when the connection's transaction
        // call returns, which is why the method is marked for worker threads.
        connection.transactionSync(task);
    }
    @CheckResult
    public Completable transactionAsCompletable(@NonNull final Runnable task) {
        // Completable.fromRunnable defers the work, so nothing touches the database until
        // subscription, and each subscription runs the task again in a new transaction; an
        // exception thrown by the task reaches the subscriber as an error.
        return Completable.fromRunnable(new Runnable() {
            @Override
            public void run() {
                OrmaDatabase.this.transactionSync(task);
            }
        });
    }


    public void transactionNonExclusiveSync(@NonNull Runnable task) {
        // Same shape as transactionSync, but delegates to the connection's non-exclusive variant.
        connection.transactionNonExclusiveSync(task);
    }

    @CheckResult
    public Completable transactionNonExclusiveAsCompletable(@NonNull final Runnable task) {
        // Deferred in the same way as transactionAsCompletable, wrapping the non-exclusive call
        // instead.
        return Completable.fromRunnable(new Runnable() {
            @Override
            public void run() {
                OrmaDatabase.this.transactionNonExclusiveSync(task);
            }
        });
    }

    public void deleteAll() {
        // Forwards to the connection, which holds all three schemas.
        connection.deleteAll();
    }

    @NonNull
    public Check newCheckFromCursor(@NonNull Cursor cursor) {
        // Builds the model through Check_Schema and always passes 0 as the last argument; the
        // caller positions the cursor on the row to read.
        return Check_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    @WorkerThread
    public Check createCheck(@NonNull ModelFactory<Check> factory) {
        // The factory is handed to the connection together with the Check schema, and the
        // connection returns the model.
        return connection.createModel(Check_Schema.INSTANCE, factory);
    }

    @NonNull
    public Check_Relation relationOfCheck() {
        // This method and the three after it each return a new helper object bound to this
        // connection and the Check schema, so conditions added to one helper never leak into
        // another.
        return new Check_Relation(connection, Check_Schema.INSTANCE);
    }

    @NonNull
    public Check_Selector selectFromCheck() {
        return new Check_Selector(connection, Check_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Check_Updater updateCheck() {
        return new Check_Updater(connection, Check_Schema.INSTANCE);
    }


    @NonNull
    @WorkerThread
    public Check_Deleter deleteFromCheck() {
        return new Check_Deleter(connection, Check_Schema.INSTANCE);
    }

    /**
     * @param model A Model object
     * @return row id of the inserted model
     */
    @WorkerThread
    public long insertIntoCheck(@NonNull Check model) {
        // Builds a fresh Inserter on every call through the no-argument overload, which fixes
        // OnConflict.NONE and true for withoutAutoId, then executes it once on the model.
        return prepareInsertIntoCheck().execute(model);
    }

    @WorkerThread
    public Inserter<Check> prepareInsertIntoCheck() {
        // The one-argument and no-argument overloads both fill in true for withoutAutoId, and the
        // no-argument one also picks OnConflict.NONE, so all three prepare methods end in the full
        // overload.
        return prepareInsertIntoCheck(OnConflict.NONE, true);
    }

    @WorkerThread
    public Inserter<Check> prepareInsertIntoCheck(@OnConflict int onConflict) {
        return prepareInsertIntoCheck(onConflict, true);
    }

    @NonNull
    @WorkerThread
    public Inserter<Check> prepareInsertIntoCheck(@OnConflict int onConflict, boolean withoutAutoId) {
        // Constructed immediately, unlike the AsSingle variants, so the work runs on the calling
        // thread.
        return new Inserter<>(connection, Check_Schema.INSTANCE, onConflict, withoutAutoId);
    }

    @NonNull
    @CheckResult
    public Single<Inserter<Check>> prepareInsertIntoCheckAsSingle() {
        // Defaults chain the same way as the synchronous overloads: OnConflict.NONE, then true for
        // withoutAutoId.
        return prepareInsertIntoCheckAsSingle(OnConflict.NONE, true);
    }

    @NonNull
    @CheckResult
    public Single<Inserter<Check>> prepareInsertIntoCheckAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoCheckAsSingle(onConflict, true);
    }

    @NonNull
    @CheckResult
    public Single<Inserter<Check>> prepareInsertIntoCheckAsSingle(@OnConflict final int onConflict, final boolean withoutAutoId) {
        // Single.fromCallable delays building the Inserter until subscription, and each subscriber
        // gets its own; the parameters are final so that the anonymous Callable can capture them.
        return Single.fromCallable(new Callable<Inserter<Check>>() {
            @Override
            public Inserter<Check> call() throws Exception {
                return new Inserter<>(connection, Check_Schema.INSTANCE, onConflict, withoutAutoId);
            }
        });
    }

    @NonNull
    public Score newScoreFromCursor(@NonNull Cursor cursor) {
        // The Score methods from here repeat the Check pattern exactly, with Score_Schema and
        // Score's helper classes in place of Check's.
        return Score_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    @WorkerThread
    public Score createScore(@NonNull ModelFactory<Score> factory) {
        return connection.createModel(Score_Schema.INSTANCE, factory);
    }

    @NonNull
    public Score_Relation relationOfScore() {
        return new Score_Relation(connection, Score_Schema.INSTANCE);
    }

    @NonNull
    public Score_Selector selectFromScore() {
        return new Score_Selector(connection, Score_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Score_Updater updateScore() {
        return new Score_Updater(connection, Score_Schema.INSTANCE);
    }


    @NonNull
    @WorkerThread
    public Score_Deleter deleteFromScore() {
        return new Score_Deleter(connection, Score_Schema.INSTANCE);
    }

    /**
     * @param model A Model object
     * @return row id of the inserted model
     */
    @WorkerThread
    public long insertIntoScore(@NonNull Score model) {
        // As with Check, each call builds a new Inserter with OnConflict.NONE and true for
        // withoutAutoId, then executes it once.
        return prepareInsertIntoScore().execute(model);
    }

    @WorkerThread
    public Inserter<Score> prepareInsertIntoScore() {
        return prepareInsertIntoScore(OnConflict.NONE, true);
    }

    @WorkerThread
    public Inserter<Score> prepareInsertIntoScore(@OnConflict int onConflict) {
        return prepareInsertIntoScore(onConflict, true);
    }

    @NonNull
    @WorkerThread
    public Inserter<Score> prepareInsertIntoScore(@OnConflict int onConflict, boolean withoutAutoId) {
        return new Inserter<>(connection, Score_Schema.INSTANCE, onConflict, withoutAutoId);
    }

    @NonNull
    @CheckResult
    public Single<Inserter<Score>> prepareInsertIntoScoreAsSingle() {
        return prepareInsertIntoScoreAsSingle(OnConflict.NONE, true);
    }

    @NonNull
    @CheckResult
    public Single<Inserter<Score>> prepareInsertIntoScoreAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoScoreAsSingle(onConflict, true);
    }

    @NonNull
    @CheckResult
    public Single<Inserter<Score>> prepareInsertIntoScoreAsSingle(@OnConflict final int onConflict, final boolean withoutAutoId) {
        // Deferred until subscription, like the Check version.
        return Single.fromCallable(new Callable<Inserter<Score>>() {
            @Override
            public Inserter<Score> call() throws Exception {
                return new Inserter<>(connection, Score_Schema.INSTANCE, onConflict, withoutAutoId);
            }
        });
    }

    @NonNull
    public Memo newMemoFromCursor(@NonNull Cursor cursor) {
        // The Memo methods from here repeat the same pattern again, bound to Memo_Schema.
        return Memo_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    @WorkerThread
    public Memo createMemo(@NonNull ModelFactory<Memo> factory) {
        return connection.createModel(Memo_Schema.INSTANCE, factory);
    }

    @NonNull
    public Memo_Relation relationOfMemo() {
        return new Memo_Relation(connection, Memo_Schema.INSTANCE);
    }

    @NonNull
    public Memo_Selector selectFromMemo() {
        return new Memo_Selector(connection, Memo_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Memo_Updater updateMemo() {
        return new Memo_Updater(connection, Memo_Schema.INSTANCE);
    }


    @NonNull
    @WorkerThread
    public Memo_Deleter deleteFromMemo() {
        return new Memo_Deleter(connection, Memo_Schema.INSTANCE);
    }

    /**
     * @param model A Model object
     * @return row id of the inserted model
     */
    @WorkerThread
    public long insertIntoMemo(@NonNull Memo model) {
        // Builds a new default Inserter on each call, then executes it once.
        return prepareInsertIntoMemo().execute(model);
    }

    @WorkerThread
    public Inserter<Memo> prepareInsertIntoMemo() {
        return prepareInsertIntoMemo(OnConflict.NONE, true);
    }

    @WorkerThread
    public Inserter<Memo> prepareInsertIntoMemo(@OnConflict int onConflict) {
        return prepareInsertIntoMemo(onConflict, true);
    }

    @NonNull
    @WorkerThread
    public Inserter<Memo> prepareInsertIntoMemo(@OnConflict int onConflict, boolean withoutAutoId) {
        return new Inserter<>(connection, Memo_Schema.INSTANCE, onConflict, withoutAutoId);
    }

    @NonNull
    @CheckResult
    public Single<Inserter<Memo>> prepareInsertIntoMemoAsSingle() {
        return prepareInsertIntoMemoAsSingle(OnConflict.NONE, true);
    }

    @NonNull
    @CheckResult
    public Single<Inserter<Memo>> prepareInsertIntoMemoAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoMemoAsSingle(onConflict, true);
    }

    @NonNull
    @CheckResult
    public Single<Inserter<Memo>> prepareInsertIntoMemoAsSingle(@OnConflict final int onConflict, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<Inserter<Memo>>() {
            @Override
            public Inserter<Memo> call() throws Exception {
                return new Inserter<>(connection, Memo_Schema.INSTANCE, onConflict, withoutAutoId);
            }
        });
    }

    /**
     * Supplies the schema hash to OrmaDatabaseBuilderBase and turns the base class's settings into
     * an OrmaDatabase.
     */
    public static class Builder extends OrmaDatabaseBuilderBase<Builder> {
        public Builder(@NonNull Context context) {
            super(context);
        }

        @NonNull
        @Override
        protected String getSchemaHash() {
            return OrmaDatabase.SCHEMA_HASH;
        }

        public OrmaDatabase build() {
            // fillDefaults() produces the settings handed to the new OrmaConnection together with
            // SCHEMAS, so each build() call creates a separate connection and database object.
            return new OrmaDatabase(new OrmaConnection(fillDefaults(), SCHEMAS));
        }
    }

}
