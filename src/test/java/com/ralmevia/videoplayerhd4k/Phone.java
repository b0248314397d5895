package com.ralmevia.videoplayerhd4k;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import com.android.providers.media.MediaProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * The host's part, as a phone does it and Robolectric does not: the app's content providers, the
 * media store over a folder, opening the activities and services that the app starts, and the
 * back stack's lifecycle.
 */
public final class Phone {
    private static final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** What the app asked other apps to open (a chooser, the settings screens), newest last. */
    public static final List<Intent> outside = new ArrayList<>();

    private Phone() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Creates the manifest's providers, and serves the videos of the folder as external storage. */
    public static void boot(File videos, boolean grantStorage) throws Exception {
        stack.clear();
        outside.clear();
        ShadowEnvironment.setExternalStorageDirectory(videos.toPath());
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        for (ProviderInfo provider : app().getPackageManager().getPackageInfo(app().getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            app().getContentResolver().acquireContentProviderClient(provider.authority).close();
        }
        if (grantStorage) {
            shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /** Taps the launcher icon. */
    public static Activity launch() {
        return open(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
    }

    /** Opens an activity on top: the one below pauses, the new one resumes, then the one below stops. */
    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) {
        ActivityController<? extends Activity> below = stack.peek();
        if (below != null) {
            below.pause();
        }
        ActivityController<? extends Activity> controller;
        try {
            controller = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        stack.push(controller);
        if (below != null) {
            below.stop();
        }
        return controller.get();
    }

    /** Runs the main looper for a while, then does what the app asked of the phone meanwhile. */
    public static Activity run(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        return settle();
    }

    /** Opens started activities, closes finished ones and resumes the one below; the top one. */
    public static Activity settle() {
        for (boolean changed = true; changed; ) {
            changed = false;
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getPackageName().equals(app().getPackageName())) {
                open(next);
                changed = true;
            } else if (next != null) {
                outside.add(next);
                changed = true;
            }
            ActivityController<? extends Activity> top = stack.peek();
            if (top != null && top.get().isFinishing()) {
                stack.pop();
                top.pause();
                ActivityController<? extends Activity> below = stack.peek();
                if (below != null) {
                    below.restart().resume();
                }
                top.stop().destroy();
                changed = true;
            }
            for (ActivityController<? extends Activity> below : new ArrayList<>(stack)) {
                if (below != stack.peek() && below.get().isFinishing()) {
                    stack.remove(below);
                    below.destroy();
                }
            }
        }
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** Presses back on the top activity. */
    public static Activity back() {
        return back(stack.peek().get());
    }

    public static Activity back(Activity top) {
        top.onBackPressed();
        return settle();
    }

    /** Home button: the top activity stops (the ones below are stopped already); the app goes to the background. */
    public static void home() {
        stack.peek().pause().stop();
        run(1000);
    }

    /** Back from the background: the top activity starts again. */
    public static void returnToApp() {
        stack.peek().restart().resume();
        settle();
    }

    /** Starts the service that the app asked for last, as the phone would. */
    @SuppressWarnings("unchecked")
    public static <T extends Service> T startNextService(Class<T> type) {
        Intent intent = shadowOf(app()).getNextStartedService();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("no start of " + type.getSimpleName() + " but " + intent);
        }
        T service = Robolectric.buildService(type, intent).create().get();
        service.onStartCommand(intent, 0, 1);
        settle();
        return service;
    }

    /** Closes every activity, so the process lifecycle does not leak into the next test. */
    public static void finishAll() {
        if (!stack.isEmpty() && stack.peek().get().isResumed()) {
            stack.peek().pause().stop();
        }
        while (!stack.isEmpty()) {
            stack.pop().destroy();
        }
    }

    /** An MP4 file with just a movie header: the media store reads its duration from it. */
    public static File writeVideo(File folder, String name, long durationMs) throws IOException {
        File file = new File(folder, name);
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeInt(16);
            out.writeBytes("ftypisom");
            out.writeInt(0x200);
            out.writeInt(8 + 108);
            out.writeBytes("moov");
            out.writeInt(108);
            out.writeBytes("mvhd");
            out.writeInt(0);
            out.writeInt(0);
            out.writeInt(0);
            out.writeInt(1000);
            out.writeInt((int) durationMs);
            out.write(new byte[108 - 28]);
        }
        return file;
    }
}
