/*
 * Shows the verdict on one question after the user answers it, records the answer in the Score
 * table, and lets the user flag the question or open its memo. It works from shared App state: the
 * selected question list and index, the chosen answer (0 means none was chosen), and the selected
 * entry. The click handlers add or remove Check rows, pass the question to the memo editor, or ask
 * MainActivity to advance.
 */
package net.veldedor.ipaip;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gfx.android.orma.Inserter;

import java.util.Date;
import java.util.List;

import net.veldedor.ipaip.application.App;
import net.veldedor.ipaip.common.Utils;
import net.veldedor.ipaip.model.Entry;
import net.veldedor.ipaip.model.Question;
import net.veldedor.ipaip.orm.Check;
import net.veldedor.ipaip.orm.Score;

/*
 * 正答・選択した答え・不正解のダイアログ
 */
public class DialogAnswerActivity extends Activity {
  DialogAnswerActivity activity;
  Utils utils = new Utils();

  Button nextBtn;
  TextView answerView;
  TextView okView;
  TextView ngView;
  CheckBox checkbox;
  TextView qnum;

  Question question;

  @Override
  @SuppressLint("StringFormatMatches")
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_answer);
    activity = this;
    App.loadAd(activity, R.id.footer);

    LinearLayout layout_check = findViewById(R.id.layout_answer);
    // Hidden first; only the wrong-answer branch below shows this check area.
    layout_check.setVisibility(View.GONE);

    question = App.selectedQuestions.get(App.selectedQuesIndex);

    nextBtn = findViewById(R.id.next);
    answerView = findViewById(R.id.answer);
    okView = findViewById(R.id.ok);
    ngView = findViewById(R.id.ng);
    checkbox = findViewById(R.id.checkbox);
    qnum = findViewById(R.id.qnum);

    qnum.setText("問" + question.number);

    // Choice 0 means the answer was revealed without picking one, so no selected-answer line
    // appears.
    if (App.choiceAnswer == 0) {
      answerView.setText("");
    } else {
      answerView.setText(String.format(
          getString(R.string.msg_selected_ans)
          , question.strAnswer(App.choiceAnswer)));
    }

    // Choice 0 takes the correct branch so the right answer is displayed; e.g. answer 3 with
    // choice 2 takes the else branch and shows the wrong mark and the check area.
    if (question.answer == App.choiceAnswer || App.choiceAnswer == 0) {
      okView.setText(okView.getText() + "  " + question.strAnswer());
      okView.setVisibility(View.VISIBLE);
      ngView.setVisibility(View.GONE);
    } else {
      ngView.setVisibility(View.VISIBLE);
      okView.setVisibility(View.GONE);
      layout_check.setVisibility(View.VISIBLE);
    }

    if (((App) getApplication()).getSelectedChecks().size() > 0) {
      checkbox.setChecked(true);
    } else {
      checkbox.setChecked(false);
    }

    // Only a real choice is scored. The row is matched by year, season, timezone and 1-based list
    // position; a match is overwritten so the latest answer wins, otherwise a new row is inserted.
    if (App.choiceAnswer != 0) {
      // 採点テーブルにデータ追加
      List<Score> list = App.orma.selectFromScore() //
          .yearEq(question.year) //
          .seasonEq(question.season) //
          .timezoneEq(question.timezone) //
          .questionEq(App.selectedQuesIndex + 1) //
          .toList();

      if (list.size() > 0) {
        Score score = list.get(0);

        App.orma.updateScore() //
            .idEq(score.id) //
            .myAnswer("" + App.choiceAnswer) //
            .answer("" + question.answer) //
            .execute();

      } else {

        Inserter<Score> inserter = App.orma.prepareInsertIntoScore();
        Score score = new Score();
        score.category = App.this_app_category;
        score.year = question.year;
        score.season = question.season;
        score.timezone = question.timezone;
        score.question = App.selectedQuesIndex + 1;
        score.myAnswer = "" + App.choiceAnswer;
        score.answer = "" + question.answer;
        score.created = new Date().getTime();
        inserter.execute(score);
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  /**
   * Every button wired to this handler closes the dialog; only Next first tells MainActivity to
   * advance.
   */
  public void onClickBtn(View v) {
    switch (v.getId()) {
    case R.id.next:
      MainActivity.getInstance().refreshDisplayNext();
      break;
    }
    finish();
  }

  /**
   * The box has already toggled when this runs, so isChecked gives the new state. Ticking inserts
   * a Check row keyed by the selected entry and the 1-based position; unticking deletes each row
   * getSelectedChecks returns, one delete per id.
   */
  public void onClickCheck(View v) {
    if (checkbox.isChecked()) {
      // insert
      final Entry entry = App.selectedEntry;
      Inserter<Check> inserter = App.orma.prepareInsertIntoCheck();
      Check check = new Check();
      check.category = entry.category;
      check.year = entry.year;
      check.season = entry.season;
      check.timezone = entry.timezone;
      check.question = App.selectedQuesIndex + 1;
      check.checked = 1;
      check.created = new Date().getTime();
      inserter.execute(check);
    } else {
      // delete
      List<Check> checks = ((App) getApplication()).getSelectedChecks();
      for (Check cc : checks) {
        int result = App.orma.deleteFromCheck().idEq(cc.id).execute();
        utils.log("=delete=result==>" + result);
      }
    }
  }

  /**
   * The question travels through a static field, not the Intent; the memo editor reads it and
   * clears it.
   */
  public void onClickMemo(View v) {
    final Question question = App.selectedQuestions.get(App.selectedQuesIndex);
    final Intent intent = new Intent(this, DialogMemoEditActivity.class);
    App.editMemoQuestion = question;
    // RES_MEMOEDIT is the request code ListMemoActivity checks before reloading.
    activity.startActivityForResult(intent, App.RES_MEMOEDIT);
  }

  /**
   * Reveals the answer: a fresh copy of this dialog with choice 0 takes the correct branch and
   * writes no score, and this instance closes.
   */
  public void onClickAnswer(View v) {
    App.choiceAnswer = 0;
    Intent intent = new Intent(this, DialogAnswerActivity.class);
    activity.startActivity(intent);
    finish();
  }
}
