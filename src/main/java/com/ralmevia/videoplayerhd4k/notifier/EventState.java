/*
 * Four distinct int status codes, valued 1 through 4, exposed as public constants.
 */
package com.ralmevia.videoplayerhd4k.notifier;

public class EventState {
    public static final int EVENT_CONSUMED = 1;
    public static final int EVENT_ERROR = 4;
    public static final int EVENT_IGNORED = 3;
    public static final int EVENT_PROCESSED = 2;
}
