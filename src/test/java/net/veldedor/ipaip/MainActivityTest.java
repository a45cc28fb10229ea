/*
 * Exercises MainActivity, which shows one question image of the selected set. The tests cover the
 * first screen, moving between questions, the drawer, checks, the bookmark and the rotation
 * button. Each test builds the activity fresh, clicks views or menu items, and idles the main
 * looper after view clicks. It then reads the shared state in App, the Check table through
 * App.orma and the preferences through Utils. Titles join the set's era year and season, with a
 * trailing space, to the question number.
 */
package net.veldedor.ipaip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import net.veldedor.ipaip.application.App;
import net.veldedor.ipaip.common.Utils;
import net.veldedor.ipaip.orm.Check;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class MainActivityTest extends AppTestBase {

    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String title(MainActivity activity) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString();
    }

    /**
     * getCreatedFromResId gives the drawable resource the ImageView's picture was made from, so it
     * can be compared with R.drawable ids.
     */
    private static int imageRes(MainActivity activity) {
        return shadowOf(((ImageView) activity.findViewById(R.id.ques_img)).getDrawable()).getCreatedFromResId();
    }

    private static void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static List<Check> checksOf(String year, int question) {
        return App.orma.selectFromCheck().yearEq(year).questionEq(question).toList();
    }

    @Test
    public void startShowsQuestionOneOfTheNewestSetAndTheDrawerListsElevenSets() {
        MainActivity activity = start();

        assertEquals("問1   令和4 春期 ", title(activity));
        assertEquals("出典: 令和4 春期  問1", ((TextView) activity.findViewById(R.id.footer_desc)).getText().toString());
        assertEquals(R.drawable.ip_2022_01_01_001, imageRes(activity));

        Menu drawer = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        String[] titles = {"令和4 春期 ", "令和3 春期 ", "令和2 秋期 ", "令和元 秋期 ", "平成31 春期 ", "平成30 秋期 ",
                "平成30 春期 ", "平成29 秋期 ", "平成29 春期 ", "平成28 秋期 ", "平成28 春期 "};
        // The drawer has one item per set plus four others. The set items use their positions 0 to
        // 10 as ids, which is why findItem(i) finds them.
        assertEquals(titles.length + 4, drawer.size());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], drawer.findItem(i).getTitle().toString());
            assertNotNull(drawer.findItem(i).getIcon());
        }
        // Spring sets get the sun icon, autumn sets the leaf icon.
        assertEquals(R.drawable.icon_sun_72, shadowOf(drawer.findItem(0).getIcon()).getCreatedFromResId());
        assertEquals(R.drawable.icon_leaf_72, shadowOf(drawer.findItem(2).getIcon()).getCreatedFromResId());
        // Every set reports 100 questions, so all eleven were filled before the screen showed.
        for (int i = 0; i < App.entries.size(); i++) {
            assertEquals(100, App.entries.get(i).questionsSize);
        }
    }

    @Test
    public void nextAndPreMoveAndStopAtEitherEndAndTheMenuJumps() {
        MainActivity activity = start();

        // Pre on the first question does nothing: the index stays 0 rather than going below it or
        // wrapping to the end.
        click(activity, R.id.pre);
        assertEquals(0, App.selectedQuesIndex);
        click(activity, R.id.next);
        assertEquals(1, App.selectedQuesIndex);
        assertEquals("問2   令和4 春期 ", title(activity));
        assertEquals(R.drawable.ip_2022_01_01_002, imageRes(activity));

        shadowOf(activity).clickMenuItem(R.id.pre);
        assertEquals(0, App.selectedQuesIndex);

        // The options submenu 問1..問100 has the question indexes as ids.
        shadowOf(activity).clickMenuItem(99);
        assertEquals("問100   令和4 春期 ", title(activity));
        // Next on question 100 leaves the index at 99, the last valid index for 100 questions.
        shadowOf(activity).clickMenuItem(R.id.next);
        assertEquals(99, App.selectedQuesIndex);
    }

    @Test
    public void choosingASetInTheDrawerShowsItsFirstQuestion() {
        MainActivity activity = start();
        // The index is set to 5 first to show that choosing a set resets it to 0.
        App.selectedQuesIndex = 5;

        NavigationView nav = activity.findViewById(R.id.nav_view);
        activity.onNavigationItemSelected(nav.getMenu().findItem(3));

        assertEquals("2019", App.selectedEntry.year);
        assertEquals("02", App.selectedEntry.season);
        assertEquals(0, App.selectedQuesIndex);
        assertEquals("問1   令和元 秋期 ", title(activity));
        assertEquals(R.drawable.ip_2019_02_01_001, imageRes(activity));
        assertEquals("令和元 秋期 " + activity.getString(R.string.msg_select), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checkBoxInsertsAndUntickingDeletesTheQuestionsChecks() {
        MainActivity activity = start();
        CheckBox box = activity.findViewById(R.id.checkbox);

        // A tick inserts a Check row keyed by the current set and question with checked 1.
        // Unticking deletes the row rather than storing 0, so the count drops to zero.
        click(activity, R.id.checkbox);
        assertTrue(box.isChecked());
        List<Check> checks = checksOf("2022", 1);
        assertEquals(1, checks.size());
        assertEquals("ip", checks.get(0).category);
        assertEquals("01", checks.get(0).season);
        assertEquals(1, checks.get(0).checked);

        click(activity, R.id.checkbox);
        assertFalse(box.isChecked());
        assertEquals(0, checksOf("2022", 1).size());

        // The box follows the database: question 3 is checked, question 2 is not.
        App.selectedQuesIndex = 2;
        click(activity, R.id.checkbox);
        click(activity, R.id.pre);
        assertFalse(box.isChecked());
        click(activity, R.id.next);
        assertTrue(box.isChecked());
    }

    @Test
    public void bookmarkIsSavedAndTheDrawerJumpsBackToIt() {
        MainActivity activity = start();
        Utils utils = new Utils();

        // No bookmark yet: the drawer item only says so.
        NavigationView nav = activity.findViewById(R.id.nav_view);
        activity.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_bookmark));
        assertEquals(activity.getString(R.string.msg_bookmark_not_defined), ShadowToast.getTextOfLatestToast());

        App.selectedQuesIndex = 4;
        activity.refreshDisplay();
        click(activity, R.id.bookmark);
        // The bookmark is saved as category, year, season and timezone joined by underscores, then
        // a dash and the 0-based index. So question 5 of the 2022 set becomes ip_2022_01_01-4.
        assertEquals("ip_2022_01_01-4", utils.getPrefStr(activity, App.PREF_KEY_BOOKMARK));

        // Moving to item 9, 平成28 秋期, unticks the bookmark box because the bookmark belongs to
        // another question.
        activity.onNavigationItemSelected(nav.getMenu().findItem(9));
        assertFalse(((CheckBox) activity.findViewById(R.id.bookmark)).isChecked());
        activity.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_bookmark));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The dialog names the set and the 1-based question, so index 4 appears as 問5. Its
        // positive button switches back to that set and index.
        assertTrue(shadowOf(dialog).getMessage().toString().endsWith("令和4 春期  問5"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("2022", App.selectedEntry.year);
        assertEquals(4, App.selectedQuesIndex);
        assertTrue(((CheckBox) activity.findViewById(R.id.bookmark)).isChecked());

        // Unticking clears it.
        click(activity, R.id.bookmark);
        assertEquals("", utils.getPrefStr(activity, App.PREF_KEY_BOOKMARK));
    }

    @Test
    public void aFreshStartWithABookmarkAsksAndCanDeleteIt() {
        // The bookmark is saved before the activity starts, so start itself finds it and asks.
        new Utils().setPrefStr(RuntimeEnvironment.getApplication(), App.PREF_KEY_BOOKMARK, "ip_2019_01_01-9");
        MainActivity activity = start();

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        // Index 9 is shown as question 10, and the 2019 spring set is titled 平成31 春期, as in the
        // drawer.
        assertTrue(shadowOf(dialog).getMessage().toString().endsWith("平成31 春期  問10"));
        // The neutral button deletes the bookmark and leaves the newest set selected.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        assertEquals("", new Utils().getPrefStr(activity, App.PREF_KEY_BOOKMARK));
        assertEquals("2022", App.selectedEntry.year);
    }

    @Test
    public void fabTogglesTheOrientationLockAndKeepsIt() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        Utils utils = new Utils();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());

        click(activity, R.id.fab);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        // The lock is saved under PREF_KEY_ROTATE as "1" for landscape and, as shown below, "0"
        // for portrait.
        assertEquals("1", utils.getPrefStr(activity, App.PREF_KEY_ROTATE));

        // Another screen takes the lock from the preference.
        ListCheckActivity list = Robolectric.buildActivity(ListCheckActivity.class).setup().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, list.getRequestedOrientation());

        // The configuration is turned to landscape before the second tap, to match the lock the
        // first tap set.
        RuntimeEnvironment.setQualifiers("+land");
        click(activity, R.id.fab);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertEquals("0", utils.getPrefStr(activity, App.PREF_KEY_ROTATE));
    }
}
