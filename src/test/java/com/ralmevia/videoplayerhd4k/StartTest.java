/*
 * Covers app start: the splash shows its interstitial and then hands over to home, the splash
 * still reaches home when the app goes to the background, and coming soon opens from home and
 * closes with back. Phone.run drives the clock, so its millisecond values set when each state is
 * checked.
 */
package com.ralmevia.videoplayerhd4k;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ralmevia.videoplayerhd4k.player.ComingSoonAct;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** The start through the splash, the coming-soon screen. */
public class StartTest extends AppTestBase {

    /**
     * Counts AppOpenManager log lines whose message is exactly "Will show ad."; if that log text
     * changes, the zero check below passes without checking anything.
     */
    static long appOpenAdsShown() {
        return ShadowLog.getLogsForTag("AppOpenManager").stream().filter(log -> log.msg.equals("Will show ad.")).count();
    }

    @Test
    public void theSplashShowsItsInterstitialThenOpensHome() {
        Activity splash = Phone.launch();
        assertTrue(splash instanceof SplashAct);
        assertTrue(app.getUserInSplashIntro());
        // After 5 s the splash is still current and its interstitial has loaded; 1.5 s more brings
        // home and clears the field.
        assertSame(splash, Phone.run(5000));
        assertNotNull(((SplashAct) splash).mInterstitialAd);

        Activity home = Phone.run(1500);
        assertTrue(home instanceof HomeAct);
        assertNull(((SplashAct) splash).mInterstitialAd);
        assertTrue(splash.isDestroyed());
        assertFalse(app.getUserInSplashIntro());
        assertEquals("no app-open ad during the splash", 0, appOpenAdsShown());
    }

    @Test
    public void theSplashOpensHomeWhenItsInterstitialCannotShowInTheBackground() {
        Activity splash = Phone.launch();
        Phone.run(3000);
        Phone.home();
        assertTrue(Phone.run(3000) instanceof HomeAct);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void comingSoonOpensFromHomeAndBackClosesIt() {
        HomeAct home = openHome();
        Activity comingSoon = click(home.findViewById(R.id.coming_soon));
        assertTrue(comingSoon instanceof ComingSoonAct);
        assertSame(home, click(comingSoon.findViewById(R.id.imBack)));
        assertTrue(comingSoon.isDestroyed());
        // Two taps were made, but only one is counted.
        assertEquals(1, app.userClickCount);
    }
}
