/*
 * Lists every flagged question (Check row) from the database, with the newest year, season and
 * timezone first and questions ascending within each. The rows are kept in the shared App.checks
 * and fed to a CheckListAdapter. callbackRefreshCheckList re-reads them into the same adapter.
 */
package net.veldedor.ipaip;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import net.veldedor.ipaip.application.App;
import net.veldedor.ipaip.common.Utils;
import net.veldedor.ipaip.ui.CheckListAdapter;

public class ListCheckActivity extends AppCompatActivity {
  public ListCheckActivity _this;
  Utils utils = new Utils();

  public ListView checkList;
  public CheckListAdapter checkListAdapter;
  public TextView message;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    _this = this;
    setContentView(R.layout.activity_checklist);
    App.setLotate(this);

    _this.setTitle(getString(R.string.title_checklist));

    checkList = findViewById(R.id.checklist);
    message = findViewById(R.id.message);

    // load orma db
    App.checks = App.orma.selectFromCheck()
        .orderByYearDesc()
        .orderBySeasonDesc()
        .orderByTimezoneDesc()
        .orderByQuestionAsc()
        .toList();

    // set adapter
    checkListAdapter = new CheckListAdapter(_this);
    checkListAdapter.setChecks(App.checks);
    checkList.setAdapter(checkListAdapter);

    // The empty-list message is only hidden here; with no rows it keeps whatever the layout sets.
    if (App.checks.size() > 0) {
      message.setVisibility(View.GONE);
    }

    App.loadAd(_this, R.id.footer);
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
   * Re-runs the load query and tells the existing adapter its data changed, so the list redraws
   * without a new adapter. Unlike onCreate it also shows the message again once the last row is
   * gone.
   */
  public void callbackRefreshCheckList() {
    App.checks = App.orma.selectFromCheck()
        .orderByYearDesc()
        .orderBySeasonDesc()
        .orderByTimezoneDesc()
        .orderByQuestionAsc()
        .toList();

    // set adapter
    checkListAdapter.setChecks(App.checks);
    checkListAdapter.notifyDataSetChanged();
    message.setVisibility(App.checks.size() > 0 ? View.GONE : View.VISIBLE);
  }
}
