/*
 * Supplies the ListView rows for saved Memo records, each showing the entry title and the memo
 * text flattened onto one line. Tapping the title writes the memo's entry, its questions and the
 * zero-based question index into App's shared selection fields. It then finishes with RESULT_OK so
 * the caller can show that question. Tapping the memo text puts the matching Question object in
 * App.editMemoQuestion and opens DialogMemoEditActivity for a result, leaving this list open.
 * Remove confirms, deletes the record through App.orma and has the activity reload.
 */
package net.veldedor.ipaip.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import net.veldedor.ipaip.DialogMemoEditActivity;
import net.veldedor.ipaip.ListMemoActivity;
import net.veldedor.ipaip.R;
import net.veldedor.ipaip.application.App;
import net.veldedor.ipaip.common.Utils;
import net.veldedor.ipaip.orm.Memo;

public class MemoListAdapter extends BaseAdapter {
    Utils utils = new Utils();
    LayoutInflater layoutInflater;
    Context context;
    List<Memo> memos;
    ListMemoActivity activity;

    public MemoListAdapter(ListMemoActivity listActivity) {
        activity = listActivity;
        layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Stores the list without copying or notifying; getCount reads it directly, so it must be set
     * before rows are requested.
     */
    public void setMemos(List<Memo> memos) {
        this.memos = memos;
    }

    @Override
    public int getCount() {
        return memos.size();
    }

    @Override
    public Object getItem(int i) {
        return memos.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Uses the memo's database id, which is also the key the remove action deletes by.
        return memos.get(i).id;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Each call inflates a fresh row and ignores the view passed in.
        View viewItem = layoutInflater.inflate(R.layout.item_memo,viewGroup,false);
        Memo memo = memos.get(i);
        viewItem.findViewById(R.id.title_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The entry's position comes back from entriesMap as a string and is parsed before
                // App.entries is indexed.
                int idx = Integer.parseInt(App.entriesMap.get(memo.getEntryUid()));
                App.selectedEntry = App.entries.get(idx);
                App.selectedQuestions = App.selectedEntry.questions;
                // memo.question counts from one, so question 3 becomes selectedQuesIndex 2.
                App.selectedQuesIndex = memo.question - 1;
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
                        // Runs only after OK; the callback reloads the list so the removed memo
                        // disappears.
                        App.orma.deleteFromMemo().idEq(memo.id).execute();
                        activity.callbackRefreshMemoList();
                    }
                };
                utils.confirmDialog(activity, listenerOK, true, activity.getString(R.string.msg_remove_ok), null, "OK", "Cancel");
            }
        });
        viewItem.findViewById(R.id.memo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resolves the question in the same way as the title tap. It leaves the current
                // selection untouched and hands the Question object to the edit screen through
                // App.editMemoQuestion.
                int idx = Integer.parseInt(App.entriesMap.get(memo.getEntryUid()));
                App.editMemoQuestion = App.entries.get(idx).questions.get(memo.question - 1);
                Intent intent = new Intent(activity, DialogMemoEditActivity.class);
                // The edit result returns to the activity's onActivityResult with request code
                // RES_MEMOEDIT, so the handler there must check for the same code.
                activity.startActivityForResult(intent, App.RES_MEMOEDIT);
            }
        });
        ((TextView)viewItem.findViewById(R.id.title)).setText(memo.getTitle());
        ((TextView)viewItem.findViewById(R.id.memo)).setText(memo.memo.replace("\n"," "));
        return viewItem;
    }
}
