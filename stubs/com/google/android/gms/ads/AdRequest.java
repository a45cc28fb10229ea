/*
 * Stand-in for the ad SDK's request (com.google.android.gms.ads), which no reachable registry
 * serves: an empty request, built by its Builder.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
