/*
 * Sets up and tears down a simulated phone around each Robolectric test and gives tests short
 * helpers that drive the app through its screens. bootPhone resets the static state and the
 * database, empties the video folder and boots the phone. shutDownPhone fails the test if a media
 * store cursor was left open, then finishes the activities, drains pending work and releases the
 * database and Glide. The helpers click a view or open an intent, run the phone for 500 ms and
 * return the activity on top, so each step's result is ready to check.
 */
package com.ralmevia.videoplayerhd4k;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.android.providers.media.MediaProvider;
import com.bumptech.glide.Glide;
import com.ralmevia.videoplayerhd4k.player.AddVideosAct;
import com.ralmevia.videoplayerhd4k.player.PlaylistAct;
import com.ralmevia.videoplayerhd4k.player.VideoPlayAct;
import com.ralmevia.videoplayerhd4k.player.database.AppDB;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * Each test runs on a phone of its own: a folder of videos as external storage, the storage
 * permission granted, the app's static state as a new process has it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /** One folder for every test: FileProvider keeps the storage root it first saw. */
    protected final File videos = new File(System.getProperty("java.io.tmpdir"), "videoplayer-phone-storage");
    protected MyApplication app;

    @Before
    public void bootPhone() throws Exception {
        // Static singletons outlive a single test in the same JVM, so the database instance and
        // the ad flags are reset before the app is used.
        AppDB.destroyInstance();
        AppConstant.fullScreenIsInView = false;
        AppOpenManager.isShowingAd = false;
        app = (MyApplication) RuntimeEnvironment.getApplication();
        videos.mkdirs();
        // Files left by an earlier test would show up as device videos and shift the row numbers.
        for (File file : videos.listFiles()) {
            file.delete();
        }
        Phone.boot(videos, true);
    }

    @After
    public void shutDownPhone() {
        for (Throwable open : ShadowCloseGuard.getErrors()) {
            for (StackTraceElement at : open.getStackTrace()) {
                // A close-guard error whose stack passes through MediaProvider marks a cursor that
                // the app queried and never closed.
                assertFalse("a media store cursor is left open", at.getClassName().equals(MediaProvider.class.getName()));
            }
        }
        Phone.finishAll();
        // Runs a second of pending work so the finishing callbacks land before the singletons are
        // released.
        Phone.run(1000);
        // Removing the observer keeps this test's app-open manager from being called by lifecycle
        // events in later tests.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(MyApplication.appOpenManager);
        AppDB.destroyInstance();
        Glide.tearDown();
    }

    /** A video of the folder, modified at the given second so the media store's order is known. */
    protected File video(String name, long durationMs, long modifiedSecond) throws Exception {
        File file = Phone.writeVideo(videos, name, durationMs);
        // setLastModified takes milliseconds, so second 1000 becomes 1_000_000 ms.
        file.setLastModified(modifiedSecond * 1000);
        return file;
    }

    protected HomeAct openHome() {
        Phone.open(new Intent(app, HomeAct.class));
        return (HomeAct) Phone.run(500);
    }

    protected PlaylistAct createPlaylist(HomeAct home, String name) {
        click(home.findViewById(R.id.create_playlist));
        ((EditText) dialog().findViewById(R.id.editText)).setText(name);
        // Clicking okay inserts the playlist and starts PlaylistAct, which the run then returns as
        // the top activity.
        return (PlaylistAct) click(dialog().findViewById(R.id.okay));
    }

    protected static RecyclerView addList(Activity add) {
        return add.findViewById(R.id.all_videos_recyclerView);
    }

    /** A playlist made in HomeAct, with the device videos of the given rows added; ends on PlaylistAct. */
    protected PlaylistAct playlistWith(String name, int... rows) {
        PlaylistAct playlist = createPlaylist(openHome(), name);
        AddVideosAct add = (AddVideosAct) click(playlist.findViewById(R.id.add_btn));
        for (int row : rows) {
            click(row(addList(add), row).itemView.findViewById(R.id.add_video_btn));
        }
        // Back from AddVideosAct returns to PlaylistAct, which the cast expects.
        return (PlaylistAct) Phone.back();
    }

    /** Plays the device video of the row through HomeAct. */
    protected VideoPlayAct play(int row) {
        return play(openHome(), row);
    }

    protected static VideoPlayAct play(HomeAct home, int row) {
        RecyclerView list = home.findViewById(R.id.videos_recyclerView);
        // Tapping the row itself opens the player.
        return (VideoPlayAct) click(row(list, row).itemView);
    }

    /** Taps an option of the player's more menu. */
    protected Activity more(VideoPlayAct player, int optionId) {
        click(player.findViewById(R.id.more));
        // The options live in the latest popup window, not among the activity's views.
        return click(popup().getContentView().findViewById(optionId));
    }

    protected static <T extends Activity> T open(Intent intent, Class<T> type) {
        Phone.open(intent);
        return type.cast(Phone.run(500));
    }

    protected static Activity click(View view) {
        view.performClick();
        // 500 ms lets a started activity reach the top before the caller looks at the result.
        return Phone.run(500);
    }

    protected static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A null holder means no view is bound at that position; the error gives the adapter's
        // item count to show why.
        if (holder == null) {
            throw new AssertionError("no row " + position + " of " + list.getAdapter().getItemCount());
        }
        return holder;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected PopupWindow popup() {
        return shadowOf(app).getLatestPopupWindow();
    }
}
