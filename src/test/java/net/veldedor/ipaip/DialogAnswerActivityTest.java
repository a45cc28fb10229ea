/*
 * Drives the answer dialog from the main screen. A choice button on MainActivity starts
 * DialogAnswerActivity, and the test takes that Intent and builds the dialog from it. Each test
 * then checks three things: what the dialog shows, the Score rows written for question 1 of the
 * 2022 set, and how the dialog's buttons change the shared state in App that the main screen
 * reads.
 */
package net.veldedor.ipaip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.veldedor.ipaip.application.App;
import net.veldedor.ipaip.orm.Score;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

public class DialogAnswerActivityTest extends AppTestBase {

    /** Opens the dialog that the main screen started last. */
    private static DialogAnswerActivity openDialog(Activity from) {
        // getNextStartedActivity removes the intent it returns, so each call yields the next
        // start. With none queued it returns null, and the getComponent call fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(DialogAnswerActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(DialogAnswerActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    private static List<Score> scoresOfQuestion1() {
        return App.orma.selectFromScore().yearEq("2022").seasonEq("01").timezoneEq("01").questionEq(1).toList();
    }

    @Test
    public void aWrongThenARightAnswerKeepOneScoreRow() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Question 1 of the 2022 set has answer エ (4).
        main.findViewById(R.id.ans2).performClick();
        DialogAnswerActivity dialog = openDialog(main);
        assertEquals("問1", text(dialog, R.id.qnum));
        assertEquals("あなたの答え: イ", text(dialog, R.id.answer));
        assertEquals(View.VISIBLE, visibility(dialog, R.id.ng));
        assertEquals(View.GONE, visibility(dialog, R.id.ok));
        assertEquals(View.VISIBLE, visibility(dialog, R.id.layout_answer));
        List<Score> scores = scoresOfQuestion1();
        assertEquals(1, scores.size());
        assertEquals("2", scores.get(0).myAnswer);
        assertEquals("4", scores.get(0).answer);
        // Status 2 marks a wrong answer, and the right answer below is expected to give 1.
        assertEquals(2, scores.get(0).answerStatus());

        // The same choice is also a menu item with the id ans4. Answering again updates the
        // existing row rather than adding a second one, as the size check of 1 below shows.
        shadowOf(main).clickMenuItem(R.id.ans4);
        dialog = openDialog(main);
        assertEquals(View.VISIBLE, visibility(dialog, R.id.ok));
        assertEquals("正解！  エ", text(dialog, R.id.ok));
        assertEquals(View.GONE, visibility(dialog, R.id.layout_answer));
        scores = scoresOfQuestion1();
        assertEquals(1, scores.size());
        assertEquals("4", scores.get(0).myAnswer);
        assertEquals(1, scores.get(0).answerStatus());
    }

    @Test
    public void theAnswerButtonsShowTheRightAnswerAndWriteNoScore() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        main.findViewById(R.id.answer).performClick();
        DialogAnswerActivity dialog = openDialog(main);
        // The answer button shows only the right answer, with an empty line for the user's answer,
        // and writes no Score row for question 1.
        assertEquals("", text(dialog, R.id.answer));
        assertEquals("正解！  エ", text(dialog, R.id.ok));
        assertEquals(0, scoresOfQuestion1().size());

        // From a wrong answer, the dialog's own answer button reopens it with the right answer only.
        main.findViewById(R.id.ans1).performClick();
        dialog = openDialog(main);
        dialog.onClickAnswer(null);
        // onClickAnswer clears App.choiceAnswer, finishes, and starts a new dialog. With the
        // choice at 0 that dialog shows only the right answer, while the row stored for choice ア
        // (1) stays as it was.
        assertEquals(0, App.choiceAnswer);
        assertTrue(dialog.isFinishing());
        DialogAnswerActivity answerOnly = openDialog(dialog);
        assertEquals(View.VISIBLE, visibility(answerOnly, R.id.ok));
        assertEquals("1", scoresOfQuestion1().get(0).myAnswer);
    }

    @Test
    public void dialogNextMovesTheMainScreenOnAndItsCheckAndMemoWork() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ans1).performClick();
        DialogAnswerActivity dialog = openDialog(main);

        dialog.findViewById(R.id.checkbox).performClick();
        assertEquals(1, App.orma.selectFromCheck().yearEq("2022").questionEq(1).toList().size());
        dialog.findViewById(R.id.checkbox).performClick();
        assertEquals(0, App.orma.selectFromCheck().yearEq("2022").questionEq(1).toList().size());

        dialog.onClickMemo(null);
        ShadowActivity.IntentForResult memo = shadowOf(dialog).getNextStartedActivityForResult();
        assertEquals(DialogMemoEditActivity.class.getName(), memo.intent.getComponent().getClassName());
        // The memo editor is started for a result, and the question to edit is handed over through
        // App.editMemoQuestion. assertSame proves it is the very object in App.selectedQuestions,
        // not a copy.
        assertSame(App.selectedQuestions.get(0), App.editMemoQuestion);

        dialog.findViewById(R.id.next).performClick();
        assertEquals(1, App.selectedQuesIndex);
        // Next in the dialog moves the main screen itself, so the main screen's toolbar title
        // changes as the dialog finishes.
        assertEquals("問2   令和4 春期 ", ((Toolbar) main.findViewById(R.id.toolbar)).getTitle().toString());
        assertTrue(dialog.isFinishing());

        // Close only finishes.
        main.findViewById(R.id.ans1).performClick();
        dialog = openDialog(main);
        ViewGroup buttons = (ViewGroup) dialog.findViewById(R.id.next).getParent();
        // The close button is reached as the second child of the row that holds next, so
        // reordering those buttons would break this line.
        buttons.getChildAt(1).performClick();
        assertTrue(dialog.isFinishing());
        assertEquals(1, App.selectedQuesIndex);
    }
}
