/*
 * Application subclass that, at process start, builds the Orma database, registers a fixed list of
 * exam entries and selects the first one as current. Activities share state through static fields:
 * the selected entry, the zero-based question index, that entry's question list, and cached check,
 * memo and score lists. selectedQuesUid and getSelectedChecks both derive their result from that
 * selection. Static helpers add a banner ad to a given layout and apply the saved orientation
 * preference. onCreate must run before any selection field is read, because selectedEntry stays
 * null until then.
 */
package net.veldedor.ipaip.application;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.LinearLayout;

import com.github.gfx.android.orma.AccessThreadConstraint;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.veldedor.ipaip.common.Utils;
import net.veldedor.ipaip.model.Entry;
import net.veldedor.ipaip.model.Question;
import net.veldedor.ipaip.model.ip.Ip20160101;
import net.veldedor.ipaip.model.ip.Ip20160201;
import net.veldedor.ipaip.model.ip.Ip20170101;
import net.veldedor.ipaip.model.ip.Ip20170201;
import net.veldedor.ipaip.model.ip.Ip20180101;
import net.veldedor.ipaip.model.ip.Ip20180201;
import net.veldedor.ipaip.model.ip.Ip20190101;
import net.veldedor.ipaip.model.ip.Ip20190201;
import net.veldedor.ipaip.model.ip.Ip20200201;
import net.veldedor.ipaip.model.ip.Ip20210101;
import net.veldedor.ipaip.model.ip.Ip20220101;
import net.veldedor.ipaip.orm.Check;
import net.veldedor.ipaip.orm.Memo;
import net.veldedor.ipaip.orm.OrmaDatabase;
import net.veldedor.ipaip.orm.Score;

public class App extends Application {
    public static final int RES_CHECKLIST = 100;
    public static final int RES_MEMOLIST = 200;
    public static final int RES_MEMOEDIT = 201;
    public static final int RES_SCORELIST = 400;
    public static final int RES_INFO = 500;

    /**
     * The current selection, shared by every activity; selectedQuesIndex is zero-based, which is
     * why getSelectedChecks adds one to it.
     */
    public static Entry selectedEntry;
    public static int selectedQuesIndex;
    public static List<Question> selectedQuestions;
    public static int choiceAnswer;
    /**
     * Filled by setupEntries: entriesMap maps each entry's uid to its position in entries as a
     * decimal string, so the third entry's uid maps to "2".
     */
    public static List<Entry> entries = new ArrayList<>();
    public static Map<String, String> entriesMap = new HashMap<>();
    public static boolean scrollTop = true;

    public static List<Check> checks = new ArrayList<>();
    public static List<Memo> memos = new ArrayList<>();
    public static List<Score> scores;
    public static Question editMemoQuestion;

    public static String PREF_KEY_ROTATE = "key_rotate";
    public static String PREF_KEY_BOOKMARK = "key_bookmark";

    public static OrmaDatabase orma;

    /**
     * Shared helper instance that setLotate uses to read preferences.
     */
    static Utils _u = new Utils();
    Entry[] _entries;

    /**
     * The layoutId view must be a LinearLayout in the activity's content, because the banner is
     * appended to it with addView.
     */
    public static void loadAd(final Activity activity, int layoutId){
        final AdView adView = new AdView(activity);
        adView.setAdUnitId(ad_id);
        adView.setAdSize(AdSize.BANNER);
        LinearLayout linearLayout = activity.findViewById(layoutId);
        linearLayout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener(){
            @Override public void onAdLoaded() {
                super.onAdLoaded();
                if(adView.getVisibility() != View.VISIBLE){
                    adView.setVisibility(View.VISIBLE);
                }
            }
        });
        // Runs right after the request is issued, so the banner takes no space until onAdLoaded
        // makes it visible.
        adView.setVisibility(View.GONE);
    }

    public static void setLotate(Activity activity) {
        // A missing preference defaults to "0", giving portrait; any other stored string gives
        // landscape.
        if("0".equals(_u.getPrefStr(activity, App.PREF_KEY_ROTATE,"0"))) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }else{
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public void onCreate(){
        super.onCreate();
        // NONE removes the main-thread restriction, so queries such as getSelectedChecks can run
        // synchronously on the UI thread.
        orma = OrmaDatabase.builder(getApplicationContext())
                .readOnMainThread(AccessThreadConstraint.NONE)
                .writeOnMainThread(AccessThreadConstraint.NONE)
                .build();

        // Array order becomes index order in entries; the newest-first rule puts the newest entry
        // at index 0.
        _entries = new Entry[]{
                /* 年列挙は新しい順で記述すること */
                Ip20220101.getInstance(),
                Ip20210101.getInstance(),
                Ip20200201.getInstance(),
                Ip20190201.getInstance(),
                Ip20190101.getInstance(),
                Ip20180201.getInstance(),
                Ip20180101.getInstance(),
                Ip20170201.getInstance(),
                Ip20170101.getInstance(),
                Ip20160201.getInstance(),
                Ip20160101.getInstance()
        };
        // Appends to static collections without clearing them, so it relies on onCreate running
        // once per process.
        setupEntries();

        // Index 0 is the newest entry, so it becomes the default selection.
        selectedEntry = entries.get(0);
        selectedQuestions = selectedEntry.questions;
    }

    private void setupEntries(){
        for(int i=0; i<_entries.length; i++){
            entries.add(_entries[i]);
            // If two entries share a uid, the later one's index overwrites the earlier one in the
            // map.
            entriesMap.put(_entries[i].getUid(), Integer.toString(i));
        }
    }

    public static String help_url = "https://help.example/app";
    public static String ad_id = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static String ad_id_test = "ca-app-pub-3940256099942544/6300978111";
    public static String this_app_category = "ip";
    /**
     * Joins the entry uid and the zero-based index with a hyphen; uid "U" at index 4 gives "U-4".
     */
    public static String selectedQuesUid(){
        return selectedEntry.getUid() + "-" + selectedQuesIndex;
    }

    /**
     * Returns Check rows that match the selected entry's year, season and timezone and the
     * one-based question number; index 0 queries question 1.
     */
    public List<Check> getSelectedChecks(){
        return App.orma.selectFromCheck()
                .yearEq(selectedEntry.year)
                .seasonEq(selectedEntry.season)
                .timezoneEq(selectedEntry.timezone)
                .questionEq(selectedQuesIndex + 1)
                .toList();
    }
}
