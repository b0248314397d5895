/*
 * Drives VideoPlayAct through its buttons and option dialogs, then checks the resulting ExoPlayer
 * state, the icons shown, the system screen-off timeout, the alarms scheduled and the intents the
 * app sent to other apps, which Phone.outside records newest last. Hand-offs from full screen to
 * the floating and background services go through Phone.startNextService, which builds the service
 * the app last asked for and delivers its intent. When a running service gets a second request,
 * the tests call onStartCommand on that same instance by hand. Replaced players are checked by
 * waiting for their playback thread to end, and the background service's private player is read by
 * reflection.
 */
package com.ralmevia.videoplayerhd4k;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.ralmevia.videoplayerhd4k.player.PlaylistAct;
import com.ralmevia.videoplayerhd4k.player.VideoPlayAct;
import com.ralmevia.videoplayerhd4k.player.receivers.TimerReceiver;
import com.ralmevia.videoplayerhd4k.player.services.FloatVideoService;
import com.ralmevia.videoplayerhd4k.player.services.PlayerNotificationService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Calendar;

/** The player's controls, the floating and background players, the sleep timer's end. */
public class PlayerTest extends AppTestBase {

    /**
     * Returns the resource id the ImageView's current drawable was created from, so icons can be
     * compared with R.drawable ids; any view other than an ImageView fails the cast.
     */
    private static int drawableOf(View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    /** A released player's playback thread ends. */
    private static void assertReleased(SimpleExoPlayer player) throws InterruptedException {
        Thread playback = player.getPlaybackLooper().getThread();
        // The join is capped at 5 seconds, so a player that is never released fails the assertion
        // instead of hanging the test.
        playback.join(5000);
        assertFalse("the replaced player is released", playback.isAlive());
    }

    /** The background service keeps its player private. */
    private static SimpleExoPlayer playerOf(PlayerNotificationService service) throws ReflectiveOperationException {
        // Looks the field up by the name "player": renaming that field in the service makes this
        // throw NoSuchFieldException. setAccessible is needed because the field is private.
        Field playing = PlayerNotificationService.class.getDeclaredField("player");
        playing.setAccessible(true);
        return (SimpleExoPlayer) playing.get(service);
    }

    @Test
    public void ratioMuteAndRotateFollowTheirButtons() throws Exception {
        video("Holiday.mp4", 125_000, 1000);
        VideoPlayAct player = play(0);
        PlayerView view = player.findViewById(R.id.playerView);
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIT, view.getResizeMode());
        // Two clicks bring back FIT, so the button switches between two modes. The icon shows the
        // mode the next click picks: the fit icon while in FILL, the stretch icon while in FIT.
        click(player.findViewById(R.id.ratio_btn));
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FILL, view.getResizeMode());
        assertEquals(R.drawable.ic_new_fit_to_screen_btn, drawableOf(player.findViewById(R.id.ratio_btn)));
        click(player.findViewById(R.id.ratio_btn));
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIT, view.getResizeMode());
        assertEquals(R.drawable.ic_new_stretch_btn, drawableOf(player.findViewById(R.id.ratio_btn)));

        click(player.findViewById(R.id.mute_btn));
        assertTrue(player.getPlayer().isDeviceMuted());
        assertEquals(R.drawable.ic_mute_after_btn, drawableOf(player.findViewById(R.id.mute_btn)));
        click(player.findViewById(R.id.mute_btn));
        assertFalse(player.getPlayer().isDeviceMuted());
        assertEquals(R.drawable.ic_mute_before_btn, drawableOf(player.findViewById(R.id.mute_btn)));

        // The first click requests portrait and the second landscape, so the button switches
        // between the two.
        click(player.findViewById(R.id.rotate_btn));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
        click(player.findViewById(R.id.rotate_btn));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
    }

    @Test
    public void speedAndRepeatDialogsSetThePlayerAndShowItsState() throws Exception {
        video("Holiday.mp4", 125_000, 1000);
        VideoPlayAct player = play(0);
        // radio2 is checked before any change. After radio1 is picked, the speed is 0.5 and the
        // reopened dialog shows radio1, so the dialog shows the player's current speed rather than
        // a fixed default.
        more(player, R.id.play_speed);
        assertTrue(((RadioButton) dialog().findViewById(R.id.radio2)).isChecked());
        ((RadioGroup) dialog().findViewById(R.id.speed_radioGroup)).check(R.id.radio1);
        click(dialog().findViewById(R.id.okay));
        assertEquals(0.5f, player.getPlayer().getPlaybackParameters().speed, 0f);
        more(player, R.id.play_speed);
        assertTrue(((RadioButton) dialog().findViewById(R.id.radio1)).isChecked());
        ((RadioGroup) dialog().findViewById(R.id.speed_radioGroup)).check(R.id.radio4);
        click(dialog().findViewById(R.id.okay));
        assertEquals(2f, player.getPlayer().getPlaybackParameters().speed, 0f);

        // Same pattern for repeat mode: off at start, then each choice is both applied to the
        // player and shown checked when the dialog reopens.
        more(player, R.id.repeat_mode);
        assertTrue(((RadioButton) dialog().findViewById(R.id.radio_off)).isChecked());
        ((RadioGroup) dialog().findViewById(R.id.repeat_radioGroup)).check(R.id.radio_all);
        click(dialog().findViewById(R.id.okay));
        assertEquals(Player.REPEAT_MODE_ALL, player.getPlayer().getRepeatMode());
        more(player, R.id.repeat_mode);
        assertTrue(((RadioButton) dialog().findViewById(R.id.radio_all)).isChecked());
        ((RadioGroup) dialog().findViewById(R.id.repeat_radioGroup)).check(R.id.radio_one);
        click(dialog().findViewById(R.id.okay));
        assertEquals(Player.REPEAT_MODE_ONE, player.getPlayer().getRepeatMode());
    }

    /**
     * Opens the timer dialog from the more menu, checks the given radio and confirms with okay.
     */
    private void chooseSleep(VideoPlayAct player, int radio) {
        more(player, R.id.timer);
        ((RadioGroup) dialog().findViewById(R.id.timer_radioGroup)).check(radio);
        click(dialog().findViewById(R.id.okay));
    }

    private VideoPlayAct playWithTwoMinuteTimeout() throws Exception {
        video("Holiday.mp4", 125_000, 1000);
        // A known timeout of 120,000 ms is written before playing, so the tests can tell whether
        // the sleep timer changed it and whether its alarm puts it back.
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 120_000);
        return play(0);
    }

    private int screenTimeout() {
        // The default of -1 is returned when the setting is missing, which no assertion here
        // expects.
        return Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, -1);
    }

    @Test
    public void sleepTimerSetsTheTimeoutAndItsAlarmPutsTheOldOneBack() throws Exception {
        VideoPlayAct player = playWithTwoMinuteTimeout();
        // The radio named radio_fourty sets the timeout to 45 * 60_000 = 2,700,000 ms and clears
        // FLAG_KEEP_SCREEN_ON, so the system timeout can take effect.
        chooseSleep(player, R.id.radio_fourty);
        assertEquals(45 * 60_000, screenTimeout());
        assertEquals(0, player.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // The alarm fires at second 30 of a minute. Integer division truncates toward zero, so an
        // alarm 44 min 40 s away counts as 44; the accepted range 44 to 45 covers both sides of
        // that rounding.
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(30, at.get(Calendar.SECOND));
        long minutesAhead = (alarm.getTriggerAtMs() - System.currentTimeMillis()) / 60_000;
        assertTrue("alarm " + minutesAhead + " minutes ahead", minutesAhead >= 44 && minutesAhead <= 45);
        // The alarm's PendingIntent targets TimerReceiver. Firing it and running the main looper
        // for 100 ms lets the receiver restore the 120,000 ms timeout.
        Intent broadcast = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(TimerReceiver.class.getName(), broadcast.getComponent().getClassName());

        alarms.fireAlarm(alarm);
        Phone.run(100);
        assertEquals(120_000, screenTimeout());
    }

    @Test
    public void sleepOffKeepsTheTimeoutAndEndOfVideoSleepsAtTheEnd() throws Exception {
        VideoPlayAct player = playWithTwoMinuteTimeout();
        chooseSleep(player, R.id.radio_off);
        // Turning the timer off only shows a toast and leaves the timeout as it was.
        assertEquals("Sleep timer turned off.", ShadowToast.getTextOfLatestToast());
        assertEquals(120_000, screenTimeout());

        // Choosing end of video changes nothing until playback ends. The test calls the player
        // listener directly with STATE_ENDED; the timeout then drops to 0, and an alarm is
        // scheduled that restores it.
        chooseSleep(player, R.id.radio_video);
        assertEquals(120_000, screenTimeout());
        player.onPlayerStateChanged(false, Player.STATE_ENDED);
        assertEquals(0, screenTimeout());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        Phone.run(100);
        assertEquals(120_000, screenTimeout());
    }

    @Test
    public void sleepTimerAsksForTheWriteSettingsPermissionFirst() throws Exception {
        VideoPlayAct player = playWithTwoMinuteTimeout();
        // MODE_ERRORED for WRITE_SETTINGS makes the app see that it cannot write settings.
        // Choosing 15 minutes then shows an alert and leaves the timeout unchanged.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        chooseSleep(player, R.id.radio_fifteen);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(120_000, screenTimeout());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Phone.run(100);
        // The alert's positive button sends ACTION_MANAGE_WRITE_SETTINGS out of the app;
        // Phone.settle stores it as the last entry of outside.
        Intent settings = Phone.outside.get(Phone.outside.size() - 1);
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.getAction());

        // Delivering RESULT_CANCELED for that request stands for the user coming back without
        // granting; the app shows a toast and the timeout stays at 120,000.
        shadowOf(player).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals("Sorry, Cannot set sleep timer due to permission denied.", ShadowToast.getTextOfLatestToast());
        assertEquals(120_000, screenTimeout());
    }

    @Test
    public void inAPlaylistDeleteShareAndPropertiesActOnThePlayingVideo() throws Exception {
        video("Holiday.mp4", 125_000, 1000);
        File party = video("Party.mp4", 3_725_000, 2000);
        PlaylistAct playlist = playlistWith("Trip", 0, 1);
        RecyclerView list = playlist.findViewById(R.id.playlist_videos_recyclerView);
        // Row 1 of the two-video playlist is Party, so the menu actions below must act on Party
        // and not on the first video.
        VideoPlayAct player = (VideoPlayAct) click(row(list, 1).itemView.findViewById(R.id.video_thumbnail));

        more(player, R.id.properties_video);
        // The root view of the okay button is the whole properties dialog, so text() can find the
        // title and the path fields in it.
        View properties = dialog().findViewById(R.id.okay).getRootView();
        assertEquals("Party", text(properties, R.id.video_title));
        assertEquals(party.getAbsolutePath(), text(properties, R.id.path));
        click(dialog().findViewById(R.id.okay));

        more(player, R.id.share);
        // Share goes out as a chooser, which wraps the real send intent in EXTRA_INTENT. Its
        // stream is a content URI under the app's provider authority, not a file path.
        Intent send = Phone.outside.get(Phone.outside.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse("content://com.ralmevia.videoplayerhd4k.provider/external/Party.mp4"),
                send.getParcelableExtra(Intent.EXTRA_STREAM));

        more(player, R.id.delete_video);
        // Confirming the delete removes the file and closes the player; the activity left on top
        // is the playlist.
        Activity top = click(dialog().findViewById(R.id.delete));
        assertFalse(party.exists());
        assertTrue(top instanceof PlaylistAct);
    }

    /** Another app deletes the first video left before each hop, which hands on an index that is now one too far. */
    @Test
    public void aPlaylistResumesOnTheSameVideoAfterEarlierOnesAreDeleted() throws Exception {
        File holiday = video("Holiday.mp4", 125_000, 1000);
        File party = video("Party.mp4", 3_725_000, 2000);
        File sea = video("Sea.mp4", 60_000, 3000);
        // The expected URI is built with Uri.parse of the plain path. One earlier video is deleted
        // before each hop (Holiday, then Party, then Sea), and every player must still hold Trek.
        Uri last = Uri.parse(video("Trek.mp4", 60_000, 4000).getPath());
        PlaylistAct playlist = playlistWith("Trip", 0, 1, 2, 3);
        RecyclerView list = playlist.findViewById(R.id.playlist_videos_recyclerView);
        assertTrue(holiday.delete());
        VideoPlayAct player = (VideoPlayAct) click(row(list, 3).itemView.findViewById(R.id.video_thumbnail));
        assertEquals(last, player.getPlayer().getCurrentMediaItem().playbackProperties.uri);

        assertTrue(party.delete());
        // With overlay drawing already allowed, the float button starts FloatVideoService directly
        // instead of asking first.
        ShadowSettings.setCanDrawOverlays(true);
        click(player.findViewById(R.id.float_btn));
        FloatVideoService floating = Phone.startNextService(FloatVideoService.class);
        assertEquals(last, floating.player.getCurrentMediaItem().playbackProperties.uri);

        VideoPlayAct full = (VideoPlayAct) click(floating.floatView.findViewById(R.id.full_screen));
        assertTrue(sea.delete());
        click(full.findViewById(R.id.background));
        PlayerNotificationService service = Phone.startNextService(PlayerNotificationService.class);
        assertEquals(last, playerOf(service).getCurrentMediaItem().playbackProperties.uri);
    }

    @Test
    public void bothPlayersStopWhenTheSystemRestartsThemWithNoIntent() {
        // Each service gets a null intent, as the system delivers when it restarts a sticky
        // service. Both must stop themselves; destroy then ends their lifecycle before the next
        // one is built.
        ServiceController<FloatVideoService> floating = Robolectric.buildService(FloatVideoService.class).create();
        floating.get().onStartCommand(null, 0, 1);
        assertTrue(shadowOf(floating.get()).isStoppedBySelf());
        floating.destroy();

        ServiceController<PlayerNotificationService> background = Robolectric.buildService(PlayerNotificationService.class).create();
        background.get().onStartCommand(null, 0, 1);
        assertTrue(shadowOf(background.get()).isStoppedBySelf());
        background.destroy();
    }

    @Test
    public void floatAsksForTheOverlayThenFloatsFromThePosition() throws Exception {
        File holiday = video("Holiday.mp4", 125_000, 1000);
        // Without overlay permission, the positive button sends ACTION_MANAGE_OVERLAY_PERMISSION
        // with a package: URI naming this app.
        ShadowSettings.setCanDrawOverlays(false);
        VideoPlayAct player = play(0);
        click(player.findViewById(R.id.float_btn));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Phone.run(100);
        Intent settings = Phone.outside.get(Phone.outside.size() - 1);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());

        ShadowSettings.setCanDrawOverlays(true);
        // Granting and delivering RESULT_OK makes the player finish and request FloatVideoService,
        // which startNextService then builds and starts.
        shadowOf(player).receiveResult(settings, Activity.RESULT_OK, null);
        Phone.settle();
        assertTrue(player.isFinishing());
        FloatVideoService floating = Phone.startNextService(FloatVideoService.class);
        View overlay = floating.floatView;
        assertTrue(overlay.isAttachedToWindow());
        assertEquals("Holiday", text(overlay, R.id.name));

        click(overlay.findViewById(R.id.mute));
        assertTrue(floating.player.isDeviceMuted());
        assertEquals(R.drawable.ic_mute_after_btn, drawableOf(overlay.findViewById(R.id.mute)));

        long now = SystemClock.uptimeMillis();
        // Both events carry the same time. The test expects the window params to move by the drag:
        // 380 − 300 = 80 across and 350 − 300 = 50 down.
        overlay.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 300, 0));
        overlay.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 380, 350, 0));
        assertEquals(80, floating.floatWindowParam.x);
        assertEquals(50, floating.floatWindowParam.y);

        VideoPlayAct full = (VideoPlayAct) click(overlay.findViewById(R.id.full_screen));
        assertEquals(Uri.fromFile(holiday), full.getPlayer().getCurrentMediaItem().playbackProperties.uri);
        assertEquals("Holiday", text(full.getWindow().getDecorView(), R.id.video_title));

        // The first player is kept before a second float request. onStartCommand is delivered by
        // hand to the same instance with startId 2, since startNextService would build a new
        // service. The old overlay must be detached and its player released.
        SimpleExoPlayer first = floating.player;
        click(full.findViewById(R.id.float_btn));
        floating.onStartCommand(shadowOf(app).getNextStartedService(), 0, 2);
        Phone.settle();
        assertFalse("the first window is replaced", overlay.isAttachedToWindow());
        assertReleased(first);
        overlay = floating.floatView;
        // The close button removes the overlay and stops the service itself.
        click(overlay.findViewById(R.id.close));
        assertFalse(overlay.isAttachedToWindow());
        assertTrue(shadowOf(floating).isStoppedBySelf());
    }

    @Test
    public void backgroundPlaysBehindANotificationThatLeadsBackAndStopsWhenDismissed() throws Exception {
        video("Holiday.mp4", 125_000, 1000);
        video("Party.mp4", 3_725_000, 2000);
        PlaylistAct playlist = playlistWith("Trip", 0, 1);
        RecyclerView list = playlist.findViewById(R.id.playlist_videos_recyclerView);
        VideoPlayAct player = (VideoPlayAct) click(row(list, 1).itemView.findViewById(R.id.video_thumbnail));
        // The background button finishes the player and asks for PlayerNotificationService.
        // Running 500 ms lets the service post its foreground notification, titled with the
        // playlist name.
        click(player.findViewById(R.id.background));
        assertTrue(player.isFinishing());

        PlayerNotificationService service = Phone.startNextService(PlayerNotificationService.class);
        Phone.run(500);
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        assertEquals("Trip", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // The notification's tap intent reopens VideoPlayAct with PlaylistName and
        // CurrentWindowIndex, so playback resumes at index 1, Party.
        Intent back = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(VideoPlayAct.class.getName(), back.getComponent().getClassName());
        assertEquals("Trip", back.getStringExtra("PlaylistName"));
        assertEquals(1, back.getIntExtra("CurrentWindowIndex", -1));
        VideoPlayAct again = open(back, VideoPlayAct.class);
        assertEquals(1, again.getPlayer().getCurrentWindowIndex());

        SimpleExoPlayer first = playerOf(service);
        // A second background request goes to the running service. It must release the old player
        // and keep a foreground notification.
        click(again.findViewById(R.id.background));
        service.onStartCommand(shadowOf(app).getNextStartedService(), 0, 2);
        Phone.run(500);
        assertReleased(first);
        assertNotNull(shadowOf(service).getLastForegroundNotification());

        // The delete intent is what a dismissed notification sends; running the looper lets the
        // service handle it and stop itself.
        notification.deleteIntent.send();
        Phone.run(500);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
