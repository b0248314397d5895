/*
 * Holds app settings that Gson fills from JSON, each field bound to the key named in its
 * @SerializedName. Most getters return the raw value. Several substitute a fixed default when the
 * value is missing, so callers still get a usable value from a partial response. Most values,
 * counts included, are kept as strings for callers to parse; getTotalAdCount parses its own value
 * and returns an int.
 */
package com.ralmevia.videoplayerhd4k;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable lets an instance be written with Java object serialization; every field is a String
 * or an int.
 */
public class AppSettings implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;

    /**
     * Gson keeps this empty-string initializer when the key is absent, because the implicit
     * no-argument constructor runs field initializers.
     */
    @SerializedName("app_chnage_link")
    @Expose
    private String app_chnage_link = "";

    @SerializedName("user_id")
    @Expose
    private String user_id = "";

    @SerializedName("ad_source")
    @Expose
    private String ad_source = "";


    @SerializedName("is_left_adv")
    @Expose
    private String is_left_adv;

    public String getApp_chnage_link() {
        return app_chnage_link;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    @SerializedName("rate_dialog_count")
    @Expose
    private String rate_dialog_count;

    @SerializedName("native_ads_count")
    @Expose
    private String native_ads_count;

    /**
     * Named _package because package is a Java keyword; the JSON key is still package.
     */
    @SerializedName("package")
    @Expose
    private String _package;
    @SerializedName("app_version")
    @Expose
    private String appVersion;
    @SerializedName("total_ad_count")
    @Expose
    private String totalAdCount;

    @SerializedName("adx_openapp")
    @Expose
    private String adx_openapp;
    @SerializedName("adx_rewarded")
    @Expose
    private String adx_rewarded;

    public String getFaceboook_banner_id() {
        return Faceboook_banner_id;
    }

    public String getFaceboook_native_id() {
        return Faceboook_native_id;
    }

    @SerializedName("Faceboook_banner_id")
    @Expose
    private String Faceboook_banner_id;
    @SerializedName("Faceboook_native_id")
    @Expose
    private String Faceboook_native_id;

    @SerializedName("facebook_fullscreen")
    @Expose
    private String facebook_fullscreen;

    @SerializedName("adx_native_1")
    @Expose
    private String adx_native_1;

    @SerializedName("adx_native_2")
    @Expose
    private String adx_native_2;

    @SerializedName("adx_native_3")
    @Expose
    private String adx_native_3;



    @SerializedName("admob_openad")
    @Expose
    private String admob_openad;

    /**
     * Turns a null or empty p_link into an empty string, so callers never receive null.
     */
    public String getP_link() {
        if (TextUtils.isEmpty(p_link))
        {
            return "";
        }
        return p_link;
    }

    @SerializedName("p_link")
    @Expose
    private String p_link;

    public String getFacebook_fullscreen() {
        return facebook_fullscreen;
    }

    public String getAdx_full_screen() {
        return adx_full_screen;
    }

    public String getAdx_native_1() {
        return adx_native_1;
    }

    public String getAdx_native_2() {
        return adx_native_2;
    }

    public String getAdx_native_3() {
        return adx_native_3;
    }

    @SerializedName("adx_full_screen")
    @Expose
    private String adx_full_screen;



    @SerializedName("mop_banner")
    @Expose
    private String mop_banner;

    @SerializedName("mop_fullscreen")
    @Expose
    private String mop_fullscreen;

    /**
     * The key webp_1 maps to a field named webp, read through isWebpEnable, which returns the
     * string rather than a boolean.
     */
    @SerializedName("webp_1")
    @Expose
    private String webp;
    @SerializedName("adx_banner")
    @Expose
    private String adx_banner;

    @SerializedName("mop_native")
    @Expose
    private String mop_native;
    @SerializedName("mop_rewareded")
    @Expose
    private String mop_rewareded;


    @SerializedName("review")
    @Expose
    private String review;
    @SerializedName("force_update")
    @Expose
    private String force_update;
    @SerializedName("post_count")
    @Expose
    private int post_count;
    @SerializedName("ad_disable")
    @Expose
    private String adDisable;

    @SerializedName("ad_freq_count")
    @Expose
    private String ad_freq_count;


    @SerializedName("ad_freq_time")
    @Expose
    private String ad_freq_time;

    /**
     * TextUtils.isEmpty catches both null and the empty string, so an absent or blank key yields
     * the fallback here and in the other defaulting getters.
     */
    public String getReward_ad_time() {
        if (TextUtils.isEmpty(reward_ad_time)) {
            return "1200000";
        }
        return reward_ad_time;
    }

    @SerializedName("reward_ad_time")
    @Expose
    private String reward_ad_time;

    @SerializedName("call_service")
    @Expose
    private String callService;

    public String getIs_left_adv() {
        return is_left_adv;
    }

    public String getRate_dialog_count() {
        return rate_dialog_count;
    }

    public String getForce_update() {
        if (TextUtils.isEmpty(force_update)){
            return "0";
        }
        return force_update;
    }

    public String getReview() {
        return review;
    }

    /**
     * Zero means unset, so a missing key and an explicit 0 in the JSON both yield 48.
     */
    public int getPost_count() {
        if (post_count==0){
            return 48;
        }
        return post_count;
    }

    public String getAd_freq_count() {
        if (TextUtils.isEmpty(ad_freq_count)){
            return "4";
        }
        return ad_freq_count;
    }

    public String getNative_ads_count() {
        return native_ads_count;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPackage() {
        if (TextUtils.isEmpty(_package)){
           return  "com.hdwallpaper.wallpaper";
        }
        return _package;
    }

    public void setPackage(String _package) {
        this._package = _package;
    }

    public String getAppVersion() {
        if (TextUtils.isEmpty(appVersion)){
            return "19";
        }
        return appVersion;
    }

    /**
     * Returns the ad_source value under a different name.
     */
    public String getAdFlag() {
        return ad_source;
    }

    /**
     * Parses the string: 6 gives 6, an empty value gives 4, and a non-numeric value makes
     * Integer.parseInt throw NumberFormatException.
     */
    public int getTotalAdCount() {
        if (TextUtils.isEmpty(totalAdCount)){
            return 4;
        }
        return Integer.parseInt(totalAdCount);
    }


    public String getMop_native() {
        return mop_native;
    }



    /**
     * Defaults to 1 when empty, so a response without ad_disable reads the same as one that sends
     * 1.
     */
    public String getAdDisable() {

        if (TextUtils.isEmpty(adDisable)) {
            return "1";
        }
        return adDisable;
    }

    public String isWebpEnable() {
        return webp;
    }

    public String getAdx_banner() {
        return adx_banner;
    }

    public String getAdx_openapp() {
        return adx_openapp;
    }

    public String getAdx_rewarded() {
        return adx_rewarded;
    }

    public String getMop_rewareded() {
        return mop_rewareded;
    }

    public String getMop_banner() {
        return mop_banner;
    }
    public String getMop_fullscreen() {
        return mop_fullscreen;
    }

    public String getAdmob_openad() {
        return admob_openad;
    }

    /**
     * An int, so a missing key leaves it at 0.
     */
    @SerializedName("in_app_review")
    @Expose
    private int in_app_review;

    public int getIn_app_review() {
        return in_app_review;
    }

    public void setIn_app_review(int in_app_review) {
        this.in_app_review = in_app_review;
    }

}
