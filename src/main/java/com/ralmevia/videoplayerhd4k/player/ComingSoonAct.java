/*
 * Shows a placeholder screen and keeps one interstitial ad of its own in mInterstitialAd, loaded
 * in onCreate through requestInterstitial. Back navigation may first show the app-level
 * interstitial, then shows this screen's ad if one is loaded, and finishes. The Intent overload of
 * showInterstitialAd opens its target after the ad is dismissed, or at once when no ad is ready.
 */
package com.ralmevia.videoplayerhd4k.player;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ralmevia.videoplayerhd4k.MyApplication;
import com.ralmevia.videoplayerhd4k.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class ComingSoonAct extends AppCompatActivity {
    /**
     * Null until the load callback delivers an ad; cleared on load failure and, in the Intent
     * overload, once the ad has shown.
     */
    InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_comming_soon);

        requestInterstitial();

        findViewById(R.id.imBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }


    /**
     * On both paths showInterstitialAd() is called just before finish(), without waiting for that
     * ad to be dismissed; the click counter grows only when the app-level ad is skipped.
     */
    public void onBackPressed() {
        if (MyApplication.getApplication().isAdLoaded() && !MyApplication.getApplication().isDisable() && MyApplication.getApplication().needToShowAd()) {
            MyApplication.getApplication().showInterstitialNewBack(ComingSoonAct.this, false, new MyApplication.AdsCloseListener() {
                public void onAdClosed() {
                    showInterstitialAd();
                    finish();

                }
            });
        } else {
            showInterstitialAd();
            MyApplication.getApplication().incrementUserClickCounter();
            finish();
        }
    }




    private void requestInterstitial() {

        // Initialization is requested on every creation; its completion listener is empty, and the
        // load below does not wait for it.
        MobileAds.initialize(ComingSoonAct.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });


        AdRequest adRequest = (new AdRequest.Builder()).build();
        // Loading is asynchronous, so a back press before onAdLoaded finds the field null and
        // shows no ad of this screen's own.
        InterstitialAd.load(this, getString(R.string.interstitial_ad_id), adRequest, new InterstitialAdLoadCallback() {

            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
            }

            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // With no ad, showInterstitialAd(Intent) starts the intent directly and the
                // no-argument overload does nothing.
                mInterstitialAd = null;
            }
        });
    }


    public void showInterstitialAd(final Intent intent) {

        if (this.mInterstitialAd != null) {
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                public void onAdDismissedFullScreenContent() {
                    startActivity(intent);
                }


                public void onAdFailedToShowFullScreenContent(AdError adError) {
                }


                // Clearing the field once the ad shows makes each loaded ad usable only once
                // through this overload; a failed show leaves the field set and does not start the
                // intent.
                public void onAdShowedFullScreenContent() {
                    ComingSoonAct.this.mInterstitialAd = null;
                }
            });
            mInterstitialAd.show(this);
        } else {
            startActivity(intent);
        }
    }


    public void showInterstitialAd() {

        if (this.mInterstitialAd != null) {

            mInterstitialAd.show(this);
        }
    }



}
