/*
 * Prints, without asserting anything, the toolbar title, footer text and drawer items of whichever
 * activity the manifest marks as launcher.
 */
package net.veldedor.ipaip;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: Robolectric is Android's host here. It makes the Application that the manifest names,
 * then this launches the manifest's launcher activity and prints what the main screen shows.
 * Run it with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when no activity is marked as launcher, and the
        // next line would then throw a NullPointerException.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is loaded by name from the intent, hence the unchecked cast and the throws
        // Exception for ClassNotFoundException.
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup runs create, start, postCreate, resume and visible, so the views read below are
        // inflated and filled.
        Activity main = Robolectric.buildActivity(launcher, launch).setup().get();

        System.out.println("title:  " + ((Toolbar) main.findViewById(R.id.toolbar)).getTitle());
        System.out.println("footer: " + ((TextView) main.findViewById(R.id.footer_desc)).getText());
        Menu drawer = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        // Items print in menu order, one line each.
        for (int i = 0; i < drawer.size(); i++) {
            System.out.println("drawer: " + drawer.getItem(i).getTitle());
        }
    }
}
