/*
 * Shows the splash layout and runs a timed ad sequence before opening HomeAct. onCreate marks the
 * user as in the splash intro, asks the shared MyAppOpenManager to fetch an app-open ad and starts
 * loading a splash interstitial. After 3 seconds it tries to show the app-open ad, and after 4
 * seconds it calls showInterstitialAd. That method waits while AppOpenManager.isShowingAd is true,
 * then shows the interstitial if one has loaded, moving to HomeAct on dismissal or failure, or
 * goes to HomeAct directly.
 */
package com.ralmevia.videoplayerhd4k;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class SplashAct extends AppCompatActivity {
    InterstitialAd mInterstitialAd;

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.act_splash);
        MyApplication.getApplication().setUserInSplashIntro(true);
        // Reads the static field assigned in MyApplication.onCreate, which runs before any
        // activity is created.
        final MyAppOpenManager appOpenManager = ((MyApplication) getApplicationContext()).appOpenManager;
        appOpenManager.fetchAd();
        requestInterstitial();
        // Both delays count from onCreate and run on the main thread's looper, so the app-open
        // attempt at 3 seconds comes before the interstitial step at 4 seconds.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Log.d("AppOpenManager", "run: showAdIfAvailable()");
                appOpenManager.showOpenAdIfAvailable();
            }
        }, 3000);
        new Handler().postDelayed(new Runnable() {

            public void run() {
                showInterstitialAd();
            }
        }, 4000);
    }

    public final void startActivity() {
        // Calling finish keeps the splash screen out of the back stack behind HomeAct.
        startActivity(new Intent(this, HomeAct.class));
        finish();
    }

    public void showInterstitialAd() {
        // Example: if no app-open ad is showing at 4 seconds, the decision runs at 6 seconds. If
        // one is showing, the check repeats every second, and HomeAct or the interstitial follows
        // 2 seconds after the first check that finds it closed.
        if (!AppOpenManager.isShowingAd) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (SplashAct.this.mInterstitialAd != null) {
                        SplashAct.this.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            public void onAdShowedFullScreenContent() {
                                // Cleared once shown, so a later check cannot show the same
                                // interstitial twice.
                                SplashAct.this.mInterstitialAd = null;
                            }

                            public void onAdDismissedFullScreenContent() {
                                Intent intent = new Intent(SplashAct.this, HomeAct.class);
                                SplashAct.this.startActivity(intent);
                                SplashAct.this.finish();
                            }

                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                SplashAct.this.startActivity();
                            }
                        });
                        SplashAct.this.mInterstitialAd.show(SplashAct.this);
                        return;
                    }
                    // If no interstitial loaded in time, this path opens HomeAct and finishes,
                    // matching startActivity().
                    Intent intent = new Intent(SplashAct.this, HomeAct.class);
                    SplashAct.this.startActivity(intent);
                    SplashAct.this.finish();
                }
            }, 2000);
        } else {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    showInterstitialAd();
                }
            }, 1000);
        }
    }

    private void requestInterstitial() {
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        // Uses interstitial_ad_id1, not the id used by MyApplication. The result is only read when
        // showInterstitialAd's delayed task runs.
        InterstitialAd.load(this, getString(R.string.interstitial_ad_id1), adRequest, new InterstitialAdLoadCallback() {

            public void onAdLoaded(InterstitialAd interstitialAd) {
                SplashAct.this.mInterstitialAd = interstitialAd;
            }

            public void onAdFailedToLoad(LoadAdError loadAdError) {
                SplashAct.this.mInterstitialAd = null;
            }
        });
    }
}
