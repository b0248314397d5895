package com.ralmevia.videoplayerhd4k.notifier;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands each event to its listeners, highest ListenerPriority first, until one consumes it.
 */
public class Notifier {
    private final List<IEventListener> listeners = new ArrayList<>();
    private final List<Integer> priorities = new ArrayList<>();

    public synchronized void registerListener(IEventListener listener, int priority) {
        int index = 0;
        while (index < priorities.size() && priorities.get(index) >= priority) {
            index++;
        }
        listeners.add(index, listener);
        priorities.add(index, priority);
    }

    /**
     * Answers EVENT_CONSUMED from the listener that took the event, else the last state other than
     * EVENT_IGNORED that a listener gave, else EVENT_IGNORED.
     */
    public int eventNotify(int eventType, Object data) {
        List<IEventListener> targets;
        synchronized (this) {
            targets = new ArrayList<>(listeners);
        }
        int state = EventState.EVENT_IGNORED;
        for (IEventListener listener : targets) {
            int result = listener.eventNotify(eventType, data);
            if (result == EventState.EVENT_CONSUMED) {
                return result;
            }
            if (result != EventState.EVENT_IGNORED) {
                state = result;
            }
        }
        return state;
    }
}
