/*
 * Describes one video by five text fields and compares by value. equals and hashCode both use all
 * five, so two instances built separately from the same strings are equal and fall in the same
 * hash bucket.
 */
package com.ralmevia.videoplayerhd4k.player.database;

import java.util.Objects;

public final class VideoItem {
    private String duration;
    private String name;
    private String path;
    private String size;
    private String thumbUri;

    public final String getDuration() {
        return duration;
    }

    public final void setDuration(String duration) {
        this.duration = duration;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getPath() {
        return path;
    }

    public final void setPath(String path) {
        this.path = path;
    }

    public String getThumbUri() {
        return thumbUri;
    }

    public void setThumbUri(String thumbUri) {
        this.thumbUri = thumbUri;
    }

    public final String getSize() {
        return size;
    }

    public final void setSize(String size) {
        this.size = size;
    }

    public String toString() {
        return "Video(name=" + this.name + ", duration=" + this.duration + ", path=" + this.path + ", thumbUri=" + this.thumbUri + ", size=" + this.size + ")";
    }

    /**
     * A value: AddVideoAdpt finds stored entries by comparing items it builds with them.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof VideoItem)) return false;
        VideoItem other = (VideoItem) o;
        // Objects.equals treats two nulls as equal, so items whose thumbUri are both null still
        // match.
        return Objects.equals(name, other.name) && Objects.equals(duration, other.duration) && Objects.equals(path, other.path)
                && Objects.equals(thumbUri, other.thumbUri) && Objects.equals(size, other.size);
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal items hash alike. Changing a field with a
        // setter while the item sits in a HashSet, or as a HashMap key, leaves it filed under the
        // old hash.
        return Objects.hash(name, duration, path, thumbUri, size);
    }

    public VideoItem(String name, String duration, String path, String thumbUri, String size) {
        this.name = name;
        this.duration = duration;
        this.path = path;
        this.thumbUri = thumbUri;
        this.size = size;
    }
}
