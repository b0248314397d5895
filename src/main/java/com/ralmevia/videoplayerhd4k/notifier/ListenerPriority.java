/*
 * Three int priority levels: low 100, medium 500, high 1000.
 */
package com.ralmevia.videoplayerhd4k.notifier;

public class ListenerPriority {
    public static final int PRIORITY_HIGH = 1000;
    public static final int PRIORITY_LOW = 100;
    public static final int PRIORITY_MEDIUM = 500;
}
