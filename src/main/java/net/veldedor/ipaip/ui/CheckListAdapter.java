/*
 * Supplies the ListView rows for a list of saved Check records, each showing a title with a jump
 * action and a remove action. Tapping the title finds the record's entry through App.entriesMap
 * and stores that entry, its questions and the zero-based question index in App's shared fields.
 * It then finishes the activity with RESULT_OK so the caller can open that question. Remove asks
 * for confirmation, deletes the record through App.orma and asks the activity to reload its list.
 */
package net.veldedor.ipaip.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import net.veldedor.ipaip.ListCheckActivity;
import net.veldedor.ipaip.R;
import net.veldedor.ipaip.application.App;
import net.veldedor.ipaip.common.Utils;
import net.veldedor.ipaip.orm.Check;

public class CheckListAdapter extends BaseAdapter {
    Utils utils = new Utils();
    LayoutInflater layoutInflater;
    Context context;
    List<Check> checks;
    ListCheckActivity activity;

    public CheckListAdapter(ListCheckActivity listActivity) {
        activity = listActivity;
        layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Keeps the given list as is, without copying it. getCount reads it directly, so it must be
     * set before the ListView asks for rows, and this method does not call notifyDataSetChanged.
     */
    public void setChecks(List<Check> checks) {
        this.checks = checks;
    }

    @Override
    public int getCount() {
        return checks.size();
    }

    @Override
    public Object getItem(int i) {
        return checks.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is the record's database id, the same id the remove action deletes by.
        return checks.get(i).id;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call; the view passed in is not reused.
        View viewItem = layoutInflater.inflate(R.layout.item_check,viewGroup,false);
        Check check = checks.get(i);
        viewItem.findViewById(R.id.title_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // entriesMap stores the entry's position as a string, so it is parsed before
                // App.entries is indexed.
                int idx = Integer.parseInt(App.entriesMap.get(check.getEntryUid()));
                App.selectedEntry = App.entries.get(idx);
                App.selectedQuestions = App.selectedEntry.questions;
                // Check.question counts from one while selectedQuesIndex counts from zero, so
                // question 5 selects index 4.
                App.selectedQuesIndex = check.question - 1;
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        });
        viewItem.findViewById(R.id.remove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogInterface.OnClickListener listenerOK = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Runs only after OK is pressed; the activity callback then reloads the
                        // list so the deleted row disappears.
                        App.orma.deleteFromCheck().idEq(check.id).execute();
                        activity.callbackRefreshCheckList();
                    }
                };
                utils.confirmDialog(activity, listenerOK, true, activity.getString(R.string.msg_remove_ok), null, "OK", "Cancel");
            }
        });
        ((TextView)viewItem.findViewById(R.id.title)).setText(check.getTitle());
        return viewItem;
    }
}
