/*
 * Checks the generated OrmaDatabase behind App.orma end to end on Robolectric's SQLite: selectors,
 * updaters, deleters, inserters, relations, aggregates, transactions, cursor mapping, deleteAll
 * and migrate. Rows are made by row(), which fills the key columns that Check, Score and Memo
 * share, and are read back through q(), which lists question numbers in ascending order so
 * comparisons do not depend on insertion order. The counts each test asserts hold only if the
 * tables are empty when it begins.
 */
package net.veldedor.ipaip.orm;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.text.TextUtils;

import com.github.gfx.android.orma.annotation.OnConflict;

import net.veldedor.ipaip.AppTestBase;
import net.veldedor.ipaip.application.App;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

public class OrmaDatabaseTest extends AppTestBase {

    /**
     * Sets category ip, season 01, timezone 01 and the given year and question on any BaseOrm,
     * then returns the same object so it can go straight into an insert.
     */
    private static <T extends BaseOrm> T row(T model, String year, int question) {
        model.category = "ip";
        model.year = year;
        model.season = "01";
        model.timezone = "01";
        model.question = question;
        return model;
    }

    /**
     * Inserts one 2022 Check for each question number given.
     */
    private static void insertChecks(int... questions) {
        for (int q : questions) {
            App.orma.insertIntoCheck(row(new Check(), "2022", q));
        }
    }

    // Questions of the selected rows, in question order.
    private static List<Integer> q(Check_Selector selector) {
        List<Integer> questions = new ArrayList<>();
        // The ascending order is added here, after whatever conditions the caller chained.
        for (Check c : selector.orderByQuestionAsc().toList()) {
            questions.add(c.question);
        }
        return questions;
    }

    private static Check_Selector checks() {
        return App.orma.selectFromCheck();
    }

    @Test
    public void theAppStoresFindsUpdatesAndDeletesRows() {
        // The inserter returns the new row id, which the selector below finds under all four key
        // columns.
        long checkId = App.orma.prepareInsertIntoCheck().execute(row(new Check(), "2021", 5));
        List<Check> found = checks().yearEq("2021").seasonEq("01").timezoneEq("01").questionEq(5).toList();
        assertEquals(1, found.size());
        assertEquals(checkId, found.get(0).id);

        Score score = row(new Score(), "2021", 5);
        score.answer = "ア";
        long scoreId = App.orma.prepareInsertIntoScore().execute(score);
        // An update returns the number of rows changed; only myAnswer is set here, and its stored
        // value is then read back.
        assertEquals(1, App.orma.updateScore().idEq(scoreId).myAnswer("イ").execute());
        assertEquals("イ", App.orma.selectFromScore().idEq(scoreId).value().myAnswer);

        // Deleting by id removes the only Check, leaving the table empty.
        assertEquals(1, App.orma.deleteFromCheck().idEq(checkId).execute());
        assertTrue(checks().toList().isEmpty());
    }

    @Test
    public void comparisonsBindTheirValuesAndAreAnded() {
        // Questions 1 and 3 are plain ip rows; question 2 differs only by a category that contains
        // a quote.
        insertChecks(1, 3);
        Check quoted = row(new Check(), "2022", 2);
        quoted.category = "it's";
        App.orma.insertIntoCheck(quoted);

        // Each comparison is against 2 over questions 1, 2 and 3: Lt gives 1, Le 1 and 2, Gt 3, Ge
        // 2 and 3.
        assertEquals(asList(2), q(checks().questionEq(2)));
        assertEquals(asList(1, 3), q(checks().questionNotEq(2)));
        assertEquals(asList(1), q(checks().questionLt(2)));
        assertEquals(asList(1, 2), q(checks().questionLe(2)));
        assertEquals(asList(3), q(checks().questionGt(2)));
        assertEquals(asList(2, 3), q(checks().questionGe(2)));

        // Values are bound rather than pasted into the SQL, so the quote matches exactly and a
        // string built to change the query matches nothing.
        assertEquals(asList(2), q(checks().categoryEq("it's")));
        assertEquals(Collections.emptyList(), q(checks().categoryEq("x' OR '1'='1")));
        // Chained conditions are ANDed: Ge 2 gives questions 2 and 3, and of those only 3 has
        // category ip.
        assertEquals(asList(3), q(checks().questionGe(2).categoryEq("ip")));
    }

    @Test
    public void inBetweenOrderingAndValue() {
        insertChecks(1, 2, 3, 4);
        // In picks 1 and 3, NotIn the rest, and Between includes both ends, 2 and 3.
        assertEquals(asList(1, 3), q(checks().questionIn(1, 3)));
        assertEquals(asList(2, 4), q(checks().questionNotIn(1, 3)));
        assertEquals(asList(2, 3), q(checks().questionBetween(2, 3)));

        // A delete with no condition clears the table before the ordering check.
        App.orma.deleteFromCheck().execute();
        App.orma.insertIntoCheck(row(new Check(), "2021", 2));
        App.orma.insertIntoCheck(row(new Check(), "2022", 3));
        App.orma.insertIntoCheck(row(new Check(), "2021", 1));
        App.orma.insertIntoCheck(row(new Check(), "2022", 1));
        List<String> order = new ArrayList<>();
        // The first orderBy call is the primary sort: years descend, and questions ascend within
        // each year, giving 2022/1, 2022/3, 2021/1, 2021/2.
        for (Check c : checks().orderByYearDesc().orderByQuestionAsc().toList()) {
            order.add(c.year + "/" + c.question);
        }
        assertEquals(asList("2022/1", "2022/3", "2021/1", "2021/2"), order);

        // value() returns the first row of the ordered result, here question 3, and throws
        // NoSuchElementException when nothing matches.
        assertEquals(3, checks().orderByQuestionDesc().value().question);
        assertThrows(NoSuchElementException.class, () -> checks().questionEq(99).value());
    }

    @Test
    public void updateAndDeleteCountAndTouchOnlyMatchingRows() {
        for (int q = 1; q <= 3; q++) {
            App.orma.insertIntoScore(row(new Score(), "2022", q));
        }
        // Only questions 2 and 3 meet Ge 2, so the count is 2 and question 1 keeps a null
        // myAnswer.
        assertEquals(2, App.orma.updateScore().questionGe(2).myAnswer("ウ").execute());
        List<Score> scores = App.orma.selectFromScore().orderByQuestionAsc().toList();
        assertNull(scores.get(0).myAnswer);
        assertEquals("ウ", scores.get(1).myAnswer);
        assertEquals("ウ", scores.get(2).myAnswer);

        // Lt 3 deletes questions 1 and 2 and returns 2, leaving only question 3.
        assertEquals(2, App.orma.deleteFromScore().questionLt(3).execute());
        scores = App.orma.selectFromScore().toList();
        assertEquals(1, scores.size());
        assertEquals(3, scores.get(0).question);
    }

    @Test
    public void insertKeepsGivenIdsAndFollowsTheConflictRule() {
        Check check = row(new Check(), "2022", 1);
        // With withoutAutoId false the given id is written as is, so the inserter returns 42.
        check.id = 42;
        assertEquals(42, App.orma.prepareInsertIntoCheck(OnConflict.NONE, false).execute(check));
        check.question = 7;
        // A second insert with id 42 and no conflict rule fails on the key, even though the
        // question differs.
        assertThrows(SQLiteConstraintException.class,
                () -> App.orma.prepareInsertIntoCheck(OnConflict.NONE, false).execute(check));
        // IGNORE skips the row and returns -1, and the stored row keeps question 1.
        assertEquals(-1, App.orma.prepareInsertIntoCheck(OnConflict.IGNORE, false).execute(check));
        assertEquals(1, checks().idEq(42).value().question);
        // REPLACE swaps the row under id 42 for the new one, so question 7 is the only row left.
        assertEquals(42, App.orma.prepareInsertIntoCheck(OnConflict.REPLACE, false).execute(check));
        assertEquals(asList(7), q(checks()));

        // The Single variant yields an inserter once blockingGet returns it, and that inserter
        // gives the new row id.
        long id = App.orma.prepareInsertIntoScoreAsSingle().blockingGet().execute(row(new Score(), "2022", 2));
        assertEquals(2, App.orma.selectFromScore().idEq(id).value().question);
    }

    @Test
    public void relationUpsertsReloadsAndKeepsItsConditions() {
        Memo memo = row(new Memo(), "2022", 1);
        memo.memo = "a";
        // A model with no id is inserted and comes back carrying its new id.
        Memo stored = App.orma.relationOfMemo().upsertWithoutTransaction(memo);
        assertTrue(stored.id != 0);
        stored.memo = "b";
        // Upserting a model that has an id updates that row in place, so the row count stays 1.
        Memo updated = App.orma.relationOfMemo().upsertWithoutTransaction(stored);
        assertEquals(stored.id, updated.id);
        assertEquals(1, App.orma.selectFromMemo().toList().size());
        stored.memo = "c";
        // reload returns the stored values, so the in-memory "c" is not seen and "b" comes back.
        assertEquals("b", App.orma.relationOfMemo().reload(stored).memo);

        App.orma.relationOfMemo().upsertWithoutTransaction(row(new Memo(), "2021", 1));
        // The relation's condition carries into the selector, updater and deleter it makes, so
        // each touches only the 2022 row.
        assertEquals(1, App.orma.relationOfMemo().yearEq("2022").selector().toList().size());
        assertEquals(1, App.orma.relationOfMemo().yearEq("2022").updater().memo("z").execute());
        // The 2021 memo was never given text, and the updater left it alone.
        assertNull(App.orma.selectFromMemo().yearEq("2021").value().memo);
        assertEquals(1, App.orma.relationOfMemo().yearEq("2022").deleter().execute());
        assertEquals("2021", App.orma.selectFromMemo().value().year);
    }

    @Test
    public void aggregatesAreNullWhenEmptyAndExactWhenFull() {
        // min, max, sum and avg give null on an empty table rather than zero.
        assertNull(checks().minByQuestion());
        assertNull(checks().maxByQuestion());
        assertNull(checks().sumByQuestion());
        assertNull(checks().avgByQuestion());
        insertChecks(1, 2, 4);
        assertEquals(Integer.valueOf(1), checks().minByQuestion());
        assertEquals(Integer.valueOf(4), checks().maxByQuestion());
        // The sum comes back as a Long, and the average of 1, 2 and 4 as 7/3.
        assertEquals(Long.valueOf(7), checks().sumByQuestion());
        assertEquals(7 / 3.0, checks().avgByQuestion(), 1e-9);
    }

    @Test
    public void transactionsCommitOrRollBackAsAWhole() {
        // An exception in the block rolls the transaction back and reaches the caller unchanged,
        // so the insert of question 1 is gone.
        IllegalStateException thrown = assertThrows(IllegalStateException.class,
                () -> App.orma.transactionSync(() -> {
                    insertChecks(1);
                    throw new IllegalStateException("boom");
                }));
        assertEquals("boom", thrown.getMessage());
        assertTrue(checks().toList().isEmpty());

        // Each of the three commit forms keeps its insert: sync, a Completable awaited with
        // blockingAwait, and non-exclusive sync.
        App.orma.transactionSync(() -> insertChecks(1));
        App.orma.transactionAsCompletable(() -> insertChecks(2)).blockingAwait();
        App.orma.transactionNonExclusiveSync(() -> insertChecks(3));
        assertEquals(asList(1, 2, 3), q(checks()));
    }

    @Test
    public void createReadFromCursorDeleteAllAndMigrate() {
        // createCheck inserts the model the factory makes and returns it with its id filled in.
        Check created = App.orma.createCheck(() -> row(new Check(), "2022", 8));
        assertEquals(created.id, checks().questionEq(8).value().id);
        assertEquals(8, created.question);

        Score score = row(new Score(), "2022", 9);
        score.answer = "エ";
        long scoreId = App.orma.insertIntoScore(score);
        // Selecting the schema's default result columns gives the cursor the column layout that
        // newScoreFromCursor reads.
        String sql = "SELECT " + TextUtils.join(", ", Score_Schema.INSTANCE.getDefaultResultColumns()) + " FROM `Score`";
        try (Cursor cursor = App.orma.getConnection().getWritableDatabase().rawQuery(sql, null)) {
            assertTrue(cursor.moveToFirst());
            Score read = App.orma.newScoreFromCursor(cursor);
            assertEquals(scoreId, read.id);
            assertEquals("エ", read.answer);
            assertEquals(9, read.question);
        }

        App.orma.insertIntoMemo(row(new Memo(), "2022", 1));
        // deleteAll empties all three tables.
        App.orma.deleteAll();
        assertTrue(checks().toList().isEmpty());
        assertTrue(App.orma.selectFromScore().toList().isEmpty());
        assertTrue(App.orma.selectFromMemo().toList().isEmpty());

        // After migrate the Check table still accepts and returns rows.
        App.orma.migrate();
        insertChecks(1);
        assertEquals(asList(1), q(checks()));
    }
}
