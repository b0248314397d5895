/*
 * Stand-in for the Google Mobile Ads SDK (stubs/, see README): no network and no ad content.
 * Only what the app calls; loads and shows answer later on the main looper, as the SDK does.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
