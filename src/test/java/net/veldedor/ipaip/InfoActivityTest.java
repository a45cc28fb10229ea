/*
 * Follows the drawer's info item from MainActivity to InfoActivity, built from the intent the main
 * screen started for a result. It then checks the WebView settings: JavaScript on, the page fitted
 * to the screen with a wide viewport, and pinch zoom without on-screen zoom buttons.
 */
package net.veldedor.ipaip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.NavigationView;
import android.webkit.WebSettings;
import android.webkit.WebView;

import net.veldedor.ipaip.application.App;

import org.junit.Test;
import org.robolectric.Robolectric;

public class InfoActivityTest extends AppTestBase {

    @Test
    public void theDrawersHelpItemOpensTheHelpPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView nav = main.findViewById(R.id.nav_view);
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.info));
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class,
                shadowOf(main).getNextStartedActivityForResult().intent).setup().get();

        WebView webView = info.findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.getLoadWithOverviewMode());
        assertTrue(settings.getUseWideViewPort());
        assertTrue(settings.getBuiltInZoomControls());
        assertFalse(settings.getDisplayZoomControls());
        // Only the latest loadUrl call is reported, so a later load made by the activity would
        // change what this sees.
        assertEquals(App.help_url, shadowOf(webView).getLastLoadedUrl());
    }
}
