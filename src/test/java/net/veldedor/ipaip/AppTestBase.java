/*
 * Base class for every Robolectric test here. It runs each subclass under RobolectricTestRunner
 * and undoes the shared static state after every test.
 */
package net.veldedor.ipaip;

import net.veldedor.ipaip.application.App;
import net.veldedor.ipaip.common.Utils;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric makes a new App (and database) for every test, but static fields live on between
 * tests of one run: App.onCreate appends to App.entries, and Utils caches the preferences.
 * Clearing them (and closing the test's database) after each test starts the next one as a fresh
 * process would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    @After
    public void resetProcessState() {
        // The database is closed while App.orma still refers to this test's App, before the next
        // test's App opens a new one.
        App.orma.getConnection().getWritableDatabase().close();
        App.entries.clear();
        App.entriesMap.clear();
        App.selectedQuesIndex = 0;
        App.choiceAnswer = 0;
        Utils._sp = null;
    }
}
