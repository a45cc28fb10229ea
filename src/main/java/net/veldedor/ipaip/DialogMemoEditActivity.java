/*
 * Edits the free-text memo for one question, treated as a single Memo row: the first match on
 * year, season, timezone and question number. onCreate finds the question, loads that row into
 * existingMemo and the text field. onClickSave then updates the row or inserts a new one and
 * returns RESULT_OK so the memo list reloads.
 */
package net.veldedor.ipaip;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.github.gfx.android.orma.Inserter;

import java.util.Date;
import java.util.List;

import net.veldedor.ipaip.application.App;
import net.veldedor.ipaip.common.Utils;
import net.veldedor.ipaip.model.Entry;
import net.veldedor.ipaip.model.Question;
import net.veldedor.ipaip.orm.Memo;

public class DialogMemoEditActivity extends Activity {
  DialogMemoEditActivity activity;
  Utils utils = new Utils();

  Question question;
  Memo existingMemo;

  TextView textViewMemo;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_memo_edit);
    activity = this;

    // The caller must set this before launching, or the query below fails on null. It is cleared
    // at once so a later launch cannot pick up a stale question; a screen recreated after a turn
    // takes the question that it retained.
    Object retained = getLastNonConfigurationInstance();
    question = retained != null ? (Question) retained : App.editMemoQuestion;
    App.editMemoQuestion = null;

    textViewMemo = findViewById(R.id.memo);

    List<Memo> memos = App.orma.selectFromMemo()
        .yearEq(question.year)
        .seasonEq(question.season)
        .timezoneEq(question.timezone)
        .questionEq(question.number)
        .toList();

    // With several matches only the first is edited; with none the field stays empty and saving
    // inserts.
    if (memos.size() > 0) {
      existingMemo = memos.get(0);
      textViewMemo.setText(existingMemo.memo);
    }

    App.loadAd(activity, R.id.footer);
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  /**
   * Hands the question back to a recreated screen, because the static field was already cleared in
   * onCreate.
   */
  @Override
  public Object onRetainNonConfigurationInstance() {
    return question;
  }

  public void onClickSave(View v) {
    if (existingMemo == null) {
      // A new row takes category, year, season and timezone from the question's entry and the
      // number from the question itself.
      final Entry entry = question.entry;
      Inserter<Memo> inserter = App.orma.prepareInsertIntoMemo();
      Memo memo = new Memo();
      memo.category  = entry.category;
      memo.year      = entry.year;
      memo.season    = entry.season;
      memo.timezone  = entry.timezone;
      memo.question  = question.number;
      memo.memo      = textViewMemo.getText().toString();
      memo.created   = new Date().getTime();
      inserter.execute(memo);
    }
    else {
      App.orma.updateMemo()
            .idEq(existingMemo.id)
            .memo(textViewMemo.getText().toString())
            .execute();
    }

    setResult(RESULT_OK);
    finish();
  }

  /**
   * Cancel writes nothing, and RESULT_CANCELED leaves the memo list as it is.
   */
  public void onClickCancel(View v) {
    setResult(RESULT_CANCELED);
    finish();
  }
}
