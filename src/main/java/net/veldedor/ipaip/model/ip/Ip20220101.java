/*
 * Holds the answer key for the 2022 exam set with season "01" and timezone "01", and turns it into
 * one lazily built, shared Entry of Question objects. Each table row gives a question image
 * resource and its correct choice. On the first call, getInstance creates the entry, adds one
 * Question per row in table order and stores the count. Every call after that returns the cached
 * object unchanged.
 */
package net.veldedor.ipaip.model.ip;

import net.veldedor.ipaip.R;
import net.veldedor.ipaip.application.App;
import net.veldedor.ipaip.model.Entry;
import net.veldedor.ipaip.model.Question;

public class Ip20220101 extends Entry {

    /**
     * Holds the single cached instance; it is null until getInstance runs for the first time.
     */
    public static Ip20220101 entry;
    /**
     * Labels handed to the Entry constructor, kept as strings so that "01" keeps its leading zero.
     */
    static String season="01";
    static String timezone="01";
    static String year="2022";
    /**
     * Fixed when this class is initialized, so the instance built later receives the category
     * App.this_app_category had at that moment, even if it changes afterwards.
     */
    static String category= App.this_app_category;

    /**
     * Takes category, year, season, timezone in that order, which is also the order getInstance
     * uses; since all four are strings, the compiler would not catch a mix-up.
     */
    public Ip20220101(String category, String year, String season, String timezone){
        super(category,year,season,timezone);
    }

    // Each row: question image resource, correct answer number (1-4)
    static int q[][]={
            {R.drawable.ip_2022_01_01_001 ,4},
            {R.drawable.ip_2022_01_01_002 ,2},
            {R.drawable.ip_2022_01_01_003 ,3},
            {R.drawable.ip_2022_01_01_004 ,1},
            {R.drawable.ip_2022_01_01_005 ,2},
            {R.drawable.ip_2022_01_01_006 ,3},
            {R.drawable.ip_2022_01_01_007 ,2},
            {R.drawable.ip_2022_01_01_008 ,4},
            {R.drawable.ip_2022_01_01_009 ,1},
            {R.drawable.ip_2022_01_01_010 ,1},
            {R.drawable.ip_2022_01_01_011 ,2},
            {R.drawable.ip_2022_01_01_012 ,4},
            {R.drawable.ip_2022_01_01_013 ,4},
            {R.drawable.ip_2022_01_01_014 ,1},
            {R.drawable.ip_2022_01_01_015 ,4},
            {R.drawable.ip_2022_01_01_016 ,4},
            {R.drawable.ip_2022_01_01_017 ,3},
            {R.drawable.ip_2022_01_01_018 ,1},
            {R.drawable.ip_2022_01_01_019 ,4},
            {R.drawable.ip_2022_01_01_020 ,2},
            {R.drawable.ip_2022_01_01_021 ,2},
            {R.drawable.ip_2022_01_01_022 ,2},
            {R.drawable.ip_2022_01_01_023 ,2},
            {R.drawable.ip_2022_01_01_024 ,4},
            {R.drawable.ip_2022_01_01_025 ,1},
            {R.drawable.ip_2022_01_01_026 ,2},
            {R.drawable.ip_2022_01_01_027 ,4},
            {R.drawable.ip_2022_01_01_028 ,4},
            {R.drawable.ip_2022_01_01_029 ,1},
            {R.drawable.ip_2022_01_01_030 ,2},
            {R.drawable.ip_2022_01_01_031 ,4},
            {R.drawable.ip_2022_01_01_032 ,4},
            {R.drawable.ip_2022_01_01_033 ,1},
            {R.drawable.ip_2022_01_01_034 ,1},
            {R.drawable.ip_2022_01_01_035 ,2},
            {R.drawable.ip_2022_01_01_036 ,1},
            {R.drawable.ip_2022_01_01_037 ,2},
            {R.drawable.ip_2022_01_01_038 ,4},
            {R.drawable.ip_2022_01_01_039 ,1},
            {R.drawable.ip_2022_01_01_040 ,3},
            {R.drawable.ip_2022_01_01_041 ,2},
            {R.drawable.ip_2022_01_01_042 ,1},
            {R.drawable.ip_2022_01_01_043 ,4},
            {R.drawable.ip_2022_01_01_044 ,4},
            {R.drawable.ip_2022_01_01_045 ,4},
            {R.drawable.ip_2022_01_01_046 ,2},
            {R.drawable.ip_2022_01_01_047 ,3},
            {R.drawable.ip_2022_01_01_048 ,3},
            {R.drawable.ip_2022_01_01_049 ,1},
            {R.drawable.ip_2022_01_01_050 ,4},
            {R.drawable.ip_2022_01_01_051 ,2},
            {R.drawable.ip_2022_01_01_052 ,2},
            {R.drawable.ip_2022_01_01_053 ,4},
            {R.drawable.ip_2022_01_01_054 ,3},
            {R.drawable.ip_2022_01_01_055 ,1},
            {R.drawable.ip_2022_01_01_056 ,1},
            {R.drawable.ip_2022_01_01_057 ,3},
            {R.drawable.ip_2022_01_01_058 ,2},
            {R.drawable.ip_2022_01_01_059 ,4},
            {R.drawable.ip_2022_01_01_060 ,4},
            {R.drawable.ip_2022_01_01_061 ,4},
            {R.drawable.ip_2022_01_01_062 ,1},
            {R.drawable.ip_2022_01_01_063 ,1},
            {R.drawable.ip_2022_01_01_064 ,1},
            {R.drawable.ip_2022_01_01_065 ,1},
            {R.drawable.ip_2022_01_01_066 ,1},
            {R.drawable.ip_2022_01_01_067 ,2},
            {R.drawable.ip_2022_01_01_068 ,1},
            {R.drawable.ip_2022_01_01_069 ,1},
            {R.drawable.ip_2022_01_01_070 ,3},
            {R.drawable.ip_2022_01_01_071 ,2},
            {R.drawable.ip_2022_01_01_072 ,1},
            {R.drawable.ip_2022_01_01_073 ,3},
            {R.drawable.ip_2022_01_01_074 ,1},
            {R.drawable.ip_2022_01_01_075 ,3},
            {R.drawable.ip_2022_01_01_076 ,2},
            {R.drawable.ip_2022_01_01_077 ,2},
            {R.drawable.ip_2022_01_01_078 ,2},
            {R.drawable.ip_2022_01_01_079 ,2},
            {R.drawable.ip_2022_01_01_080 ,4},
            {R.drawable.ip_2022_01_01_081 ,1},
            {R.drawable.ip_2022_01_01_082 ,3},
            {R.drawable.ip_2022_01_01_083 ,3},
            {R.drawable.ip_2022_01_01_084 ,4},
            {R.drawable.ip_2022_01_01_085 ,1},
            {R.drawable.ip_2022_01_01_086 ,1},
            {R.drawable.ip_2022_01_01_087 ,1},
            {R.drawable.ip_2022_01_01_088 ,2},
            {R.drawable.ip_2022_01_01_089 ,3},
            {R.drawable.ip_2022_01_01_090 ,1},
            {R.drawable.ip_2022_01_01_091 ,2},
            {R.drawable.ip_2022_01_01_092 ,2},
            {R.drawable.ip_2022_01_01_093 ,1},
            {R.drawable.ip_2022_01_01_094 ,1},
            {R.drawable.ip_2022_01_01_095 ,3},
            {R.drawable.ip_2022_01_01_096 ,4},
            {R.drawable.ip_2022_01_01_097 ,4},
            {R.drawable.ip_2022_01_01_098 ,2},
            {R.drawable.ip_2022_01_01_099 ,1},
            {R.drawable.ip_2022_01_01_100 ,3},
    };



    /**
     * Builds the entry on the first call and returns the stored one on every later call, so
     * callers share one question list for this set.
     */
    public static Ip20220101 getInstance(){
        // Only the first call passes this check, which is what keeps the rows of q from being
        // added to the list more than once.
        if(Ip20220101.entry==null){
            Ip20220101.entry=new Ip20220101(Ip20220101.category,Ip20220101.year, Ip20220101.season,Ip20220101.timezone);
            // Questions follow the row order of q: row 0, answer 4, becomes question 1, and row
            // 99, answer 3, becomes question 100; moving a row renumbers every question after it.
            for(int i=0;i<q.length;i++){
                // Passes the entry itself, the 1-based number i+1, the drawable id from column 0
                // and the correct choice from column 1 to each new Question.
                Ip20220101.entry.questions.add(new Question(Ip20220101.entry,i+1,q[i][0],q[i][1]));
            }
            // Set once the loop has finished, so it matches the filled list, 100 with the current
            // table.
            Ip20220101.entry.questionsSize=Ip20220101.entry.questions.size();
        }
        return Ip20220101.entry;
    }
}
