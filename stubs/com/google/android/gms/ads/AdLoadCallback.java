/*
 * Stand-in for the Google Mobile Ads SDK (stubs/, see README): no network and no ad content.
 * Only what the app calls; loads and shows answer later on the main looper, as the SDK does.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    /** Runs later on the main looper, never inside the caller's call. */
    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** The stand-in's whole load: an empty ad unit id fails, any other one loads the ad. */
    public static <AdT> void answer(String adUnitId, AdLoadCallback<AdT> callback, AdT ad) {
        post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(invalidRequest());
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }

    static LoadAdError invalidRequest() {
        return new LoadAdError(1, "Invalid request: empty ad unit id", "com.google.android.gms.ads");
    }
}
