/*
 * Builds the question set for the 2017 season "01" sitting on the first call to getInstance. Each
 * static table row becomes a Question with a drawable resource id and an answer code, numbered
 * from 1 in row order. The filled Entry is stored in a static field and handed back on every later
 * call. Its title and uid come from Entry using the strings passed to the constructor.
 */
package net.veldedor.ipaip.model.ip;

import net.veldedor.ipaip.R;
import net.veldedor.ipaip.application.App;
import net.veldedor.ipaip.model.Entry;
import net.veldedor.ipaip.model.Question;

public class Ip20170101 extends Entry {
    /**
     * These static values hide the inherited instance fields of the same names and reach them only
     * through the constructor call in getInstance. With year "2017" and season "01", strEra
     * computes 2017 − 1988 = 29, giving a title that starts "平成29 春期".
     */
    static String category = App.this_app_category;
    static String year = "2017";
    static String season = "01";
    static String timezone = "01";

    /**
     * Each row pairs a drawable resource id with an answer code, and index i becomes question i+1.
     * Row 0's code 1 displays as ア, and row 5's code 4 as エ. A code outside 1 to 4 would show as
     * an empty string. With 100 rows, questionsSize becomes 100.
     */
    static int[][] q = {
            {R.drawable.ip_2017_01_01_001, 1},
            {R.drawable.ip_2017_01_01_002, 2},
            {R.drawable.ip_2017_01_01_003, 1},
            {R.drawable.ip_2017_01_01_004, 2},
            {R.drawable.ip_2017_01_01_005, 2},
            {R.drawable.ip_2017_01_01_006, 4},
            {R.drawable.ip_2017_01_01_007, 2},
            {R.drawable.ip_2017_01_01_008, 2},
            {R.drawable.ip_2017_01_01_009, 2},
            {R.drawable.ip_2017_01_01_010, 4},
            {R.drawable.ip_2017_01_01_011, 4},
            {R.drawable.ip_2017_01_01_012, 1},
            {R.drawable.ip_2017_01_01_013, 3},
            {R.drawable.ip_2017_01_01_014, 4},
            {R.drawable.ip_2017_01_01_015, 2},
            {R.drawable.ip_2017_01_01_016, 3},
            {R.drawable.ip_2017_01_01_017, 3},
            {R.drawable.ip_2017_01_01_018, 3},
            {R.drawable.ip_2017_01_01_019, 4},
            {R.drawable.ip_2017_01_01_020, 4},
            {R.drawable.ip_2017_01_01_021, 3},
            {R.drawable.ip_2017_01_01_022, 4},
            {R.drawable.ip_2017_01_01_023, 1},
            {R.drawable.ip_2017_01_01_024, 4},
            {R.drawable.ip_2017_01_01_025, 2},
            {R.drawable.ip_2017_01_01_026, 4},
            {R.drawable.ip_2017_01_01_027, 3},
            {R.drawable.ip_2017_01_01_028, 2},
            {R.drawable.ip_2017_01_01_029, 4},
            {R.drawable.ip_2017_01_01_030, 2},
            {R.drawable.ip_2017_01_01_031, 1},
            {R.drawable.ip_2017_01_01_032, 3},
            {R.drawable.ip_2017_01_01_033, 3},
            {R.drawable.ip_2017_01_01_034, 4},
            {R.drawable.ip_2017_01_01_035, 1},
            {R.drawable.ip_2017_01_01_036, 4},
            {R.drawable.ip_2017_01_01_037, 2},
            {R.drawable.ip_2017_01_01_038, 4},
            {R.drawable.ip_2017_01_01_039, 4},
            {R.drawable.ip_2017_01_01_040, 4},
            {R.drawable.ip_2017_01_01_041, 3},
            {R.drawable.ip_2017_01_01_042, 4},
            {R.drawable.ip_2017_01_01_043, 2},
            {R.drawable.ip_2017_01_01_044, 4},
            {R.drawable.ip_2017_01_01_045, 4},
            {R.drawable.ip_2017_01_01_046, 4},
            {R.drawable.ip_2017_01_01_047, 2},
            {R.drawable.ip_2017_01_01_048, 1},
            {R.drawable.ip_2017_01_01_049, 2},
            {R.drawable.ip_2017_01_01_050, 3},
            {R.drawable.ip_2017_01_01_051, 1},
            {R.drawable.ip_2017_01_01_052, 4},
            {R.drawable.ip_2017_01_01_053, 2},
            {R.drawable.ip_2017_01_01_054, 4},
            {R.drawable.ip_2017_01_01_055, 3},
            {R.drawable.ip_2017_01_01_056, 2},
            {R.drawable.ip_2017_01_01_057, 4},
            {R.drawable.ip_2017_01_01_058, 4},
            {R.drawable.ip_2017_01_01_059, 4},
            {R.drawable.ip_2017_01_01_060, 4},
            {R.drawable.ip_2017_01_01_061, 3},
            {R.drawable.ip_2017_01_01_062, 4},
            {R.drawable.ip_2017_01_01_063, 4},
            {R.drawable.ip_2017_01_01_064, 2},
            {R.drawable.ip_2017_01_01_065, 3},
            {R.drawable.ip_2017_01_01_066, 2},
            {R.drawable.ip_2017_01_01_067, 1},
            {R.drawable.ip_2017_01_01_068, 4},
            {R.drawable.ip_2017_01_01_069, 1},
            {R.drawable.ip_2017_01_01_070, 1},
            {R.drawable.ip_2017_01_01_071, 2},
            {R.drawable.ip_2017_01_01_072, 4},
            {R.drawable.ip_2017_01_01_073, 4},
            {R.drawable.ip_2017_01_01_074, 4},
            {R.drawable.ip_2017_01_01_075, 2},
            {R.drawable.ip_2017_01_01_076, 4},
            {R.drawable.ip_2017_01_01_077, 4},
            {R.drawable.ip_2017_01_01_078, 4},
            {R.drawable.ip_2017_01_01_079, 1},
            {R.drawable.ip_2017_01_01_080, 3},
            {R.drawable.ip_2017_01_01_081, 4},
            {R.drawable.ip_2017_01_01_082, 3},
            {R.drawable.ip_2017_01_01_083, 3},
            {R.drawable.ip_2017_01_01_084, 3},
            {R.drawable.ip_2017_01_01_085, 4},
            {R.drawable.ip_2017_01_01_086, 3},
            {R.drawable.ip_2017_01_01_087, 4},
            {R.drawable.ip_2017_01_01_088, 2},
            {R.drawable.ip_2017_01_01_089, 3},
            {R.drawable.ip_2017_01_01_090, 1},
            {R.drawable.ip_2017_01_01_091, 2},
            {R.drawable.ip_2017_01_01_092, 2},
            {R.drawable.ip_2017_01_01_093, 2},
            {R.drawable.ip_2017_01_01_094, 4},
            {R.drawable.ip_2017_01_01_095, 2},
            {R.drawable.ip_2017_01_01_096, 3},
            {R.drawable.ip_2017_01_01_097, 4},
            {R.drawable.ip_2017_01_01_098, 1},
            {R.drawable.ip_2017_01_01_099, 3},
            {R.drawable.ip_2017_01_01_100, 3},
    };
    /**
     * The constructor fills no questions itself, so an instance made without getInstance has an
     * empty list and questionsSize 0.
     */
    public Ip20170101(String category, String year, String season, String timezone) {
        super(category, year, season, timezone);
    }

    /**
     * Lazily created shared instance, null before the first getInstance call.
     */
    public static Ip20170101 entry;

    public static Ip20170101 getInstance(){
        // Guarding the fill with this null check keeps later calls from appending a second copy of
        // the table.
        if(entry==null){
            entry = new Ip20170101(category,year,season,timezone);
            for(int i=0;i<q.length;i++){
                // Question copies entry's category, year, season and timezone when constructed, so
                // entry must already be assigned. The one-based number here and the zero-based
                // index taken by Entry.getTitle(i) both refer to row i, so getTitle(0) gives "問1
                // 平成29 春期 ".
                entry.questions.add(new Question(entry,i+1,q[i][0],q[i][1]));
            }
            // This snapshot of the list size is not refreshed if questions is modified later.
            entry.questionsSize=entry.questions.size();
        }
        return entry;
    }
}
