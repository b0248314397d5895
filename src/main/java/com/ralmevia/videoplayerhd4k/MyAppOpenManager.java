package com.ralmevia.videoplayerhd4k;

/**
 * The app-open manager that MyApplication builds. ProcessLifecycleOwner reaches it through
 * MyAppOpenManager_LifecycleAdapter.
 */
public class MyAppOpenManager extends AppOpenManager {

    public MyAppOpenManager(MyApplication myApplication) {
        super(myApplication);
    }

    public void showOpenAdIfAvailable() {
        showAdIfAvailable();
    }
}
