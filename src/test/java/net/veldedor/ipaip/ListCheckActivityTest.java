/*
 * Tests the check list screen. It is opened from the drawer with request code 100 and checked
 * while empty, then filled with Check rows inserted through App.orma before the activity is built.
 * Rows are read by asking the adapter for a view at each position. The second test checks the
 * order of four rows, removes one through a confirm dialog, and taps a title to hand a set and a
 * question back to the main screen.
 */
package net.veldedor.ipaip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import net.veldedor.ipaip.application.App;
import net.veldedor.ipaip.orm.Check;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

public class ListCheckActivityTest extends AppTestBase {

    /**
     * Writes one checked row straight into the database with category ip and timezone 01, so the
     * rows made here differ only by year, season and question.
     */
    private static void check(String year, String season, int question) {
        Check check = new Check();
        check.category = "ip";
        check.year = year;
        check.season = season;
        check.timezone = "01";
        check.question = question;
        check.checked = 1;
        App.orma.insertIntoCheck(check);
    }

    private static String rowTitle(ListView list, int position) {
        // Passing null as the view to reuse makes the adapter inflate a new row, so the text comes
        // only from that position's data.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void theDrawerOpensTheCheckListWhichSaysWhenItIsEmpty() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView nav = main.findViewById(R.id.nav_view);
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_check));
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(100, started.requestCode);
        ListCheckActivity activity = Robolectric.buildActivity(ListCheckActivity.class, started.intent).setup().get();

        assertEquals(0, activity.checkList.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.message.getVisibility());
        assertEquals(activity.getString(R.string.title_checklist), activity.getTitle().toString());
    }

    @Test
    public void listsChecksNewestSetFirstWithEraTitlesThenJumpsAndRemoves() {
        check("2017", "01", 5);
        check("2022", "01", 5);
        check("2019", "02", 7);
        check("2022", "01", 2);
        ListCheckActivity activity = Robolectric.buildActivity(ListCheckActivity.class).setup().get();
        ListView list = activity.checkList;

        assertEquals(View.GONE, activity.message.getVisibility());
        assertEquals(4, list.getAdapter().getCount());
        // The newest year comes first, and within one set the lower question number comes first.
        // So the two 2022 rows lead, question 2 before 5, and 2017 ends the list although it was
        // inserted first.
        assertEquals("令和4 春期 午前 問2", rowTitle(list, 0));
        assertEquals("令和4 春期 午前 問5", rowTitle(list, 1));
        assertEquals("令和元 秋期 午前 問7", rowTitle(list, 2));
        assertEquals("平成29 春期 午前 問5", rowTitle(list, 3));

        // Remove asks first, then deletes that row and reloads the list.
        list.getAdapter().getView(1, null, list).findViewById(R.id.remove).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.msg_remove_ok), shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog's work finishes only once the main looper is idled, so the counts below are
        // read after the delete and the reload.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, App.orma.selectFromCheck().toList().size());
        assertEquals(3, list.getAdapter().getCount());
        // Removing position 1, the 2022 question 5, moves the 2019 row up from 2 to 1.
        assertEquals("令和元 秋期 午前 問7", rowTitle(list, 1));

        // A title tap selects that set and question for the main screen.
        list.getAdapter().getView(1, null, list).findViewById(R.id.title_layout).performClick();
        assertEquals("2019", App.selectedEntry.year);
        assertEquals("02", App.selectedEntry.season);
        // Question 7 is stored 1-based but App.selectedQuesIndex is 0-based, so 7 becomes 6.
        assertEquals(6, App.selectedQuesIndex);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
