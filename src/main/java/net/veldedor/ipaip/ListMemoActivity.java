/*
 * Lists every saved memo from the database, with the newest year, season and timezone first and
 * questions ascending within each. The rows are kept in the shared App.memos for a
 * MemoListAdapter. The list reloads on a result from the memo editor and through
 * callbackRefreshMemoList.
 */
package net.veldedor.ipaip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import net.veldedor.ipaip.application.App;
import net.veldedor.ipaip.common.Utils;
import net.veldedor.ipaip.ui.MemoListAdapter;

public class ListMemoActivity extends AppCompatActivity {
  public ListMemoActivity _this;
  Utils utils = new Utils();

  public ListView memoList;
  public MemoListAdapter memoListAdapter;
  public TextView message;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    _this = this;
    setContentView(R.layout.activity_memolist);
    App.setLotate(this);

    _this.setTitle(getString(R.string.title_memolist));

    memoList = findViewById(R.id.memolist);
    message = findViewById(R.id.message);

    // load orma db
    App.memos = App.orma.selectFromMemo()
        .orderByYearDesc()
        .orderBySeasonDesc()
        .orderByTimezoneDesc()
        .orderByQuestionAsc()
        .toList();

    // set adapter
    memoListAdapter = new MemoListAdapter(_this);
    memoListAdapter.setMemos(App.memos);
    memoList.setAdapter(memoListAdapter);

    // Here the message is only hidden; with no rows it keeps the layout's setting.
    if (App.memos.size() > 0) {
      message.setVisibility(View.GONE);
    }

    App.loadAd(_this, R.id.footer);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Reloads only for request RES_MEMOEDIT with RESULT_OK, which the memo editor returns after
    // saving. A cancel keeps the current list.
    super.onActivityResult(requestCode, resultCode, data);

    // dialog_memo_edit が戻ってきた
    if (requestCode == App.RES_MEMOEDIT
        && resultCode == RESULT_OK) {
      // load orma db
      App.memos = App.orma.selectFromMemo()
          .orderByYearDesc()
          .orderBySeasonDesc()
          .orderByTimezoneDesc()
          .orderByQuestionAsc()
          .toList();

      // set adapter
      memoListAdapter.setMemos(App.memos);
      // Setting the adapter again makes the ListView rebuild its rows from the reloaded list.
      memoList.setAdapter(memoListAdapter);
    }
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Nullable
  @Override
  public View onCreateView(String name, Context context, AttributeSet attrs) {
    return super.onCreateView(name, context, attrs);
  }

  /**
   * Reloads with the same ordering and notifies the adapter in place. It then shows or hides the
   * empty message to match the new row count; e.g. deleting the only memo leaves zero rows and the
   * message appears.
   */
  public void callbackRefreshMemoList() {
    App.memos = App.orma.selectFromMemo()
        .orderByYearDesc()
        .orderBySeasonDesc()
        .orderByTimezoneDesc()
        .orderByQuestionAsc()
        .toList();

    // set adapter
    memoListAdapter.setMemos(App.memos);
    memoListAdapter.notifyDataSetChanged();
    message.setVisibility(App.memos.size() > 0 ? View.GONE : View.VISIBLE);
  }
}
