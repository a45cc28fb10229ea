/*
 * Holds the answer key for the 2021 exam set with season "01" and timezone "01", and turns it into
 * one shared Entry filled with Question objects. The static table pairs each drawable resource
 * with its correct choice. getInstance walks that table once and numbers the questions from 1 in
 * row order. The result is cached in the static entry field, so every later call returns the same
 * instance, and its question list is filled only on the first call.
 */
package net.veldedor.ipaip.model.ip;

import net.veldedor.ipaip.R;
import net.veldedor.ipaip.application.App;
import net.veldedor.ipaip.model.Entry;
import net.veldedor.ipaip.model.Question;

public class Ip20210101 extends Entry {

    /**
     * Cached instance that getInstance returns; it stays null until the first call builds it.
     */
    public static Ip20210101 entry;
    /**
     * Labels passed to the Entry constructor, kept as strings so that "01" keeps its leading zero.
     */
    static String season="01";
    static String timezone="01";
    static String year="2021";
    /**
     * Assigned once when this class is initialized, so the value App.this_app_category holds at
     * that moment is the one the cached instance receives; later changes to it are not picked up
     * here.
     */
    static String category= App.this_app_category;

    /**
     * Takes category, year, season, timezone in that order, and getInstance passes the static
     * fields in the same order; swapping two of these string arguments would still compile but
     * would label the entry wrongly.
     */
    public Ip20210101(String category,String year, String season,String timezone){
        super(category,year,season,timezone);
    }

    // Each row: question image resource, correct answer number (1-4)
    static int q[][]={
            {R.drawable.ip_2021_01_01_001 ,3},
            {R.drawable.ip_2021_01_01_002 ,4},
            {R.drawable.ip_2021_01_01_003 ,3},
            {R.drawable.ip_2021_01_01_004 ,1},
            {R.drawable.ip_2021_01_01_005 ,3},
            {R.drawable.ip_2021_01_01_006 ,3},
            {R.drawable.ip_2021_01_01_007 ,1},
            {R.drawable.ip_2021_01_01_008 ,1},
            {R.drawable.ip_2021_01_01_009 ,4},
            {R.drawable.ip_2021_01_01_010 ,4},
            {R.drawable.ip_2021_01_01_011 ,4},
            {R.drawable.ip_2021_01_01_012 ,3},
            {R.drawable.ip_2021_01_01_013 ,3},
            {R.drawable.ip_2021_01_01_014 ,2},
            {R.drawable.ip_2021_01_01_015 ,1},
            {R.drawable.ip_2021_01_01_016 ,3},
            {R.drawable.ip_2021_01_01_017 ,1},
            {R.drawable.ip_2021_01_01_018 ,4},
            {R.drawable.ip_2021_01_01_019 ,1},
            {R.drawable.ip_2021_01_01_020 ,2},
            {R.drawable.ip_2021_01_01_021 ,2},
            {R.drawable.ip_2021_01_01_022 ,1},
            {R.drawable.ip_2021_01_01_023 ,4},
            {R.drawable.ip_2021_01_01_024 ,1},
            {R.drawable.ip_2021_01_01_025 ,3},
            {R.drawable.ip_2021_01_01_026 ,3},
            {R.drawable.ip_2021_01_01_027 ,3},
            {R.drawable.ip_2021_01_01_028 ,3},
            {R.drawable.ip_2021_01_01_029 ,1},
            {R.drawable.ip_2021_01_01_030 ,1},
            {R.drawable.ip_2021_01_01_031 ,1},
            {R.drawable.ip_2021_01_01_032 ,2},
            {R.drawable.ip_2021_01_01_033 ,3},
            {R.drawable.ip_2021_01_01_034 ,3},
            {R.drawable.ip_2021_01_01_035 ,1},
            {R.drawable.ip_2021_01_01_036 ,4},
            {R.drawable.ip_2021_01_01_037 ,4},
            {R.drawable.ip_2021_01_01_038 ,2},
            {R.drawable.ip_2021_01_01_039 ,4},
            {R.drawable.ip_2021_01_01_040 ,1},
            {R.drawable.ip_2021_01_01_041 ,1},
            {R.drawable.ip_2021_01_01_042 ,4},
            {R.drawable.ip_2021_01_01_043 ,3},
            {R.drawable.ip_2021_01_01_044 ,3},
            {R.drawable.ip_2021_01_01_045 ,1},
            {R.drawable.ip_2021_01_01_046 ,3},
            {R.drawable.ip_2021_01_01_047 ,2},
            {R.drawable.ip_2021_01_01_048 ,4},
            {R.drawable.ip_2021_01_01_049 ,3},
            {R.drawable.ip_2021_01_01_050 ,1},
            {R.drawable.ip_2021_01_01_051 ,4},
            {R.drawable.ip_2021_01_01_052 ,2},
            {R.drawable.ip_2021_01_01_053 ,2},
            {R.drawable.ip_2021_01_01_054 ,4},
            {R.drawable.ip_2021_01_01_055 ,1},
            {R.drawable.ip_2021_01_01_056 ,2},
            {R.drawable.ip_2021_01_01_057 ,4},
            {R.drawable.ip_2021_01_01_058 ,1},
            {R.drawable.ip_2021_01_01_059 ,3},
            {R.drawable.ip_2021_01_01_060 ,3},
            {R.drawable.ip_2021_01_01_061 ,2},
            {R.drawable.ip_2021_01_01_062 ,1},
            {R.drawable.ip_2021_01_01_063 ,2},
            {R.drawable.ip_2021_01_01_064 ,4},
            {R.drawable.ip_2021_01_01_065 ,4},
            {R.drawable.ip_2021_01_01_066 ,4},
            {R.drawable.ip_2021_01_01_067 ,1},
            {R.drawable.ip_2021_01_01_068 ,1},
            {R.drawable.ip_2021_01_01_069 ,3},
            {R.drawable.ip_2021_01_01_070 ,1},
            {R.drawable.ip_2021_01_01_071 ,3},
            {R.drawable.ip_2021_01_01_072 ,1},
            {R.drawable.ip_2021_01_01_073 ,2},
            {R.drawable.ip_2021_01_01_074 ,4},
            {R.drawable.ip_2021_01_01_075 ,1},
            {R.drawable.ip_2021_01_01_076 ,2},
            {R.drawable.ip_2021_01_01_077 ,4},
            {R.drawable.ip_2021_01_01_078 ,4},
            {R.drawable.ip_2021_01_01_079 ,3},
            {R.drawable.ip_2021_01_01_080 ,1},
            {R.drawable.ip_2021_01_01_081 ,4},
            {R.drawable.ip_2021_01_01_082 ,2},
            {R.drawable.ip_2021_01_01_083 ,1},
            {R.drawable.ip_2021_01_01_084 ,4},
            {R.drawable.ip_2021_01_01_085 ,2},
            {R.drawable.ip_2021_01_01_086 ,3},
            {R.drawable.ip_2021_01_01_087 ,4},
            {R.drawable.ip_2021_01_01_088 ,2},
            {R.drawable.ip_2021_01_01_089 ,2},
            {R.drawable.ip_2021_01_01_090 ,4},
            {R.drawable.ip_2021_01_01_091 ,2},
            {R.drawable.ip_2021_01_01_092 ,2},
            {R.drawable.ip_2021_01_01_093 ,1},
            {R.drawable.ip_2021_01_01_094 ,1},
            {R.drawable.ip_2021_01_01_095 ,3},
            {R.drawable.ip_2021_01_01_096 ,4},
            {R.drawable.ip_2021_01_01_097 ,3},
            {R.drawable.ip_2021_01_01_098 ,4},
            {R.drawable.ip_2021_01_01_099 ,1},
            {R.drawable.ip_2021_01_01_100 ,2},
    };



    /**
     * Returns the cached entry and builds it only on the first call, when the field is still null;
     * after that each call hands back the same object without touching its questions.
     */
    public static Ip20210101 getInstance(){
        // This null check keeps the question list from being filled twice; without it each call
        // would build a fresh object, add another full set of questions to it and replace the
        // cached one.
        if(Ip20210101.entry==null){
            Ip20210101.entry=new Ip20210101(Ip20210101.category,Ip20210101.year, Ip20210101.season,Ip20210101.timezone);
            // Row order in q sets the question numbers: index i becomes question i+1, so the first
            // row, with answer 3, is question 1, and the hundredth row is question 100.
            for(int i=0;i<q.length;i++){
                // Each Question gets a reference back to this entry, its 1-based number, the
                // drawable id from column 0 and the correct choice from column 1.
                Ip20210101.entry.questions.add(new Question(Ip20210101.entry,i+1,q[i][0],q[i][1]));
            }
            // Assigned after the loop, so it records the count of the filled list at this point,
            // 100 with the current table.
            Ip20210101.entry.questionsSize=Ip20210101.entry.questions.size();
        }
        return Ip20210101.entry;
    }
}
