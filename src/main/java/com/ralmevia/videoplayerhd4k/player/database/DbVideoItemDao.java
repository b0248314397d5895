/*
 * Operations on stored video rows: insert, delete all or by name, and list all.
 */
package com.ralmevia.videoplayerhd4k.player.database;

import java.util.List;

public interface DbVideoItemDao {
    void insertVideo(DBVideoItem... dBVideoItem);

    void deleteOldVideo();

    void deleteVideoByName(String name);

    List<DBVideoItem> getVideosList();
}
