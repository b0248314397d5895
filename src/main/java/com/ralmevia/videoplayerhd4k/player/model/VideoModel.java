/*
 * Holds one video's display name, duration, size, content Uri and thumbnail Uri as a mutable value
 * object, storing whatever the constructor or setters receive without checks or parsing.
 */
package com.ralmevia.videoplayerhd4k.player.model;

import android.net.Uri;

public final class VideoModel {
    private String duration;
    private String name;
    private String size;
    private Uri uri;
    private Uri thumbUri;

    /**
     * Prints name before duration, unlike the field order, and writes null fields as "null".
     */
    public String toString() {
        return "VideoModel(name=" + this.name + ", duration=" + this.duration + ", uri=" + this.uri + ", thumbUri=" +
                this.thumbUri + ", size=" + this.size + ')';
    }

    /**
     * Argument order is name, duration, uri, size, thumbUri, so size comes after uri; passing the
     * two Uris swapped or size and duration swapped still compiles.
     */
    public VideoModel(String name, String duration, Uri uri, String size, Uri thumbUri) {
        this.name = name;
        this.duration = duration;
        this.uri = uri;
        this.thumbUri = thumbUri;
        this.size = size;
    }

    public final String getDuration() {
        return this.duration;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSize() {
        return this.size;
    }

    public final Uri getUri() {
        return this.uri;
    }

    /**
     * Duration and size stay plain strings here, so any number formatting is left to the caller.
     */
    public final void setDuration(String duration) {
        this.duration = duration;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setSize(String size) {
        this.size = size;
    }

    public final void setUri(Uri uri) {
        this.uri = uri;
    }

    public Uri getThumbUri() {
        return thumbUri;
    }

    public void setThumbUri(Uri thumbUri) {
        this.thumbUri = thumbUri;
    }
}
