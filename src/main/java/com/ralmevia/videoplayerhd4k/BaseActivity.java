/*
 * Places an adaptive banner into a container that a subclass passes in. setBannerAds hides the
 * container and returns early for pro users, disabled ads, no connection or a non-store build.
 * Otherwise it builds an AdView with the banner id and sizes it with getAdSize. The container
 * becomes visible only when the ad loads.
 */
package com.ralmevia.videoplayerhd4k;

import static com.ralmevia.videoplayerhd4k.AppConstant.ADS;
import static com.ralmevia.videoplayerhd4k.AppConstant.ADX;
import static com.ralmevia.videoplayerhd4k.AppConstant.AD_ID;
import static com.ralmevia.videoplayerhd4k.AppConstant.BANNER;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

public class BaseActivity extends AppCompatActivity {
    /**
     * Converts the screen width from pixels to dp, the unit the adaptive size call takes. For
     * example, 1080 px at density 2.75 gives 392.7, which the int cast truncates to 392.
     */
    private AdSize getAdSize(Activity ctx) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = ctx.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    public void setBannerAds(Activity ctx, FrameLayout AdContainer) {

        // Hidden first so an empty or failed banner takes no space; only onAdLoaded makes the
        // container visible.
        AdContainer.setVisibility(View.GONE);

        if (MyApplication.getApplication().isProUser()) {
            return;
        }
        if (MyApplication.getApplication().isDisable()) {
            return;
        }


        if (MyApplication.checkConnection(this) && MyApplication.getApplication().isStoreVersion(this)) {

            AdView mAdView = new AdView(this);
            String bannerId = getString(R.string.banner_ad_id);
            if (bannerId == null)
                return;
            if (bannerId.isEmpty())
                return;

            Log.e(ADS, ADX+BANNER+AD_ID+bannerId);

            mAdView.setAdUnitId(bannerId);

            // Clearing the container first keeps repeated calls from stacking several AdViews in
            // it.
            AdContainer.removeAllViews();
            AdContainer.addView(mAdView);
            mAdView.setAdSize(getAdSize(ctx));

            AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();

            mAdView.loadAd(adRequest);


            mAdView.setAdListener(new AdListener() {

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    Log.e(ADS, ADX+BANNER+"onAdFailedToLoad Message: "+adError.getMessage() + " Code: "+adError.getCode());
                }

                @Override
                public void onAdLoaded() {
                    Log.e(ADS, ADX+BANNER+"onAdLoaded");
                    AdContainer.setVisibility(View.VISIBLE);
                }
            });
        }
    }
}
