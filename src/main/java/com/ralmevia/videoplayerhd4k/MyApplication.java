/*
 * Holds app-wide ad state for the process and exposes it through a static instance set in
 * onCreate, which also starts the mobile ads SDK and builds the app-open manager. Interstitial ads
 * are loaded into mInterstitialAd and shown by showInterstitialNewBack, capped at four displays.
 * Each dismissal or show failure starts a reload before the caller's AdsCloseListener runs.
 * Home-screen native ads load one after another into mNativeAdsGHome until NUMBER_OF_ADS_HOME are
 * in hand, and are then announced by an "adsLoaded" broadcast and a notifier event. needToShowAd
 * and incrementUserClickCounter pace interstitials by counting clicks, and the full-screen flag
 * lives in the static AppConstant.fullScreenIsInView.
 */
package com.ralmevia.videoplayerhd4k;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.util.Log;

import com.ralmevia.videoplayerhd4k.notifier.EventTypes;
import com.ralmevia.videoplayerhd4k.notifier.NotifierFactory;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyApplication extends Application {
    /**
     * Public, static and mutable. loadAdMobNative reads it on every load to decide whether to
     * chain another request and when to announce; with the value 1, the first loaded ad triggers
     * the broadcast.
     */
    public static int NUMBER_OF_ADS_HOME = 1;
    private static final String TAG = "PlayerApplication";
    private static final String USER_IN_SPLASH_INTRO = "USER_IN_SPLASH_INTRO";
    public static MyAppOpenManager appOpenManager;
    /**
     * Assigned in onCreate through setApplication; getApplication returns null for any caller that
     * runs before that.
     */
    private static MyApplication fonicApplication = null;
    Intent intent;
    public boolean isAdmobNativeAdEnable;
    boolean isFinished;
    public boolean isNativeAdEnable;
    /**
     * Non-null only between a successful load and onAdShowedFullScreenContent, which clears it;
     * isAdLoaded reports exactly this state.
     */
    public AdManagerInterstitialAd mInterstitialAd;
    public List<NativeAd> mNativeAdsGHome = new ArrayList<>();
    public Context sContext = null;
    TinyDB tinyDB;
    /**
     * Set to the current time each time showInterstitialNewBack gets past its caps, even when no
     * ad ends up being shown.
     */
    public long lastAdTime = 0;
    public int userClickCount = 0;
    /**
     * Grows by one per ad shown and is never reset in this class. Once it reaches 4,
     * showInterstitialNewBack and needToShowAd both stop offering ads.
     */
    public int currentAdDisplayCount = 0;

    public interface AdsCloseListener {
        void onAdClosed();
    }

    public static MyApplication getApplication() {
        return fonicApplication;
    }

    public static void setApplication(MyApplication application) {
        fonicApplication = application;
    }

    public static boolean checkConnection(Context mContext) {
        ConnectivityManager conMgr = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns true whenever the system reports an active network; isConnected is not checked.
        if (conMgr.getActiveNetworkInfo() != null) {
            return true;
        }
        return false;
    }

    public void onCreate() {
        super.onCreate();
        this.tinyDB = new TinyDB(this);
        this.sContext = getApplicationContext();
        // Published before the ads SDK starts so that getApplication works from the ad callbacks
        // and from activities.
        setApplication(this);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        List<String> testDeviceIds = Arrays.asList("YOUR_TEST_DEVICE_ID");
        RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Created last; SplashAct reads this static field to fetch and show the app-open ad.
        appOpenManager = new MyAppOpenManager(this);
    }

    public void loadAdMobFullScreenAds(Activity activity) {
        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
        String adId = getString(R.string.interstitial_ad_id);
        // A null or empty ad id leaves no interstitial, so isAdLoaded stays false and
        // showInterstitialNewBack calls its listener at once.
        if (adId == null) {
            this.mInterstitialAd = null;
            return;
        }
        if (adId.isEmpty()) {
            this.mInterstitialAd = null;
        } else {
            // The load is asynchronous and uses the application context; mInterstitialAd is only
            // set when onAdLoaded fires later.
            AdManagerInterstitialAd.load(this, adId, adRequest, new AdManagerInterstitialAdLoadCallback() {

                public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
                    Log.e("Ads: ", "AdX: FullScreen Ads: onAdLoaded");
                    MyApplication.this.mInterstitialAd = interstitialAd;
                    Log.i(MyApplication.TAG, "onAdLoaded");
                }

                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.e("Ads: ", "AdX: FullScreen Ads: onAdFailedToLoad Message " + loadAdError.getMessage() + " Code: " + loadAdError.getCode());
                    Log.i(MyApplication.TAG, loadAdError.getMessage());
                    // A failed load clears any earlier ad, so a stale instance is not shown.
                    MyApplication.this.mInterstitialAd = null;
                }
            });
        }
    }

    public boolean isAdLoaded() {
        return this.mInterstitialAd != null;
    }

    public boolean isStoreVersion(Context context) {
        try {
            String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            Log.e("installer: ", "" + installer);
            if (!TextUtils.isEmpty(installer)) {
                installer.contains("com.android.vending");
            }
        } catch (Throwable th) {
        }
        // Returns true on every path, including when the installer lookup throws, so each caller
        // gated on it proceeds.
        return true;
    }

    /**
     * closeListener runs at once for pro users, disabled ads, after 4 shown ads, offline or with no
     * ad loaded. Otherwise it runs from the ad callbacks.
     */
    public void showInterstitialNewBack(final Activity act, final boolean isFinished, AdsCloseListener closeListener) {
        this.isFinished = isFinished;
        try {
            if (isProUser()) {
                closeListener.onAdClosed();
            } else if (isDisable()) {
                closeListener.onAdClosed();
            } else if (4 <= getApplication().currentAdDisplayCount) {
                closeListener.onAdClosed();
            } else {
                // The timestamp and the click counter reset once the caps pass, before
                // connectivity and a loaded ad are checked.
                this.lastAdTime = System.currentTimeMillis();
                this.userClickCount = 0;
                if (checkConnection(this) && isStoreVersion(this) && this.mInterstitialAd != null) {
                    // The display count and the full-screen flag are updated before show, so the
                    // attempt counts even if showing later fails.
                    getApplication().currentAdDisplayCount++;
                    getApplication().setFullScreenIsInView(true);
                    this.mInterstitialAd.show(act);
                    this.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        public void onAdDismissedFullScreenContent() {
                            MyApplication.getApplication().setFullScreenIsInView(false);
                            Log.e("Ads: ", "AdX: FullScreen Ads: onAdDismissedFullScreenContent");
                            // Dismissal and show failure both go through doNextActionNewBack, so
                            // the listener runs only after the ad is gone and once a replacement
                            // load has started.
                            doNextActionNewBack(act, intent, closeListener);
                        }

                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            MyApplication.getApplication().setFullScreenIsInView(false);
                            Log.e("Ads: ", "AdX: FullScreen Ads: onAdFailedToShowFullScreenContent");
                            doNextActionNewBack(act, intent, closeListener);
                        }

                        public void onAdShowedFullScreenContent() {
                            MyApplication.getApplication().setFullScreenIsInView(true);
                            Log.e("Ads: ", "AdX: FullScreen Ads: onAdShowedFullScreenContent");
                            // Clearing the ad on show means a second call before the reload
                            // finishes takes the else branch and calls the listener immediately.
                            MyApplication.this.mInterstitialAd = null;
                            Log.d("TAG", "The ad was shown.");
                        }
                    });
                } else {
                    // With no network or no loaded ad, the caller continues at once.
                    closeListener.onAdClosed();
                }
            }
        } catch (Exception e) {
            // Exceptions are only printed; nothing here calls the listener on this path.
            e.printStackTrace();
        }
    }

    private void doNextActionNewBack(Activity act, Intent intent, AdsCloseListener closeListener) {
        // Clears the flag and starts the next interstitial load, then calls the listener. Because
        // the load is asynchronous, the listener runs before the new ad exists.
        getApplication().setFullScreenIsInView(false);
        getApplication().loadAdMobFullScreenAds(act);
        closeListener.onAdClosed();
    }

    public void loadNativeAdApp() {
        try {
            // With isStoreVersion returning true and isProUser and isDisable returning false, the
            // flag ends true and loading starts at count 0.
            if (isStoreVersion(this.sContext)) {
                this.isNativeAdEnable = true;
            }
            if (isProUser()) {
                this.isNativeAdEnable = false;
            }
            if (getApplication().isDisable()) {
                this.isNativeAdEnable = false;
            } else {
                loadAdMobNative(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadAdMobNative(final int adCount) {
        // Count 0 starts a fresh list, dropping ads from an earlier round; the chained calls with
        // higher counts append to it.
        if (adCount == 0) {
            this.mNativeAdsGHome = new ArrayList<>();
        }

        Log.e("refreshAd", "admob loading:");
        // When native ads are disabled, nothing loads and no broadcast is sent.
        if (this.isNativeAdEnable) {
            String adId = getString(R.string.native_ad_id);
            AdLoader.Builder builder = new AdLoader.Builder(this, adId);
            Log.e("Ads: ", "AdX: Native Ads:  " + adCount + " AD ID:  " + adId);
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    MyApplication.this.mNativeAdsGHome.add(nativeAd);
                    // Example with NUMBER_OF_ADS_HOME = 3: the ad from count 0 gives nextCount 1,
                    // which is below 3, so it chains; count 1 chains again. Count 2 gives
                    // nextCount 3, which stops the chain and sends the announcement.
                    int nextCount = adCount + 1;
                    if (nextCount < MyApplication.NUMBER_OF_ADS_HOME) {
                        MyApplication.this.loadAdMobNative(nextCount);
                    }
                    if (nextCount == MyApplication.NUMBER_OF_ADS_HOME) {
                        MyApplication.this.isAdmobNativeAdEnable = true;
                        Intent intent = new Intent();
                        intent.setAction("adsLoaded");
                        // The "adsLoaded" broadcast and the notifier event fire once per round,
                        // when the list reaches NUMBER_OF_ADS_HOME.
                        MyApplication.this.sendBroadcast(intent);
                        NotifierFactory.getInstance().getNotifier(4).eventNotify(EventTypes.EVENT_AD_LOADED, null);
                    }
                }
            });
            builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build()).build());
            builder.withAdListener(new AdListener() {
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.e("Ads: ", "AdX: Native Ads:  onAdFailedToLoad Message: " + loadAdError.getDomain() + " Code: " + loadAdError.getCode());
                    // A failure clears isAdmobNativeAdEnable only if nothing has loaded yet.
                    // Otherwise the chain simply stops, without the broadcast, and the ads already
                    // loaded stay in the list.
                    if (MyApplication.this.mNativeAdsGHome.size() == 0) {
                        MyApplication.this.isAdmobNativeAdEnable = false;
                    }
                }
            }).build().loadAd(new AdManagerAdRequest.Builder().build());
        }
    }

    public void incrementUserClickCounter() {
        // Reset to 0 by needToShowAd when it returns true, and by showInterstitialNewBack once its
        // caps pass.
        this.userClickCount++;
        Log.e("needToShowAd", "incrementUserClickCounter:" + this.userClickCount);
    }

    public boolean needToShowAd() {
        if (!isStoreVersion(this.sContext)) {
            return false;
        }
        Log.e("needToShowAd", "userClickCount:" + this.userClickCount + " total_ad_count:" + 4);
        // Example: after three increments userClickCount is 3, so with fewer than four ads shown
        // the method returns true and resets the count. The next two calls after a reset return
        // false.
        if (this.userClickCount < 3 || 4 <= getApplication().currentAdDisplayCount) {
            Log.e("needToShowAd", "false");
            return false;
        }
        this.userClickCount = 0;
        Log.e("needToShowAd", "click true");
        return true;
    }

    public boolean getUserInSplashIntro() {
        // Persisted through TinyDB under the key "abc", so the value survives restarts; SplashAct
        // sets it to true.
        return this.tinyDB.getBoolean("abc");
    }

    public void setUserInSplashIntro(boolean val) {
        this.tinyDB.putBoolean("abc", val);
    }

    public boolean getFullScreenIsInView() {
        // Backed by a static field, so every reader of AppConstant sees the same value.
        return AppConstant.fullScreenIsInView;
    }

    public void setFullScreenIsInView(boolean val) {
        AppConstant.fullScreenIsInView = val;
    }

    public boolean isDisable() {
        // Always returns false, so the disable checks never skip ads or native loading.
        return false;
    }

    public boolean isProUser() {
        // Always returns false, so no caller takes the pro-user branch.
        return false;
    }
}
