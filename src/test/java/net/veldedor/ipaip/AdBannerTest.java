/*
 * Checks three screens after a full Robolectric setup. Each one's footer layout must hold exactly
 * one child, an AdView, and that view must still be GONE, since no ad has loaded.
 */
package net.veldedor.ipaip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AdBannerTest extends AppTestBase {

    private static void assertHiddenBanner(Activity activity, int footerId) {
        LinearLayout footer = activity.findViewById(footerId);
        assertEquals(1, footer.getChildCount());
        assertTrue(footer.getChildAt(0) instanceof AdView);
        assertEquals(View.GONE, footer.getChildAt(0).getVisibility());
    }

    @Test
    public void everyScreenHoldsABannerHiddenUntilAnAdLoads() {
        // The main screen's footer has the id footer2 and the other two screens use footer, so the
        // helper takes the id as a parameter.
        assertHiddenBanner(Robolectric.buildActivity(MainActivity.class).setup().get(), R.id.footer2);
        assertHiddenBanner(Robolectric.buildActivity(DialogAnswerActivity.class).setup().get(), R.id.footer);
        assertHiddenBanner(Robolectric.buildActivity(ListMemoActivity.class).setup().get(), R.id.footer);
    }
}
