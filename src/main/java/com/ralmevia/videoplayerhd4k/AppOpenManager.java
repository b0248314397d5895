/*
 * Loads and shows one cached app-open ad each time the app returns to the foreground. The
 * constructor hooks the object into the activity callbacks, which keep currentActivity on the last
 * started or resumed activity. It also hooks into the process lifecycle, whose ON_START calls
 * showAdIfAvailable. That method shows the cached appOpenAd when isAdAvailable allows it, and
 * otherwise calls fetchAd, which builds the load callback and requests an ad through loadAdx.
 * Dismissing an ad or failing to show it clears the cache and fetches again, and the full-screen
 * flag in MyApplication stays raised while an ad is up.
 */
package com.ralmevia.videoplayerhd4k;

import static com.ralmevia.videoplayerhd4k.AppConstant.ADS;
import static com.ralmevia.videoplayerhd4k.AppConstant.ADX;
import static com.ralmevia.videoplayerhd4k.AppConstant.AD_ID;
import static com.ralmevia.videoplayerhd4k.AppConstant.AD_MOB;
import static com.ralmevia.videoplayerhd4k.AppConstant.APP_OPEN;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    private static final String LOG_TAG = "AppOpenManager";
    /**
     * Allows one extra load attempt: the first onAdFailedToLoad clears it and calls loadAdx again,
     * and a later failure finds it false and stops.
     */
    boolean isAdMob = true;
    private AppOpenAd appOpenAd = null;
    /**
     * Created in fetchAd and passed to AppOpenAd.load by loadAdx, so fetchAd has to run before
     * loadAdx for this callback to be set.
     */
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private final MyApplication myApplication;
    /**
     * Target of show(). Any activity's onActivityDestroyed sets it to null, even when a different
     * activity is the current one.
     */
    private Activity currentActivity;

    /**
     * Static, so every manager instance shares it; it turns true once the ad is on screen and
     * false again on dismissal.
     */
    public static boolean isShowingAd = false;

    public AppOpenManager(MyApplication myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    /**
     * ProcessLifecycleOwner sends ON_START when the first activity starts after all were stopped,
     * so this runs on each return to the foreground, not once per activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Log.d(LOG_TAG,"onStart");
        showAdIfAvailable();
    }


    public void loadAdx(){
        String myAdMobID = myApplication.getString(R.string.open_ad_id);
        Log.e(LOG_TAG, ADX+APP_OPEN+AD_ID+myAdMobID);
        // With an empty ad unit id, no request is made and loadCallback is never invoked.
        if (TextUtils.isEmpty(myAdMobID)){
            return;
        }
        AdRequest request = getAdRequest();
        AppOpenAd.load(
                myApplication, myAdMobID, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }


    public void fetchAd() {
        Log.d(LOG_TAG,"fetchAd: ");

        // A cached ad counts as unavailable while a blocking condition holds, for example for a
        // pro user, so a new load still starts in that case.
        if (isAdAvailable()) {
            Log.d(LOG_TAG,"fetchAd: if AdAvailable");
            return;
        }
        // A new callback is built on every fetch. A loaded ad is only stored here;
        // showAdIfAvailable shows it on a later ON_START.
        loadCallback=new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        Log.e(LOG_TAG, AD_MOB+ APP_OPEN+"onAdLoaded");
                        appOpenAd = ad;
                        if (appOpenAd==null){
                            Log.d(LOG_TAG,"onAdLoaded: is nuull " + appOpenAd);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {

                        // Clears the full-screen flag so a failed load does not leave
                        // checkOpenAdsCondition blocking later ads.
                        MyApplication.getApplication().setFullScreenIsInView(false);
                        Log.e(ADS, AD_MOB+ APP_OPEN+"onAdFailedToLoad Code: "+loadAdError.getCode() + " " + loadAdError.getMessage());
                        Log.e(LOG_TAG, AD_MOB+ APP_OPEN+"onAdFailedToLoad Code: "+loadAdError.getCode() + " " + loadAdError.getMessage());

                        // retry a single time after the first failure
                        if (isAdMob){
                            isAdMob =false;
                            Log.d(LOG_TAG,"onAdFailedToLoad: "+loadAdError.getMessage());
                            loadAdx();
                        }
                    }
                };

            loadAdx();

        if (MyApplication.getApplication().isProUser()) {
            return;
        }
        if (MyApplication.getApplication().isDisable()) {
            return;
        }
        if (!MyApplication.getApplication().getFullScreenIsInView()){
            return;
        }

    }


    public void showAdIfAvailable() {
        // Both guards matter: isShowingAd covers the time after the ad appears, and isAdAvailable
        // covers an empty cache and the blocking flags.
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // The flag and cache are cleared before fetchAd so that fetchAd finds
                            // no ad and starts a new load.
                            MyApplication.getApplication().setFullScreenIsInView(false);
                            appOpenAd = null;
                            isShowingAd = false;
                            fetchAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            MyApplication.getApplication().setFullScreenIsInView(false);
                            // An ad that failed to show is not shown again; a new one is loaded.
                            appOpenAd = null;
                            fetchAd();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            MyApplication.getApplication().setFullScreenIsInView(true);

                            isShowingAd = true;
                        }
                    };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // Raised before show() so that an ON_START arriving while the ad opens finds
            // checkOpenAdsCondition false and shows nothing twice.
            MyApplication.getApplication().setFullScreenIsInView(true);

            appOpenAd.show(currentActivity);

        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            fetchAd();
        }
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    public boolean isAdAvailable() {

        // Needs both a loaded ad and every check in checkOpenAdsCondition to pass.
        return appOpenAd != null && checkOpenAdsCondition();
    }

    /**
     * Returns false if the user is pro, ads are disabled, the splash intro is active or a
     * full-screen ad is in view, and true only when none of these four holds.
     */
    public boolean checkOpenAdsCondition() {

        if (MyApplication.getApplication().isProUser()) {
            return false;
        }

        if (MyApplication.getApplication().isDisable()) {
            return false;
        }

        if (MyApplication.getApplication().getUserInSplashIntro()) {
            return false;
        }

        if (MyApplication.getApplication().getFullScreenIsInView()) {
            return  false;
        }

       return true;
    }
}
