/*
 * Stand-in for the ad SDK's banner size (com.google.android.gms.ads), which no reachable registry
 * serves: only the BANNER size that App.loadAd asks for.
 */
package com.google.android.gms.ads;

public class AdSize {
    /**
     * This BANNER carries no width or height, unlike the SDK's BANNER of 320 by 50 dp.
     */
    public static final AdSize BANNER = new AdSize();
}
