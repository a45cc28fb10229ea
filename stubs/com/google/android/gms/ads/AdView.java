/*
 * Stand-in for the ad SDK's banner view (com.google.android.gms.ads), which no reachable registry
 * serves. The ad service is not rebuilt: this view only takes a place in the footer, and loadAd
 * serves no ad (there is no ad network here), so the listener is never told of a loaded ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Nothing is checked here, unlike the SDK, which throws IllegalStateException if the ad size
     * or unit ID is unset.
     */
    public void loadAd(AdRequest adRequest) {
        // No ad network: nothing loads, so onAdLoaded is never called.
    }
}
