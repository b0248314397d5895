/*
 * Turns a list of VideoItem into Gson JSON text and back. The TypeToken keeps the element type, so
 * parsing yields VideoItem objects rather than generic maps.
 */
package com.ralmevia.videoplayerhd4k.player.database;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public final class DataConverter {
    public static String fromVideosList(List<VideoItem> videos) {
        Type listType = new TypeToken<List<VideoItem>>() {
        }.getType();
        Gson gson = new Gson();
        // Gson leaves out null fields by default, and they read back as null.
        return gson.toJson(videos, listType);
    }

    public static List<VideoItem> toVideosList(String videos) {
        Type listType = new TypeToken<List<VideoItem>>() {
        }.getType();
        Gson gson = new Gson();
        return gson.fromJson(videos, listType);
    }
}
