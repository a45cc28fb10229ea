/*
 * Shows the score sheet for the selected entry: one row per question, from 1 up to the entry's
 * questionsSize, followed by counts of correct, wrong and unanswered questions. Each row is the
 * stored Score for that position or, if none exists, an unsaved Score with no answers. The rows
 * live in the shared App.scores and are passed to a ScoreListAdapter.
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

import java.util.ArrayList;
import java.util.List;

import net.veldedor.ipaip.application.App;
import net.veldedor.ipaip.common.Utils;
import net.veldedor.ipaip.model.Entry;
import net.veldedor.ipaip.orm.Score;
import net.veldedor.ipaip.ui.ScoreListAdapter;

public class ListScoreActivity extends AppCompatActivity {
  public ListScoreActivity _this;
  Utils utils = new Utils();

  public ListView scoreList;
  public ScoreListAdapter scoreListAdapter;
  public TextView ok;
  public TextView ng;
  public TextView score;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    _this = this;
    setContentView(R.layout.activity_scorelist);
    App.setLotate(this);

    Entry entry = App.selectedEntry;

    _this.setTitle(getString(R.string.title_scorelist)
        + " " + entry.getTitle());

    scoreList = findViewById(R.id.scorelist);
    ok = findViewById(R.id.ok);
    ng = findViewById(R.id.ng);
    score = findViewById(R.id.score);

    List<Score> list;

    // 選択データから表示用collectionを作成
    App.scores = new ArrayList<>();

    // Positions are 1-based, matching the question value DialogAnswerActivity writes. One query
    // runs per question, and only the first match is used.
    for (int i = 0; i < App.selectedEntry.questionsSize; ++i) {

      // load orma db
      list = App.orma.selectFromScore()
          .yearEq(entry.year)
          .seasonEq(entry.season)
          .timezoneEq(entry.timezone)
          .questionEq(i + 1)
          .toList();

      if (list.size() > 0) {
        App.scores.add(list.get(0));
      } else {
        // 採点してない
        final Score sc = new Score();
        sc.category = App.this_app_category;
        sc.year     = entry.year;
        sc.season   = entry.season;
        sc.timezone = entry.timezone;
        sc.question = i + 1;
        App.scores.add(sc);
      }
    }

    scoreListAdapter = new ScoreListAdapter(_this);
    scoreListAdapter.setScores(App.scores);
    scoreList.setAdapter(scoreListAdapter);

    App.loadAd(_this, R.id.footer);
    fixScoreStr(App.scores);
  }

  /**
   * Sorts each row by answerStatus(): 0 counts as unanswered, 1 as correct and any other value as
   * wrong. E.g. 80 questions with 50 correct, 10 wrong and 20 unanswered give the line "/ 80
   * <unanswered label> 20".
   */
  private void fixScoreStr(List<Score> scores) {
    int okCount = 0;
    int ngCount = 0;
    int unCount = 0;

    for (Score s : scores) {
      if (s.answerStatus() == 0) {
        unCount++;
      } else if (s.answerStatus() == 1) {
        okCount++;
      } else {
        ngCount++;
      }
    }

    ok.setText(getString(R.string.msg_circle) + " " + okCount);
    ng.setText(getString(R.string.msg_cross) + " " + ngCount);
    score.setText(String.format("/ %d   %s %d",
        App.selectedEntry.questionsSize,
        getString(R.string.msg_unanswered),
        unCount));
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
}
