/*
 * Holds one row of the DBVideoItem table, with vid as its numeric key and four text columns.
 * DbVideoItemDao_Impl reads the getters when inserting and builds instances through the
 * constructor when reading.
 */
package com.ralmevia.videoplayerhd4k.player.database;

public final class DBVideoItem {
    private String name;
    private String duration;
    private String path;
    private String thumbUri;
    /**
     * A vid of 0 asks the insert for a new key, because the insert statement turns 0 into NULL.
     */
    private int vid;

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getDuration() {
        return duration;
    }

    public final void setDuration(String duration) {
        this.duration = duration;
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

    public final int getVid() {
        return vid;
    }

    public final void setVid(int vid) {
        this.vid = vid;
    }

    public String toString() {
        return "DbVideoModel(name=" + this.name + ", duration=" + this.duration + ", path=" + this.path + ", thumbUri=" + this.thumbUri + ", vid=" + this.vid + ")";
    }

    /**
     * Arguments come in name, duration, path, thumbUri, vid order, which differs from the table's
     * column order; positional calls must follow this list.
     */
    public DBVideoItem(String name, String duration, String path, String thumbUri, int vid) {
        this.name = name;
        this.duration = duration;
        this.path = path;
        this.thumbUri = thumbUri;
        this.vid = vid;
    }
}
