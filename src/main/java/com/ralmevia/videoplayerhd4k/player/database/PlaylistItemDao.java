/*
 * Operations on playlists keyed by name: insert, update, delete, list all, and fetch the rows
 * matching one name.
 */
package com.ralmevia.videoplayerhd4k.player.database;

import java.util.List;

public interface PlaylistItemDao {

    void insertPlaylist(PlaylistItem playlistItem);

    void updatePlaylist(PlaylistItem playlistItem);

    void deletePlaylist(String name);

    List<PlaylistItem> getAllPlaylist();

    List<PlaylistItem> getPlaylistVideos(String name);

}
