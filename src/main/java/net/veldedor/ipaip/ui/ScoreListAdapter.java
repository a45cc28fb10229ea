/*
 * Supplies the ListView rows for a list of Score records. Each row shows the question label, one
 * of three result markers and a short answer comment. Tapping the title stores the score's entry,
 * its questions and the zero-based question index in App's shared selection fields. It then
 * finishes the activity with RESULT_OK so the caller can reopen that question. Answers are
 * compared as strings, and "0" or null means no answer was given.
 */
package net.veldedor.ipaip.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.text.MessageFormat;
import java.util.List;

import net.veldedor.ipaip.ListScoreActivity;
import net.veldedor.ipaip.R;
import net.veldedor.ipaip.application.App;
import net.veldedor.ipaip.common.Utils;
import net.veldedor.ipaip.model.Question;
import net.veldedor.ipaip.orm.Score;

public class ScoreListAdapter extends BaseAdapter {
    Utils utils = new Utils();
    LayoutInflater layoutInflater;
    Context context;
    List<Score> scores;
    ListScoreActivity activity;

    public ScoreListAdapter(ListScoreActivity listActivity) {
        activity = listActivity;
        layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Keeps the list as given, without notifying the view; getCount reads it directly, so it must
     * be set before rows are requested.
     */
    public void setScores(List<Score> scores) {
        this.scores = scores;
    }

    @Override
    public int getCount() {
        return scores.size();
    }

    @Override
    public Object getItem(int i) {
        return scores.get(i);
    }

    @Override
    public long getItemId(int i) {
        return scores.get(i).id;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Inflates a new row on every call; the view passed in is not reused.
        View viewItem = layoutInflater.inflate(R.layout.item_score,viewGroup,false);
        Score score = scores.get(i);
        viewItem.findViewById(R.id.title_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // entriesMap holds the entry's position as a string, which is parsed before
                // App.entries is indexed.
                int idx = Integer.parseInt(App.entriesMap.get(score.getEntryUid()));
                App.selectedEntry = App.entries.get(idx);
                App.selectedQuestions = App.selectedEntry.questions;
                // score.question counts from one, so question 7 selects index 6.
                App.selectedQuesIndex = score.question - 1;
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        });
        ((TextView)viewItem.findViewById(R.id.title)).setText(score.strQuestion());
        // Picks one marker to make visible: result_u when unanswered, otherwise result_ok or
        // result_ng depending on whether myAnswer equals answer.
        if (score.myAnswer == null || "0".equals(score.myAnswer)) {
            viewItem.findViewById(R.id.result_u).setVisibility(View.VISIBLE);
        } else {
            if (score.myAnswer.equals(score.answer)) {
                viewItem.findViewById(R.id.result_ok).setVisibility(View.VISIBLE);
            } else {
                viewItem.findViewById(R.id.result_ng).setVisibility(View.VISIBLE);
            }
        }
        // Stays empty for unanswered rows, so the comment line shows nothing for them.
        String msg = "";
        if (score.myAnswer != null && !"0".equals(score.myAnswer)) {
            // With answer "2" and myAnswer "2", the comment is just Question._strAnswer(2). With
            // answer "2" and myAnswer "4", msg_score_result is filled with the labels for 2 and
            // then 4. Both strings must be numeric, since parseInt throws NumberFormatException
            // otherwise.
            if (score.answer.equals(score.myAnswer)) {
                msg = Question._strAnswer(Integer.parseInt(score.answer));
            } else {
                msg = MessageFormat.format(
                        activity.getString(R.string.msg_score_result)
                        , Question._strAnswer(Integer.parseInt(score.answer))
                        , Question._strAnswer(Integer.parseInt(score.myAnswer))
                );
            }
        }
        ((TextView)viewItem.findViewById(R.id.comment)).setText(msg);
        return viewItem;
    }
}
