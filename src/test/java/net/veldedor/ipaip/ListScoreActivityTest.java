/*
 * Tests the score list for one set. It has a row for each of the set's 100 questions, marks each
 * one right, wrong or unanswered from its Score row, and counts the three results in the header.
 * The list opens for App.selectedEntry both directly and from the main screen's menu with request
 * code 400.
 */
package net.veldedor.ipaip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import net.veldedor.ipaip.application.App;
import net.veldedor.ipaip.orm.Score;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class ListScoreActivityTest extends AppTestBase {

    private static void score(int question, String myAnswer, String answer) {
        Score score = new Score();
        score.category = "ip";
        score.year = "2022";
        score.season = "01";
        score.timezone = "01";
        score.question = question;
        score.myAnswer = myAnswer;
        score.answer = answer;
        App.orma.insertIntoScore(score);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void listsEveryQuestionOfTheSetWithItsResultAndCounts() {
        score(1, "4", "4");
        score(2, "1", "2");
        // myAnswer "0" counts as unanswered, not wrong. So question 3 joins the 97 questions that
        // have no row at all: 100 minus 1 right and 1 wrong gives 98 unanswered.
        score(3, "0", "3");
        ListScoreActivity activity = Robolectric.buildActivity(ListScoreActivity.class).setup().get();
        ListView list = activity.scoreList;

        assertEquals("採点結果 令和4 春期 ", activity.getTitle().toString());
        assertEquals(100, list.getAdapter().getCount());
        assertEquals("○ 1", activity.ok.getText().toString());
        assertEquals("× 1", activity.ng.getText().toString());
        assertEquals("/ 100   未回答 98", activity.score.getText().toString());

        View right = list.getAdapter().getView(0, null, list);
        assertEquals("問1", text(right, R.id.title));
        assertEquals(View.VISIBLE, right.findViewById(R.id.result_ok).getVisibility());
        assertEquals("エ", text(right, R.id.comment));
        View wrong = list.getAdapter().getView(1, null, list);
        assertEquals(View.VISIBLE, wrong.findViewById(R.id.result_ng).getVisibility());
        assertEquals(View.GONE, wrong.findViewById(R.id.result_ok).getVisibility());
        // Answers are shown as katakana, with 1 as ア and 2 as イ, and, as the first row shows, 4 as
        // エ.
        assertEquals("正解 イ / あなたの答え ア", text(wrong, R.id.comment));
        View unanswered = list.getAdapter().getView(2, null, list);
        assertEquals(View.VISIBLE, unanswered.findViewById(R.id.result_u).getVisibility());
        assertEquals("", text(unanswered, R.id.comment));

        list.getAdapter().getView(41, null, list).findViewById(R.id.title_layout).performClick();
        // Row positions match the 0-based question index, so row 41, question 42, sets the index
        // to 41.
        assertEquals(41, App.selectedQuesIndex);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theScoreListOpensFromTheMainScreensMenuForTheChosenSet() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The set is changed after the main screen has started. Entry 10 is the last of the eleven
        // sets, 平成28 春期, and it has no scores here, so the right count is 0.
        App.selectedEntry = App.entries.get(10);

        shadowOf(main).clickMenuItem(R.id.scorelist);
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(400, started.requestCode);
        ListScoreActivity activity = Robolectric.buildActivity(ListScoreActivity.class, started.intent).setup().get();
        assertEquals("採点結果 平成28 春期 ", activity.getTitle().toString());
        assertEquals("○ 0", activity.ok.getText().toString());
    }
}
