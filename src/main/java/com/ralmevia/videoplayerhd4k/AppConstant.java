/*
 * Holds a mutable static flag, fullScreenIsInView, and string prefixes that the ad code joins into
 * log tags and messages, for example ADX+BANNER+AD_ID followed by the banner id.
 */
package com.ralmevia.videoplayerhd4k;

public class AppConstant {

    public static boolean fullScreenIsInView = false;

    public static final String REWARD =  "Reward Ads: ";
    public static final String FB =  "Facebook";
    public static final String AD_MOB =  "AdMob: ";
    public static final String APP_OPEN =  "Apppp Open Ads: ";
    public static final String MO_PUB =  "MoPub: ";
    public static final String FULLSCREEN = "FullScreen Ads: ";
    public static final String BANNER = "Banner Ads: ";
    public static final String NATIVE = "Native Ads: ";
    public static final String AD_ID = "AD ID:  ";
    public static final String ADX = "AdX: ";
    public static final String ADS = "Ads: ";
}
