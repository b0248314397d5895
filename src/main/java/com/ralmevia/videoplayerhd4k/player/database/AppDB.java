/*
 * Keeps one process-wide Room database stored under DB_NAME and hands out its playlist and video
 * DAOs. getAppDatabase builds it on the first call, allows queries on the main thread, and returns
 * the same object afterwards.
 */
package com.ralmevia.videoplayerhd4k.player.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class AppDB extends RoomDatabase {

    public static final String DB_NAME = "VideoPlayerDB";

    private static AppDB INSTANCE;

    public static synchronized AppDB getAppDatabase(Context context) {
        if (INSTANCE == null) {
            // Uses the application context so the singleton does not hold on to an activity.
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDB.class, DB_NAME).allowMainThreadQueries().build();
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    public abstract PlaylistItemDao playlistDao();

    public abstract DbVideoItemDao videoDao();
}
