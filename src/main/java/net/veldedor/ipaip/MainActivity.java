/*
 * Shows one question image at a time from the question set held in App's static selection fields,
 * and lets the user page through it, jump to a question, answer, mark a check, bookmark, or open
 * the list screens. onCreate wires the views, the stored orientation, the drawer and the ad, and
 * onResume reapplies orientation and calls refreshDisplay, which redraws from App.selectedEntry,
 * App.selectedQuestions and App.selectedQuesIndex. Drawer items and options-menu items change that
 * shared selection and then redraw. The bookmark is a preference string read back as
 * "entryKey-index" and resolved through App.entriesMap.
 */
package net.veldedor.ipaip;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import com.github.chrisbanes.photoview.PhotoView;
import com.github.gfx.android.orma.Inserter;

import java.util.Date;

import net.veldedor.ipaip.application.App;
import net.veldedor.ipaip.common.Utils;
import net.veldedor.ipaip.model.Entry;
import net.veldedor.ipaip.model.Question;
import net.veldedor.ipaip.orm.Check;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    // global instance
    static MainActivity _this;

    /**
     * Helper used here for string preferences, blank checks and short toasts.
     */
    Utils _u = new Utils();

    DrawerLayout _drawer;
    NavigationView _navigationView;
    Toolbar toolbar;

    /**
     * Views looked up once in onCreate; refreshDisplay and scrollTop update them for the current
     * question.
     */
    PhotoView quesImage;
    ScrollView mainScrollView;
    TextView footDesc;
    CheckBox checkbox;
    CheckBox cbBookmark;

    // static accessor for the current instance
    public static MainActivity getInstance() {
        return _this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assigned before any preference access, because those calls pass _this as the context.
        _this = this;

        setContentView(R.layout.activity_main);

        footDesc = findViewById(R.id.footer_desc);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // 回転固定判定
        if("0".equals(_u.getPrefStr(_this, App.PREF_KEY_ROTATE, "0"))) {
            // A stored "0", which is also the default when nothing is stored, locks portrait; any
            // other value locks landscape.
            _this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            _this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        // Fab
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Toggles the lock from the current configuration: landscape locks portrait and
                // stores "0", portrait locks landscape and stores "1". Only one branch can match,
                // and an undefined orientation changes nothing.
                int orientation = getResources().getConfiguration().orientation;

                // 横固定
                if(orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    _this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    _u.setPrefStr(_this, App.PREF_KEY_ROTATE, "0");
                }

                // 縦固定
                if(orientation == Configuration.ORIENTATION_PORTRAIT) {
                    _this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    _u.setPrefStr(_this, App.PREF_KEY_ROTATE, "1");
                }
            }
        });

        // Navi menu
        _drawer = findViewById(R.id.drawer_layout);
        // Registered as the drawer listener so the toolbar icon follows the drawer; syncState
        // matches the icon to the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, _drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        _drawer.setDrawerListener(toggle);
        toggle.syncState();
        _navigationView = findViewById(R.id.nav_view);
        _navigationView.setNavigationItemSelectedListener(this);

        quesImage = findViewById(R.id.ques_img);
        // Shows the first question before onResume redraws; an empty App.selectedQuestions makes
        // get(0) throw IndexOutOfBoundsException.
        quesImage.setImageResource(App.selectedQuestions.get(0).imgId);

        mainScrollView = findViewById(R.id.main_scrollview);
        checkbox = findViewById(R.id.checkbox);
        cbBookmark = findViewById(R.id.bookmark);

        // Load ad
        App.loadAd(_this, R.id.footer2);
        // Needs _navigationView, so it must come after the lookup above.
        initMenu();

        // Bookmark init
        String uid = _u.getPrefStr(_this, App.PREF_KEY_BOOKMARK, "");
        // Offers the bookmark dialog only on a fresh start; a recreation after rotation passes a
        // non-null bundle and skips it.
        if(!_u.isBlank(uid) && savedInstanceState == null) onClickBookmarkSelect(null);

    }

    /**
     * Adds one drawer item per entry, with the item id equal to its index in App.entries so
     * onNavigationItemSelected can map it back; for example the third entry gets id 2. Season "01"
     * gets the sun icon and any other season the leaf icon.
     */
    private void initMenu() {
        Menu m = _navigationView.getMenu();
        for(int i=0; i<App.entries.size(); i++) {
            Entry e = App.entries.get(i);
            if("01".equals(e.season)) {
                m.add(0, i, 0, e.getTitle()).setIcon(R.drawable.icon_sun_72);
            } else {
                m.add(0, i, 0, e.getTitle()).setIcon(R.drawable.icon_leaf_72);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and only leaves the activity when the drawer is closed.
        if (_drawer.isDrawerOpen(GravityCompat.START)) {
            _drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Id of the question submenu header; onOptionsItemSelected tests it before the question-id
     * range, so it must lie outside that range.
     */
    int dummy_menu_id = 100000;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Add menu
        getMenuInflater().inflate(R.menu.main, menu);

        int i = 0;
        // Each question item gets id and order i and a label of a fixed prefix plus the 1-based
        // number, so id 0 is labelled 1; the count comes from the entry selected when the menu is
        // created.
        SubMenu sub = menu.addSubMenu(1, dummy_menu_id, 0, getString(R.string.title_select_question));
        for(i=0; i< App.selectedEntry.questionsSize; i++) {
            int id = i+1;
            sub.add(1, i, i, "\u554F" + id);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar home button opens the drawer directly.
        if(android.R.id.home == id) {
            // Navi open
            _drawer.openDrawer(GravityCompat.START);
            return true;
        }

        if(id == dummy_menu_id) {
            return true;
        }

        // Jump to question
        if(id >= 0 && id <= App.selectedEntry.questionsSize) {
            // A submenu item id equals a question index, so the item labelled 3 has id 2 and jumps
            // to index 2.
            refreshDisplayIndex(id);
            return true;
        }

        // Answer
        if(id == R.id.ans1 || id == R.id.ans2 || id == R.id.ans3 || id == R.id.ans4 || id == R.id.answer) {
            // Answer, step and score items do not return early; they fall through to the
            // superclass result at the end.
            answerQuestion(id);
        };

        // Next/Prev
        if(id == R.id.next || id == R.id.pre) {
            btnAction(id);
        }

        // Score
        if(id == R.id.scorelist) {
            onClickScoreList(null);
        }

        return super.onOptionsItemSelected(item);
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if(id >= 0 && id < App.entries.size()) {
            // Switching entries resets to its first question; onResume is called directly to
            // reapply orientation and redraw, then the view scrolls to the top and a toast names
            // the new entry.
            App.selectedEntry = App.entries.get(id);
            App.selectedQuestions = App.selectedEntry.questions;
            App.selectedQuesIndex = 0;
            onResume();
            scrollTop();
            _u.toastShort(this, App.selectedEntry.getTitle() + getString(R.string.msg_select));
        } else if (id == R.id.nav_check) {
            // Handle check
            onClickCheckList(null);
        } else if(id == R.id.nav_memo) {
            onClickMemoList(null);
        } else if(id == R.id.info) {
            onClickInfo(null);
        } else if(id == R.id.nav_bookmark) {
            // ブックマーク
            if(_u.isBlank(_u.getPrefStr(_this, App.PREF_KEY_BOOKMARK, ""))) {
                // An empty stored bookmark only shows a toast; otherwise the same dialog as at
                // startup is offered.
                _u.toastShort(_this, getString(R.string.msg_bookmark_not_defined));
            } else {
                onClickBookmarkSelect(null);
            }
        }

        // The drawer is closed for every item, including unrecognised ids.
        _drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onResume() {
        // Runs after onCreate and on each return from a launched activity, so the display always
        // reflects App's current selection.
        super.onResume();

        // 画面の向きを固定
        App.setLotate(this);

        // Load Question
        refreshDisplay();

    }
    // Public methods

    /**
     * 現在の問題を表示する
     */
    public void refreshDisplay() {
        // 画像表示
        quesImage.setImageResource(App.selectedQuestions.get(App.selectedQuesIndex).imgId);
        // Title
        updateTitle(App.selectedEntry.getTitle(App.selectedQuesIndex));
        // Footer
        footDesc.setText(getString(R.string.title_source) + ": " + App.selectedEntry.getTitleFoot(App.selectedQuesIndex));
        // Check
        if ( ((App) getApplication()).getSelectedChecks().size() > 0){
            // Checked whenever App's getSelectedChecks returns at least one row.
            checkbox.setChecked(true);
        } else {
            checkbox.setChecked(false);
        }
        // Bookmark
        if(_u.getPrefStr(_this, App.PREF_KEY_BOOKMARK, "").equals(App.selectedQuesUid()))  {
            // Checked only when the stored bookmark equals the uid of the question now shown.
            cbBookmark.setChecked(true);
        } else {
            cbBookmark.setChecked(false);
        }
    }

    /**
     * 解答選択ダイアログを表示する
     */
    public void onClickAns(View v) {
        // Layout click handler for the answer buttons; it forwards the view id to the same path
        // the menu uses.
        answerQuestion(v.getId());
    }

    /**
     * Maps the four choice ids to 1–4 and the answer id to 0 in App.choiceAnswer; any other id
     * leaves the previous value. The dialog activity is started in every case, with the choice
     * passed through that static field rather than in the intent.
     */
    public void answerQuestion(int id) {
        if(R.id.ans1 == id) {
            App.choiceAnswer = 1;
        } else if(R.id.ans2 == id) {
            App.choiceAnswer = 2;
        } else if(R.id.ans3 == id) {
            App.choiceAnswer = 3;
        } else if(R.id.ans4 == id) {
            App.choiceAnswer = 4;
        } else if(R.id.answer == id) {
            App.choiceAnswer = 0;
        }

        Intent intent = new Intent(getApplicationContext(), DialogAnswerActivity.class);
        startActivity(intent);
    }

    /**
     * 次再問題ボタン
     */
    public void onClickAct(View v) {
        // Layout click handler for the step buttons, sharing btnAction with the options menu.
        btnAction(v.getId());
    }

    public void btnAction(int id) {
        if (id == R.id.next) {
            refreshDisplayNext();
        } else if (id == R.id.pre) {
            refreshDisplayPre();
        }
    }


    public void refreshDisplayPre() {
        // Stops at index 0, but still redraws and scrolls.
        if (App.selectedQuesIndex != 0) {
            App.selectedQuesIndex--;
        }

        refreshDisplay();
        scrollTop();

    }

    public void refreshDisplayNext() {
        // Stops at the last index: with 80 questions index 79 stays 79, and the display is still
        // redrawn.
        if (App.selectedQuesIndex < App.selectedQuestions.size() - 1) {
            App.selectedQuesIndex++;
        }

        refreshDisplay();
        scrollTop();

    }

    // ジャンプ
    public void refreshDisplayIndex(int ind) {
        // No bounds check here; the index comes from the menu range test in onOptionsItemSelected.
        App.selectedQuesIndex = ind;
        refreshDisplay();
        scrollTop();
    }

    /**
     * Scroll to top
     */
    public void scrollTop() {
        // Posted so the scroll runs after the view has laid out the newly set image and text.
        mainScrollView.post(new Runnable() {
            public void run() {
                mainScrollView.fullScroll(ScrollView.FOCUS_UP);
            }
        });
    }

    /**
     * Update toolbar title
     * @param title
     */
    public void updateTitle(String title) {
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only the check, memo and score lists scroll to the top on RESULT_OK; results from the
        // memo editor and the help page are ignored.
        switch (requestCode) {
            case App.RES_CHECKLIST:
                if (resultCode == RESULT_OK) scrollTop();
                break;
            case App.RES_MEMOLIST:
                if (resultCode == RESULT_OK) scrollTop();
                break;
            case App.RES_SCORELIST:
                if (resultCode == RESULT_OK) scrollTop();
                break;
        }
    }

    /**
     * Callback method (Check box click)
     */
    public void onClickCheck(View v) {
        // The check box has already toggled when this runs. Checking inserts a Check row for the
        // current entry, and unchecking deletes every row getSelectedChecks returns, matched by
        // id.
        boolean checked = checkbox.isChecked();
        if(checked) {
            // Insert
            Entry selectedEntry = App.selectedEntry;
            Inserter<Check> ck = App.orma.prepareInsertIntoCheck();
            Check c = new Check();
            c.category = selectedEntry.category;
            c.year=selectedEntry.year;
            c.season=selectedEntry.season;
            c.timezone = selectedEntry.timezone;
            // Stored 1-based, so index 4 is saved as question 5.
            c.question = App.selectedQuesIndex + 1;
            c.checked=1;
            c.created= new Date().getTime();
            ck.execute(c);
        } else {
            // Delete
            for(Check c : ((App) getApplication()).getSelectedChecks()) {
                App.orma.deleteFromCheck().idEq(c.id).execute();
            }
        }
    }

    public void onClickCheckList(View v) {
        // Started for result so onActivityResult can scroll to the top when the list returns
        // RESULT_OK.
        Intent intent = new Intent(this, ListCheckActivity.class);
        _this.startActivityForResult(intent, App.RES_CHECKLIST);
    }

    public void onClickMemoList(View v) {
        Intent intent = new Intent(this, ListMemoActivity.class);
        _this.startActivityForResult(intent, App.RES_MEMOLIST);
    }

    /**
     * メモ編集呼び出しボタン
     * @param v
     */
    public void onClickMemo(View v) {
        // The question is handed to the editor through App.editMemoQuestion, which is set before
        // the activity starts.
        Question q = App.selectedQuestions.get(App.selectedQuesIndex);

        Intent intent = new Intent(this, DialogMemoEditActivity.class);
        App.editMemoQuestion = q;
        _this.startActivityForResult(intent, App.RES_MEMOEDIT);
    }

    /**
     * Score list
     * @param v
     */
    public void onClickScoreList(View v) {
        Intent intent = new Intent(this, ListScoreActivity.class);
        _this.startActivityForResult(intent, App.RES_SCORELIST);
    }

    /**
     * 関連情報
     * @param v
     */
    public void onClickInfo(View v) {
        Intent intent = new Intent(this, InfoActivity.class);
        _this.startActivityForResult(intent, App.RES_INFO);
    }

    /**
     * ブックマーク ボタン呼出し
     */
    public void onClickBookmarkCheckBox(View v) {
        // Check box
        if(cbBookmark.isChecked()) {
            // 登録
            _u.setPrefStr(_this, App.PREF_KEY_BOOKMARK, App.selectedQuesUid());

        } else {
            // 削除
            _u.setPrefStr(_this, App.PREF_KEY_BOOKMARK, "");
        }
    }

    /**
     * ブックマーク 選択呼出し
     */
    public void onClickBookmarkSelect(View v) {
        // Splits the stored value on "-": the first part is a key into App.entriesMap, whose value
        // is an index string into App.entries, and the second is the question index. For example
        // "A-3" with "A" mapped to "5" shows entry 5, question index 3. Both callers check that
        // the value is non-blank before calling.
        String uid = _u.getPrefStr(_this, App.PREF_KEY_BOOKMARK, "");
        String[] uids = uid.split("-");
        String entryKey = uids[0];
        int qIndex = Integer.parseInt(uids[1]);

        String entryIndStr = App.entriesMap.get(entryKey);
        int entryInd = Integer.parseInt(entryIndStr);
        Entry entry = App.entries.get(entryInd);
        String footDesc = entry.getTitleFoot(qIndex);

        // Yes jumps to the bookmark through bookmarkSelect, No does nothing, and the neutral
        // button clears the preference and redraws so the bookmark box unchecks.
        new AlertDialog.Builder(_this)
                .setTitle(_this.getString(R.string.title_bookmark_setup))
                .setMessage(_this.getString(R.string.msg_bookmark_select) + "\n\n" + footDesc)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        bookmarkSelect(null);
                    }
                })
                .setNegativeButton(_this.getString(R.string.no), null)
                .setNeutralButton(_this.getString(R.string.msg_bookmark_delete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        _u.setPrefStr(_this, App.PREF_KEY_BOOKMARK, "");
                        refreshDisplay();
                    }
                })
                .show();
    }

    /**
     * Reads the preference again when the dialog button is pressed, parses it as in
     * onClickBookmarkSelect, and replaces App's entry, question list and index before redrawing;
     * unlike the step methods it does not scroll to the top.
     */
    private void bookmarkSelect(Object object) {
        String uid = _u.getPrefStr(_this, App.PREF_KEY_BOOKMARK, "");

        if(!_u.isBlank((uid))) {
            // 現在
            String[] uids = uid.split("-");
            String entryKey = uids[0];
            int qIndex = Integer.parseInt(uids[1]);

            String entryIndStr = App.entriesMap.get(entryKey);
            int entryInd = Integer.parseInt(entryIndStr);
            App.selectedEntry = App.entries.get(entryInd);

            // 選択Entryが決まったので再設定
            App.selectedQuestions = App.selectedEntry.questions;
            App.selectedQuesIndex = qIndex;

            refreshDisplay();
        }
    }




}
