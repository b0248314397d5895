/*
 * Callback that receives an int event type with an untyped payload and returns an int.
 */
package com.ralmevia.videoplayerhd4k.notifier;

public interface IEventListener {
    int eventNotify(int eventType, Object data);
}
