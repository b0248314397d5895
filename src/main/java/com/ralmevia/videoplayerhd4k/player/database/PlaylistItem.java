/*
 * Holds one row of the PlaylistItem table: the name key, the videos text and a count.
 * PlaylistItemDao_Impl reads these through the getters and fills them through the constructor.
 */
package com.ralmevia.videoplayerhd4k.player.database;

public final class PlaylistItem {
    private String name;
    private String videos;
    /**
     * This count is set independently of videos; the DAO stores whatever value it is given.
     */
    private int videosCount;

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getVideos() {
        return videos;
    }

    public final void setVideos(String videos) {
        this.videos = videos;
    }

    public final int getVideosCount() {
        return videosCount;
    }

    public final void setVideosCount(int videosCount) {
        this.videosCount = videosCount;
    }

    public String toString() {
        return "Playlist(name=" + this.name + ", videos=" + this.videos + ", videosCount=" + this.videosCount + ")";
    }

    public PlaylistItem(String name, String videos, int videosCount) {
        this.name = name;
        this.videos = videos;
        this.videosCount = videosCount;
    }
}
