/*
 * Drives the memo screens through Robolectric and checks the stored Memo rows through App.orma.
 * MainActivity.onClickMemo and a memo tap in ListMemoActivity both start DialogMemoEditActivity
 * for result with request code 201, and the drawer's memo item starts ListMemoActivity with code
 * 200. openEditor pulls that pending intent and builds the editor from it. The editor takes its
 * question from the App statics (selectedEntry, selectedQuestions, selectedQuesIndex,
 * editMemoQuestion); the third test shows it can be built with no intent at all once they are set.
 * Results are not routed back on their own, so the list's reload is triggered by hand with
 * receiveResult.
 */
package net.veldedor.ipaip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import net.veldedor.ipaip.application.App;
import net.veldedor.ipaip.orm.Memo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

public class MemoTest extends AppTestBase {

    /**
     * Takes the oldest activity started for result from the shadow, which also consumes it, so
     * each onClickMemo or memo tap must be paired with exactly one call here; a request code other
     * than 201 fails the test.
     */
    private static DialogMemoEditActivity openEditor(Activity from) {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(201, started.requestCode);
        return Robolectric.buildActivity(DialogMemoEditActivity.class, started.intent).setup().get();
    }

    private static TextView memoText(Activity editor) {
        return editor.findViewById(R.id.memo);
    }

    @Test
    public void theMemoButtonEditsOneMemoPerQuestion() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 2 is stored as question 3, as the final check of memos.get(0).question shows; the
        // year 2022 comes from the selected entry, which this test does not set.
        App.selectedQuesIndex = 2;

        main.onClickMemo(null);
        DialogMemoEditActivity editor = openEditor(main);
        // Opening from the main screen leaves editMemoQuestion unset; the third test fills it in
        // by hand.
        assertNull(App.editMemoQuestion);
        // A question with no memo yet opens with empty text.
        assertEquals("", memoText(editor).getText().toString());
        memoText(editor).setText("first\nnote");
        // Save returns RESULT_OK and finishes the editor; the next open shows that the line break
        // survives the round trip through the table.
        editor.onClickSave(null);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertTrue(editor.isFinishing());

        main.onClickMemo(null);
        editor = openEditor(main);
        assertEquals("first\nnote", memoText(editor).getText().toString());
        memoText(editor).setText("second");
        editor.onClickSave(null);

        // A turn of the screen recreates the editor on the same question.
        main.onClickMemo(null);
        ActivityController<DialogMemoEditActivity> turned = Robolectric.buildActivity(
                DialogMemoEditActivity.class, shadowOf(main).getNextStartedActivityForResult().intent).setup();
        // After recreate the new instance must still show and save against question 3; the text
        // "third" then overwrites the same row.
        turned.recreate();
        assertEquals("second", memoText(turned.get()).getText().toString());
        memoText(turned.get()).setText("third");
        turned.get().onClickSave(null);

        // Cancel keeps what was saved.
        main.onClickMemo(null);
        editor = openEditor(main);
        memoText(editor).setText("dropped");
        // Cancel finishes with RESULT_CANCELED, and the final check shows "dropped" never reaches
        // the table.
        editor.onClickCancel(null);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());

        // Four saves on one question leave a single row, so later saves update that row rather
        // than insert new ones.
        List<Memo> memos = App.orma.selectFromMemo().toList();
        assertEquals(1, memos.size());
        assertEquals("third", memos.get(0).memo);
        assertEquals("2022", memos.get(0).year);
        assertEquals(3, memos.get(0).question);
    }

    @Test
    public void theMemoListEditsJumpsAndRemoves() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Creates the memo the list will show; the row title below shows it belongs to question 1.
        main.onClickMemo(null);
        DialogMemoEditActivity editor = openEditor(main);
        memoText(editor).setText("line one\nline two");
        editor.onClickSave(null);

        NavigationView nav = main.findViewById(R.id.nav_view);
        // Selecting the drawer's memo item starts the list for result with code 200.
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_memo));
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(200, started.requestCode);
        ListMemoActivity list = Robolectric.buildActivity(ListMemoActivity.class, started.intent).setup().get();
        ListView view = list.memoList;
        // The message view stays GONE while there is at least one memo.
        assertEquals(View.GONE, list.message.getVisibility());
        // Row 0 is built straight from the adapter, with no recycled view passed in.
        View row = view.getAdapter().getView(0, null, view);
        assertEquals("令和4 春期 午前 問1", ((TextView) row.findViewById(R.id.title)).getText().toString());
        // The preview joins the memo's lines with a space, so "line one", a break, then "line two"
        // shows as one line.
        assertEquals("line one line two", ((TextView) row.findViewById(R.id.memo)).getText().toString());

        // A memo tap opens the editor; a save there reloads the list.
        row.findViewById(R.id.memo).performClick();
        editor = openEditor(list);
        memoText(editor).setText("changed");
        editor.onClickSave(null);
        // The editor was built separately, so its result never reaches the list by itself;
        // receiveResult hands RESULT_OK to the list, which then reloads from the table.
        shadowOf(list).receiveResult(new Intent(list, DialogMemoEditActivity.class), Activity.RESULT_OK, null);
        // The row is fetched again because the earlier view still holds the old text.
        row = view.getAdapter().getView(0, null, view);
        assertEquals("changed", ((TextView) row.findViewById(R.id.memo)).getText().toString());

        // Remove asks first through an AlertDialog; nothing is deleted until its positive button
        // is pressed.
        row.findViewById(R.id.remove).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets any work the click queued on the main looper run before the table and
        // adapter counts are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, App.orma.selectFromMemo().toList().size());
        assertEquals(0, view.getAdapter().getCount());
    }

    @Test
    public void aMemoListTitleTapJumpsToItsQuestion() {
        // Entry 4 and index 11 select question 12 of that entry; editMemoQuestion is set too,
        // since this editor is built with no intent.
        App.selectedEntry = App.entries.get(4);
        App.selectedQuestions = App.selectedEntry.questions;
        App.selectedQuesIndex = 11;
        App.editMemoQuestion = App.selectedQuestions.get(11);
        DialogMemoEditActivity editor = Robolectric.buildActivity(DialogMemoEditActivity.class).setup().get();
        memoText(editor).setText("x");
        editor.onClickSave(null);
        // The selection is moved away so the title tap below has to restore entry 4 by itself.
        App.selectedEntry = App.entries.get(0);

        ListMemoActivity list = Robolectric.buildActivity(ListMemoActivity.class).setup().get();
        View row = list.memoList.getAdapter().getView(0, null, list.memoList);
        // The title names the memo's own entry and question, not the current selection.
        assertEquals("平成31 春期 午前 問12", ((TextView) row.findViewById(R.id.title)).getText().toString());
        // Tapping the title selects that entry and index 11, then finishes the list.
        row.findViewById(R.id.title_layout).performClick();
        assertEquals("2019", App.selectedEntry.year);
        assertEquals("01", App.selectedEntry.season);
        assertEquals(11, App.selectedQuesIndex);
        assertTrue(list.isFinishing());
    }
}
