/*
 * Builds the question set for the 2016 season "02" sitting on the first call to getInstance. Each
 * static table row becomes a Question holding a drawable resource id and an answer code, numbered
 * from 1 in row order. The created Entry is cached in a static field and returned by every later
 * call. Titles come from Entry using the year and season handed to the constructor.
 */
package net.veldedor.ipaip.model.ip;

import net.veldedor.ipaip.R;
import net.veldedor.ipaip.application.App;
import net.veldedor.ipaip.model.Entry;
import net.veldedor.ipaip.model.Question;

public class Ip20160201 extends Entry {
    /**
     * getInstance passes these static fields to the Entry constructor, which copies them into the
     * inherited instance fields of the same names. Season "02" makes strSeason return 秋期, since
     * only "01" maps to 春期. strEra gives 2016 − 1988 = 28, so the title starts "平成28 秋期".
     */
    static String category = App.this_app_category;
    static String year = "2016";
    static String season = "02";
    static String timezone = "01";

    /**
     * Row layout is {drawable resource id, answer code}, with index i becoming question number
     * i+1. The first row's code 4 displays as エ through Question._strAnswer, and code 1 in the
     * second row as ア. A code outside 1 to 4 would display as an empty string. The table has 100
     * rows, so questionsSize ends at 100.
     */
    static int[][] q = {
            {R.drawable.ip_2016_02_01_001, 4},
            {R.drawable.ip_2016_02_01_002, 1},
            {R.drawable.ip_2016_02_01_003, 3},
            {R.drawable.ip_2016_02_01_004, 4},
            {R.drawable.ip_2016_02_01_005, 2},
            {R.drawable.ip_2016_02_01_006, 2},
            {R.drawable.ip_2016_02_01_007, 1},
            {R.drawable.ip_2016_02_01_008, 3},
            {R.drawable.ip_2016_02_01_009, 1},
            {R.drawable.ip_2016_02_01_010, 1},
            {R.drawable.ip_2016_02_01_011, 1},
            {R.drawable.ip_2016_02_01_012, 4},
            {R.drawable.ip_2016_02_01_013, 1},
            {R.drawable.ip_2016_02_01_014, 2},
            {R.drawable.ip_2016_02_01_015, 1},
            {R.drawable.ip_2016_02_01_016, 2},
            {R.drawable.ip_2016_02_01_017, 3},
            {R.drawable.ip_2016_02_01_018, 4},
            {R.drawable.ip_2016_02_01_019, 2},
            {R.drawable.ip_2016_02_01_020, 3},
            {R.drawable.ip_2016_02_01_021, 1},
            {R.drawable.ip_2016_02_01_022, 4},
            {R.drawable.ip_2016_02_01_023, 4},
            {R.drawable.ip_2016_02_01_024, 4},
            {R.drawable.ip_2016_02_01_025, 3},
            {R.drawable.ip_2016_02_01_026, 1},
            {R.drawable.ip_2016_02_01_027, 3},
            {R.drawable.ip_2016_02_01_028, 3},
            {R.drawable.ip_2016_02_01_029, 2},
            {R.drawable.ip_2016_02_01_030, 3},
            {R.drawable.ip_2016_02_01_031, 2},
            {R.drawable.ip_2016_02_01_032, 2},
            {R.drawable.ip_2016_02_01_033, 1},
            {R.drawable.ip_2016_02_01_034, 4},
            {R.drawable.ip_2016_02_01_035, 3},
            {R.drawable.ip_2016_02_01_036, 2},
            {R.drawable.ip_2016_02_01_037, 2},
            {R.drawable.ip_2016_02_01_038, 4},
            {R.drawable.ip_2016_02_01_039, 3},
            {R.drawable.ip_2016_02_01_040, 4},
            {R.drawable.ip_2016_02_01_041, 3},
            {R.drawable.ip_2016_02_01_042, 1},
            {R.drawable.ip_2016_02_01_043, 2},
            {R.drawable.ip_2016_02_01_044, 1},
            {R.drawable.ip_2016_02_01_045, 1},
            {R.drawable.ip_2016_02_01_046, 1},
            {R.drawable.ip_2016_02_01_047, 2},
            {R.drawable.ip_2016_02_01_048, 2},
            {R.drawable.ip_2016_02_01_049, 4},
            {R.drawable.ip_2016_02_01_050, 2},
            {R.drawable.ip_2016_02_01_051, 1},
            {R.drawable.ip_2016_02_01_052, 3},
            {R.drawable.ip_2016_02_01_053, 2},
            {R.drawable.ip_2016_02_01_054, 1},
            {R.drawable.ip_2016_02_01_055, 2},
            {R.drawable.ip_2016_02_01_056, 1},
            {R.drawable.ip_2016_02_01_057, 2},
            {R.drawable.ip_2016_02_01_058, 4},
            {R.drawable.ip_2016_02_01_059, 1},
            {R.drawable.ip_2016_02_01_060, 2},
            {R.drawable.ip_2016_02_01_061, 4},
            {R.drawable.ip_2016_02_01_062, 1},
            {R.drawable.ip_2016_02_01_063, 1},
            {R.drawable.ip_2016_02_01_064, 2},
            {R.drawable.ip_2016_02_01_065, 4},
            {R.drawable.ip_2016_02_01_066, 3},
            {R.drawable.ip_2016_02_01_067, 2},
            {R.drawable.ip_2016_02_01_068, 2},
            {R.drawable.ip_2016_02_01_069, 2},
            {R.drawable.ip_2016_02_01_070, 3},
            {R.drawable.ip_2016_02_01_071, 4},
            {R.drawable.ip_2016_02_01_072, 3},
            {R.drawable.ip_2016_02_01_073, 1},
            {R.drawable.ip_2016_02_01_074, 4},
            {R.drawable.ip_2016_02_01_075, 4},
            {R.drawable.ip_2016_02_01_076, 1},
            {R.drawable.ip_2016_02_01_077, 4},
            {R.drawable.ip_2016_02_01_078, 1},
            {R.drawable.ip_2016_02_01_079, 1},
            {R.drawable.ip_2016_02_01_080, 3},
            {R.drawable.ip_2016_02_01_081, 4},
            {R.drawable.ip_2016_02_01_082, 4},
            {R.drawable.ip_2016_02_01_083, 3},
            {R.drawable.ip_2016_02_01_084, 4},
            {R.drawable.ip_2016_02_01_085, 1},
            {R.drawable.ip_2016_02_01_086, 2},
            {R.drawable.ip_2016_02_01_087, 2},
            {R.drawable.ip_2016_02_01_088, 4},
            {R.drawable.ip_2016_02_01_089, 3},
            {R.drawable.ip_2016_02_01_090, 3},
            {R.drawable.ip_2016_02_01_091, 4},
            {R.drawable.ip_2016_02_01_092, 4},
            {R.drawable.ip_2016_02_01_093, 1},
            {R.drawable.ip_2016_02_01_094, 1},
            {R.drawable.ip_2016_02_01_095, 4},
            {R.drawable.ip_2016_02_01_096, 2},
            {R.drawable.ip_2016_02_01_097, 2},
            {R.drawable.ip_2016_02_01_098, 2},
            {R.drawable.ip_2016_02_01_099, 4},
            {R.drawable.ip_2016_02_01_100, 3},
    };
    /**
     * The constructor only sets the four identifying strings. Questions are added solely in
     * getInstance, so a directly built object keeps an empty list and questionsSize 0.
     */
    public Ip20160201(String category, String year, String season, String timezone) {
        super(category, year, season, timezone);
    }

    /**
     * Holds the lazily created instance; it stays null until getInstance first runs.
     */
    public static Ip20160201 entry;

    public static Ip20160201 getInstance(){
        // The list is populated only when the cache is empty, so calling getInstance again never
        // duplicates questions.
        if(entry==null){
            entry = new Ip20160201(category,year,season,timezone);
            for(int i=0;i<q.length;i++){
                // Each Question reads its four identifying strings from entry as it is built,
                // which is why entry is created first. The stored number is one-based, while
                // Entry.getQuestion takes a zero-based index: question 1 sits at index 0 and
                // getQuestion(0) gives 問1.
                entry.questions.add(new Question(entry,i+1,q[i][0],q[i][1]));
            }
            // Set once after filling, so it matches questions.size() only as long as the list is
            // not modified afterwards.
            entry.questionsSize=entry.questions.size();
        }
        return entry;
    }
}
