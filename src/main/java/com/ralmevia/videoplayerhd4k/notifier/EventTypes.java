/*
 * Eleven distinct int event-type codes cover values 2 through 12; no constant uses 1, and the
 * declaration order does not follow numeric order, so look codes up by name rather than by
 * position.
 */
package com.ralmevia.videoplayerhd4k.notifier;

public class EventTypes {
    public static final int EVENT_AD_LOADED = 5;
    public static final int EVENT_AD_REMOVED = 8;
    public static final int EVENT_DATA_LIKE_UNLIKE = 10;
    public static final int EVENT_DATA_LOAD = 11;
    public static final int EVENT_DATA_UPDATED = 9;
    public static final int EVENT_DOWNLOAD_COMPLETED = 4;
    public static final int EVENT_GOOGLE_AD_LOADED = 12;
    public static final int EVENT_LOGIN_SUCCESS = 6;
    public static final int EVENT_SESSION_UPDATE_LOCATION = 2;
    public static final int EVENT_USER_INFO_UPDATED = 3;
    public static final int EVENT_USER_PROFILE_UPDATED = 7;
}
