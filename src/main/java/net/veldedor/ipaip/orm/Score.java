/*
 * Stores a question's correct answer and the user's answer as nullable strings, and classifies the
 * pair as unanswered, right or wrong.
 */
package net.veldedor.ipaip.orm;

import android.support.annotation.Nullable;

import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Table;

@Table
public class Score extends BaseOrm {

    @Nullable
    @Column
    public String answer;

    @Nullable
    @Column
    public String myAnswer;

    public int answerStatus() {
        // A "0" answer counts as unanswered even when answer is also "0", so that pair returns 0,
        // not 1.
        if (myAnswer == null || "0".equals(myAnswer)) {
            return 0; // not answered
        }

        if (myAnswer.equals(answer)) {
            return 1; // answered right
        }
        return 2; // answered wrong
    }
}
