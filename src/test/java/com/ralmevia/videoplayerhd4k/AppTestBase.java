package com.ralmevia.videoplayerhd4k;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralmevia.videoplayerhd4k.player.database.AppDB;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * Each test runs on a phone of its own: a folder of videos as external storage, the storage
 * permission granted, the app's static state as a new process has it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    protected File videos;
    protected MyApplication app;

    @Before
    public void bootPhone() throws Exception {
        AppDB.destroyInstance();
        AppConstant.setFullScreenIsInView = false;
        AppOpenManager.isShowingAd = false;
        app = (MyApplication) RuntimeEnvironment.getApplication();
        videos = temp.newFolder("videos");
        Phone.boot(videos, true);
    }

    @After
    public void shutDownPhone() {
        Phone.finishAll();
        Phone.run(1000);
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(MyApplication.appOpenManager);
        AppDB.destroyInstance();
        Glide.tearDown();
    }

    /** A video of the folder, modified at the given second so the media store's order is known. */
    protected File video(String name, long durationMs, long modifiedSecond) throws Exception {
        File file = Phone.writeVideo(videos, name, durationMs);
        file.setLastModified(modifiedSecond * 1000);
        return file;
    }

    protected HomeAct openHome() {
        Phone.open(new Intent(app, HomeAct.class));
        return (HomeAct) Phone.run(500);
    }

    protected static <T extends Activity> T open(Intent intent, Class<T> type) {
        Phone.open(intent);
        return type.cast(Phone.run(500));
    }

    protected static Activity click(View view) {
        view.performClick();
        return Phone.run(500);
    }

    protected static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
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
