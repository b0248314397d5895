/*
 * Relays lifecycle events to MyAppOpenManager. Only ON_START is forwarded, by calling
 * mReceiver.onStart(), and the call made with onAny set is ignored. When a MethodCallsLogger is
 * passed, onStart runs only if logger.approveCall agrees, which prevents a duplicate invocation
 * for one event.
 */
package com.ralmevia.videoplayerhd4k;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MyAppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    final MyAppOpenManager mReceiver;

    MyAppOpenManager_LifecycleAdapter(MyAppOpenManager receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                mReceiver.onStart();
            }
            return;
        }
    }
}
