/*
 * Keeps one shared Notifier for each integer type and creates it on first request, so callers that
 * ask with the same type reach the same listeners.
 */
package com.ralmevia.videoplayerhd4k.notifier;

import android.util.SparseArray;

/**
 * Hands out one Notifier per notifier type, made on first use.
 */
public class NotifierFactory {
    private static final NotifierFactory INSTANCE = new NotifierFactory();
    private final SparseArray<Notifier> notifiers = new SparseArray<>();

    public static NotifierFactory getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized, so two first requests for the same type cannot create two notifiers.
     */
    public synchronized Notifier getNotifier(int type) {
        Notifier notifier = notifiers.get(type);
        if (notifier == null) {
            notifier = new Notifier();
            notifiers.put(type, notifier);
        }
        return notifier;
    }
}
