/*
 * Supplies one shared Entry for a single year, season and timezone, filled with 100 Question
 * objects built from the rows of q. Callers use getInstance, which checks the static entry field
 * and builds it through the constructor from the static identity strings. It then appends one
 * Question per row, in row order, to the inherited questions list and stores the count in
 * questionsSize. Every caller gets the one stored object, so they all read the same list.
 */
package net.veldedor.ipaip.model.ip;

import net.veldedor.ipaip.R;
import net.veldedor.ipaip.application.App;
import net.veldedor.ipaip.model.Entry;
import net.veldedor.ipaip.model.Question;

/**
 * One fixed question set. Its identity comes from the static year, season, timezone and category
 * fields, and its questions come only from the rows of q.
 * The answer key of this set is not in the project: every row holds answer 1 as a placeholder.
 */
public class Ip20170201 extends Entry {

    /**
     * Holds the single object getInstance hands out, and stays null until the first call builds
     * it. It is public and not final, so any code can replace it; getInstance then returns the
     * replacement as it is, without adding questions to it.
     */
    public static Ip20170201 entry;
    /**
     * This field is package-private and not final, so code in this package could change it before
     * the first getInstance call and so alter the built entry's identity. Once the entry exists,
     * later changes to this field no longer reach it.
     */
    static String season="02";
    /**
     * Kept as a String so the leading zero survives; as an int, the value 01 would become 1.
     */
    static String timezone="01";
    /**
     * Year, season and timezone match the prefix of every drawable name in q: 2017, 02 and 01 give
     * ip_2017_02_01_NNN. Changing one of them without the rows puts the identity and the images
     * out of step.
     */
    static String year="2017";
    /**
     * This is read once, when this class is initialized, so a later change to
     * App.this_app_category never reaches the entry built here.
     */
    static String category= App.this_app_category;

    /**
     * This only hands the identity to Entry. An instance made here gets no questions from q;
     * getInstance adds them.
     */
    public Ip20170201(String category, String year, String season, String timezone){
        // The four strings pass to Entry unchanged and unchecked, so any value that reaches this
        // constructor, null included, reaches Entry as it was given.
        super(category,year,season,timezone);
    }

    // Each row: question image resource, correct answer number (1-4)
    static int q[][]={
            {R.drawable.ip_2017_02_01_001 ,1},
            {R.drawable.ip_2017_02_01_002 ,1},
            {R.drawable.ip_2017_02_01_003 ,1},
            {R.drawable.ip_2017_02_01_004 ,1},
            {R.drawable.ip_2017_02_01_005 ,1},
            {R.drawable.ip_2017_02_01_006 ,1},
            {R.drawable.ip_2017_02_01_007 ,1},
            {R.drawable.ip_2017_02_01_008 ,1},
            {R.drawable.ip_2017_02_01_009 ,1},
            {R.drawable.ip_2017_02_01_010 ,1},
            {R.drawable.ip_2017_02_01_011 ,1},
            {R.drawable.ip_2017_02_01_012 ,1},
            {R.drawable.ip_2017_02_01_013 ,1},
            {R.drawable.ip_2017_02_01_014 ,1},
            {R.drawable.ip_2017_02_01_015 ,1},
            {R.drawable.ip_2017_02_01_016 ,1},
            {R.drawable.ip_2017_02_01_017 ,1},
            {R.drawable.ip_2017_02_01_018 ,1},
            {R.drawable.ip_2017_02_01_019 ,1},
            {R.drawable.ip_2017_02_01_020 ,1},
            {R.drawable.ip_2017_02_01_021 ,1},
            {R.drawable.ip_2017_02_01_022 ,1},
            {R.drawable.ip_2017_02_01_023 ,1},
            {R.drawable.ip_2017_02_01_024 ,1},
            {R.drawable.ip_2017_02_01_025 ,1},
            {R.drawable.ip_2017_02_01_026 ,1},
            {R.drawable.ip_2017_02_01_027 ,1},
            {R.drawable.ip_2017_02_01_028 ,1},
            {R.drawable.ip_2017_02_01_029 ,1},
            {R.drawable.ip_2017_02_01_030 ,1},
            {R.drawable.ip_2017_02_01_031 ,1},
            {R.drawable.ip_2017_02_01_032 ,1},
            {R.drawable.ip_2017_02_01_033 ,1},
            {R.drawable.ip_2017_02_01_034 ,1},
            {R.drawable.ip_2017_02_01_035 ,1},
            {R.drawable.ip_2017_02_01_036 ,1},
            {R.drawable.ip_2017_02_01_037 ,1},
            {R.drawable.ip_2017_02_01_038 ,1},
            {R.drawable.ip_2017_02_01_039 ,1},
            {R.drawable.ip_2017_02_01_040 ,1},
            {R.drawable.ip_2017_02_01_041 ,1},
            {R.drawable.ip_2017_02_01_042 ,1},
            {R.drawable.ip_2017_02_01_043 ,1},
            {R.drawable.ip_2017_02_01_044 ,1},
            {R.drawable.ip_2017_02_01_045 ,1},
            {R.drawable.ip_2017_02_01_046 ,1},
            {R.drawable.ip_2017_02_01_047 ,1},
            {R.drawable.ip_2017_02_01_048 ,1},
            {R.drawable.ip_2017_02_01_049 ,1},
            {R.drawable.ip_2017_02_01_050 ,1},
            {R.drawable.ip_2017_02_01_051 ,1},
            {R.drawable.ip_2017_02_01_052 ,1},
            {R.drawable.ip_2017_02_01_053 ,1},
            {R.drawable.ip_2017_02_01_054 ,1},
            {R.drawable.ip_2017_02_01_055 ,1},
            {R.drawable.ip_2017_02_01_056 ,1},
            {R.drawable.ip_2017_02_01_057 ,1},
            {R.drawable.ip_2017_02_01_058 ,1},
            {R.drawable.ip_2017_02_01_059 ,1},
            {R.drawable.ip_2017_02_01_060 ,1},
            {R.drawable.ip_2017_02_01_061 ,1},
            {R.drawable.ip_2017_02_01_062 ,1},
            {R.drawable.ip_2017_02_01_063 ,1},
            {R.drawable.ip_2017_02_01_064 ,1},
            {R.drawable.ip_2017_02_01_065 ,1},
            {R.drawable.ip_2017_02_01_066 ,1},
            {R.drawable.ip_2017_02_01_067 ,1},
            {R.drawable.ip_2017_02_01_068 ,1},
            {R.drawable.ip_2017_02_01_069 ,1},
            {R.drawable.ip_2017_02_01_070 ,1},
            {R.drawable.ip_2017_02_01_071 ,1},
            {R.drawable.ip_2017_02_01_072 ,1},
            {R.drawable.ip_2017_02_01_073 ,1},
            {R.drawable.ip_2017_02_01_074 ,1},
            {R.drawable.ip_2017_02_01_075 ,1},
            {R.drawable.ip_2017_02_01_076 ,1},
            {R.drawable.ip_2017_02_01_077 ,1},
            {R.drawable.ip_2017_02_01_078 ,1},
            {R.drawable.ip_2017_02_01_079 ,1},
            {R.drawable.ip_2017_02_01_080 ,1},
            {R.drawable.ip_2017_02_01_081 ,1},
            {R.drawable.ip_2017_02_01_082 ,1},
            {R.drawable.ip_2017_02_01_083 ,1},
            {R.drawable.ip_2017_02_01_084 ,1},
            {R.drawable.ip_2017_02_01_085 ,1},
            {R.drawable.ip_2017_02_01_086 ,1},
            {R.drawable.ip_2017_02_01_087 ,1},
            {R.drawable.ip_2017_02_01_088 ,1},
            {R.drawable.ip_2017_02_01_089 ,1},
            {R.drawable.ip_2017_02_01_090 ,1},
            {R.drawable.ip_2017_02_01_091 ,1},
            {R.drawable.ip_2017_02_01_092 ,1},
            {R.drawable.ip_2017_02_01_093 ,1},
            {R.drawable.ip_2017_02_01_094 ,1},
            {R.drawable.ip_2017_02_01_095 ,1},
            {R.drawable.ip_2017_02_01_096 ,1},
            {R.drawable.ip_2017_02_01_097 ,1},
            {R.drawable.ip_2017_02_01_098 ,1},
            {R.drawable.ip_2017_02_01_099 ,1},
            {R.drawable.ip_2017_02_01_100 ,1},
    };



    /**
     * Builds the shared entry on the first call and returns the same object on later calls.
     * Because entry is public, setting it back to null makes the next call build a fresh one from
     * q.
     */
    public static Ip20170201 getInstance(){
        // Only a null entry triggers a build. A non-null one is returned as it is, even if other
        // code has since changed or emptied its questions list, because questionsSize is not
        // recomputed on that path.
        if(Ip20170201.entry==null){
            // Arguments follow the constructor's order: category, year, season, timezone. All four
            // are strings, so swapping year and season would still compile.
            Ip20170201.entry=new Ip20170201(Ip20170201.category,Ip20170201.year, Ip20170201.season,Ip20170201.timezone);
            // Row order sets the question number. q[0] becomes question 1 with image
            // ip_2017_02_01_001 and answer 1, and q[99] becomes question 100.
            for(int i=0;i<q.length;i++){
                // Each Question receives the entry as its owner, a 1-based number, the image id
                // from column 0 and the answer from column 1; for i=4 that is question 5 with
                // ip_2017_02_01_005. Nothing here creates the questions list, so this relies on
                // Entry having made it.
                Ip20170201.entry.questions.add(new Question(Ip20170201.entry,i+1,q[i][0],q[i][1]));
            }
            // This is set after the loop so it counts every question just added. Placed above the
            // loop, it would hold the list's earlier size.
            Ip20170201.entry.questionsSize=Ip20170201.entry.questions.size();
        }
        // After the first build, every call returns this same reference, so with 100 rows callers
        // see questionsSize 100 and one shared list.
        return Ip20170201.entry;
    }
}
