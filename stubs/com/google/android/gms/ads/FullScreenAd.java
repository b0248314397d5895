/*
 * Stand-in for the Google Mobile Ads SDK (stubs/, see README): no network and no ad content.
 * Only what the app calls; loads and shows answer later on the main looper, as the SDK does.
 */
package com.google.android.gms.ads;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

/** What the stand-in's interstitial and app-open ads share: shown, then closed at once by the user. */
public abstract class FullScreenAd {
    private FullScreenContentCallback fullScreenContentCallback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    /**
     * Reports to the callback that is set when the answer runs, so one set just after show() counts.
     * While the app is in the background the show fails.
     */
    public void show(Activity activity) {
        boolean foreground = ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        AdLoadCallback.post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback != null && !foreground) {
                callback.onAdFailedToShowFullScreenContent(new AdError(3, "The app is not in the foreground", "com.google.android.gms.ads"));
            } else if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
