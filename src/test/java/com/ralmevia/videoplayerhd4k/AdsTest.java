/*
 * Tests the ad pacing in MyApplication. Every third counted click allows an interstitial, none is
 * shown once four have been displayed or while offline, and closing the fourth player shows one
 * and finishes the player only after the ad is dismissed. The tests also check banners, the
 * app-open ad on return to the foreground and its reload after a failed show, the flags that
 * refuse app-open ads, the native-ad preload event and broadcast, and the priority order in which
 * Notifier calls its listeners.
 */
package com.ralmevia.videoplayerhd4k;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.ralmevia.videoplayerhd4k.notifier.EventState;
import com.ralmevia.videoplayerhd4k.notifier.EventTypes;
import com.ralmevia.videoplayerhd4k.notifier.ListenerPriority;
import com.ralmevia.videoplayerhd4k.notifier.Notifier;
import com.ralmevia.videoplayerhd4k.notifier.NotifierFactory;
import com.ralmevia.videoplayerhd4k.player.PlaylistAct;
import com.ralmevia.videoplayerhd4k.player.VideoPlayAct;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** The ads, through the stand-in, and the rules that pace them. */
public class AdsTest extends AppTestBase {

    @Test
    public void theFourthBackShowsTheInterstitialAfterThreeCountedOnes() throws Exception {
        // 125_000 ms is the video's length and 1000 is its modified second; with this one file,
        // row 0 of the videos list is this video.
        video("Holiday.mp4", 125_000, 1000);
        HomeAct home = openHome();
        for (int press = 1; press <= 3; press++) {
            // Each of the first three closes adds one counted click, shows no ad and brings back
            // the same HomeAct.
            assertSame(home, Phone.back(play(home, 0)));
            assertEquals(press, app.userClickCount);
            assertEquals(0, app.currentAdDisplayCount);
        }
        Activity player = play(home, 0);
        // With three clicks already counted, this close shows the ad.
        player.onBackPressed();
        assertEquals(1, app.currentAdDisplayCount);
        assertFalse("closes after the dismissal", player.isFinishing());
        // settle runs the dismissal, and only then does the player finish and HomeAct come back on
        // top, with the counter reset to 0.
        assertSame(home, Phone.settle());
        assertTrue(player.isFinishing());
        assertEquals(0, app.userClickCount);
        // A new interstitial is requested once the shown one has been used.
        assertTrue("the next one loads", app.isAdLoaded());
    }

    @Test
    public void clicksAreCountedInThreesAndAdsStopAtFourARun() {
        assertFalse(app.needToShowAd());
        app.incrementUserClickCounter();
        app.incrementUserClickCounter();
        assertFalse(app.needToShowAd());
        app.incrementUserClickCounter();
        assertTrue(app.needToShowAd());
        // The true answer resets the count, so the very next check is false again.
        assertFalse("three more are needed", app.needToShowAd());

        // Three clicks would allow an ad, but a display count of 4 refuses it.
        app.userClickCount = 3;
        app.currentAdDisplayCount = 4;
        assertFalse(app.needToShowAd());
        List<String> closed = new ArrayList<>();
        // Clearing the loaded ad and loading again leaves an interstitial ready, so the refusal
        // below comes from the count and not from a missing ad.
        app.mInterstitialAd = null;
        app.loadAdMobFullScreenAds(null);
        Phone.run(100);
        // The callback still runs when no ad is shown, so the caller's next step goes ahead.
        app.showInterstitialNewBack(null, false, () -> closed.add("closed"));
        assertEquals("closed at once, no ad shown", 1, closed.size());
        assertEquals(4, app.currentAdDisplayCount);
        assertTrue(app.isAdLoaded());

        app.currentAdDisplayCount = 0;
        // A null active network puts the phone offline; the display count is 0 here, so only the
        // network can refuse the ad.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        app.showInterstitialNewBack(null, false, () -> closed.add("offline"));
        assertEquals("closed at once offline", 2, closed.size());
        assertEquals(0, app.currentAdDisplayCount);
    }

    @Test
    public void bannersShowOnceLoaded() {
        HomeAct home = openHome();
        createPlaylist(home, "Trip");
        PlaylistAct playlist = open(new Intent(app, PlaylistAct.class).putExtra("PlaylistName", "Trip"), PlaylistAct.class);
        FrameLayout banner = playlist.findViewById(R.id.AdContainer1);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, home.findViewById(R.id.AdContainer1).getVisibility());
    }

    @Test
    public void theAppOpenAdShowsWhenTheAppReturnsToTheForeground() {
        Phone.launch();
        // The first start shows no app-open ad even after 7000 ms; only the return from the home
        // screen does.
        Phone.run(7000);
        assertEquals(0, StartTest.appOpenAdsShown());
        Phone.home();
        Phone.returnToApp();
        assertEquals(1, StartTest.appOpenAdsShown());
        assertFalse("dismissed", app.getFullScreenIsInView());
    }

    private static long appOpenAdsLoaded() {
        // Counts the log lines under the AppOpenManager tag that end in onAdLoaded, one for each
        // finished load.
        return ShadowLog.getLogsForTag("AppOpenManager").stream().filter(log -> log.msg.endsWith("onAdLoaded")).count();
    }

    @Test
    public void anAppOpenAdThatFailsToShowIsReplacedByANewOne() {
        Phone.launch();
        Phone.run(7000);
        Phone.home();
        long loaded = appOpenAdsLoaded();
        // Showing while the app is in the background fails: no full-screen ad is left in view, and
        // a new load follows.
        MyApplication.appOpenManager.showOpenAdIfAvailable();
        Phone.run(100);
        assertFalse(app.getFullScreenIsInView());
        assertEquals("a new ad is loaded", loaded + 1, appOpenAdsLoaded());
        Phone.returnToApp();
        assertEquals(2, StartTest.appOpenAdsShown());
    }

    @Test
    public void appOpenAdsAreRefusedInTheSplashAndOverAnotherFullScreenAd() {
        AppOpenManager manager = MyApplication.appOpenManager;
        app.setUserInSplashIntro(true);
        // The check is false while either the splash flag or the full-screen flag is set, and true
        // only when both are clear.
        assertFalse(manager.checkOpenAdsCondition());
        app.setUserInSplashIntro(false);
        app.setFullScreenIsInView(true);
        assertFalse(manager.checkOpenAdsCondition());
        app.setFullScreenIsInView(false);
        assertTrue(manager.checkOpenAdsCondition());
    }

    @Test
    public void theNativeAdPreloadBroadcastsAndNotifies() {
        List<Object> events = new ArrayList<>();
        // The listener goes on notifier 4, the one that loadNativeAdApp notifies.
        NotifierFactory.getInstance().getNotifier(4).registerListener((type, data) -> {
            events.add(type);
            return EventState.EVENT_PROCESSED;
        }, ListenerPriority.PRIORITY_MEDIUM);
        app.loadNativeAdApp();
        // The load answers through the looper, so nothing arrives until Phone.run lets it finish.
        assertTrue("answers later", events.isEmpty());
        Phone.run(100);
        assertEquals(List.of(EventTypes.EVENT_AD_LOADED), events);
        assertEquals(1, app.mNativeAdsGHome.size());
        assertTrue(app.isAdmobNativeAdEnable);
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(intent -> "adsLoaded".equals(intent.getAction())));
    }

    @Test
    public void aNotifierHandsEventsOnByPriorityUntilOneIsConsumed() {
        Notifier notifier = new Notifier();
        List<String> calls = new ArrayList<>();
        // With only the low-priority listener registered, its EVENT_PROCESSED is the answer.
        notifier.registerListener((type, data) -> { calls.add("low"); return EventState.EVENT_PROCESSED; }, ListenerPriority.PRIORITY_LOW);
        assertEquals(EventState.EVENT_PROCESSED, notifier.eventNotify(EventTypes.EVENT_AD_LOADED, null));
        // The high-priority listener goes ahead of the low one and consumes the event, so the low
        // one is not called on the second notify; calls ends as low, then high.
        notifier.registerListener((type, data) -> { calls.add("high"); return EventState.EVENT_CONSUMED; }, ListenerPriority.PRIORITY_HIGH);
        assertEquals(EventState.EVENT_CONSUMED, notifier.eventNotify(EventTypes.EVENT_AD_LOADED, null));
        assertEquals(List.of("low", "high"), calls);
        // A notifier with no listeners answers EVENT_IGNORED.
        assertEquals(EventState.EVENT_IGNORED, new Notifier().eventNotify(EventTypes.EVENT_AD_LOADED, null));
    }
}
