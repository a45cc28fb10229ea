/*
 * Holds one exam sitting's identifying strings and its list of questions, and formats them into
 * display titles and a uid. Subclasses fill questions and questionsSize. The title methods read
 * only year and season, while getUid joins all four strings with underscores.
 */
package net.veldedor.ipaip.model;

import java.util.ArrayList;
import java.util.List;

public abstract class Entry {
    public String category;
    public String year;
    public String season;
    public String timezone;

    public List<Question> questions = new ArrayList<Question>();
    public int questionsSize;

    public Entry(String category, String year, String season, String timezone) {
        this.category = category;
        this.year = year;
        this.season = season;
        this.timezone = timezone;
    }

    /**
     * The count starts from 1988, so 2016 gives 平成28. Year 2019 gives 平成31 for season "01" and 令和元
     * for "02". Otherwise the count starts from 2018, so 2020 gives 令和2, and 2019 with any other
     * season gives 令和1. A non-numeric year throws NumberFormatException.
     */
    public String strEra() {
        int y = Integer.parseInt(year);
        int start = 2018;
        int startYear = 1988;
        int es = y - startYear;
        if (es < 31) {
            return "平成" + es;
        }
        if (es == 31 && season.equals("01")) {
            return "平成31";
        }
        if (es == 31 && season.equals("02")) {
            return "令和元";
        }
        es = y - start;
        return "令和" + es;
    }

    public String strSeason() {
        return season.equals("01") ? "春期" : "秋期";
    }

    public String strYear(){
        return year+"年";
    }

    public String strTimezone() {
        return "";
    }

    /**
     * strTimezone returns an empty string here, so the title ends in a space, e.g. "平成28 春期 ".
     */
    public String getTitle() {
        return strEra() + " " + strSeason() + " " + strTimezone();
    }

    public String getUid() {
        return category + "_" + year + "_" + season + "_" + timezone;
    }

    public String getTitle(int i) {
        return getQuestion(i) + "   " + getTitle();
    }

    /**
     * i is zero-based: getQuestion(0) gives 問1.
     */
    public String getQuestion(int i) {
        return "問" + (i + 1);
    }

    public String getTitleFoot(int i) {
        return getTitle() + " " + getQuestion(i);
    }
}
