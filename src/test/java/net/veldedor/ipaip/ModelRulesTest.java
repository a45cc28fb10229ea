/*
 * Checks how an exam model builds its era-and-season title and uid, and how Score.answerStatus
 * grades an answer.
 */
package net.veldedor.ipaip;

import static org.junit.Assert.assertEquals;

import net.veldedor.ipaip.model.ip.Ip20160201;
import net.veldedor.ipaip.model.ip.Ip20180101;
import net.veldedor.ipaip.model.ip.Ip20190101;
import net.veldedor.ipaip.model.ip.Ip20190201;
import net.veldedor.ipaip.model.ip.Ip20200201;
import net.veldedor.ipaip.orm.Score;

import org.junit.Test;

public class ModelRulesTest extends AppTestBase {

    @Test
    public void eraAndSeasonTitlesChangeWithTheReiwaEraInAutumn2019() {
        // Titles end with a space; autumn 2019 is the first Reiwa title and reads as year 元 rather
        // than 1.
        assertEquals("平成28 秋期 ", Ip20160201.getInstance().getTitle());
        assertEquals("平成30 春期 ", Ip20180101.getInstance().getTitle());
        assertEquals("平成31 春期 ", Ip20190101.getInstance().getTitle());
        assertEquals("令和元 秋期 ", Ip20190201.getInstance().getTitle());
        assertEquals("令和2 秋期 ", Ip20200201.getInstance().getTitle());
        // getTitle takes a zero-based index, so 99 gives 問100, followed by three spaces and the
        // title.
        assertEquals("問100   令和2 秋期 ", Ip20200201.getInstance().getTitle(99));
        assertEquals("ip_2020_02_01", Ip20200201.getInstance().getUid());
    }

    @Test
    public void answerStatusTellsUnansweredRightAndWrong() {
        // Answer "0" gives 0 with no myAnswer and even with a matching "0"; a real match gives 1
        // and a mismatch 2.
        Score score = new Score();
        score.answer = "0";
        assertEquals(0, score.answerStatus());
        score.myAnswer = "0";
        assertEquals(0, score.answerStatus());
        score.answer = "3";
        score.myAnswer = "3";
        assertEquals(1, score.answerStatus());
        score.myAnswer = "2";
        assertEquals(2, score.answerStatus());
    }
}
