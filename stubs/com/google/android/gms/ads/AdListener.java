/*
 * Stand-in for the ad SDK's listener (com.google.android.gms.ads), which no reachable registry
 * serves: the callback that App.loadAd overrides to show the banner once an ad has loaded.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
