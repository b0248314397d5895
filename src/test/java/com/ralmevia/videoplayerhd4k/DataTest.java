/*
 * Checks the JSON names and defaults of the remote settings model, the text form that
 * DataConverter gives a playlist's video list, and the playlist and recent-video DAOs against a
 * fresh database. Playlists are keyed by name, so a second insert fails and an update for an
 * unknown name changes nothing. Recents get a generated key, so rows with equal names are allowed
 * and deletion goes by name.
 */
package com.ralmevia.videoplayerhd4k;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteConstraintException;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ralmevia.videoplayerhd4k.player.database.AppDB;
import com.ralmevia.videoplayerhd4k.player.database.DBVideoItem;
import com.ralmevia.videoplayerhd4k.player.database.DataConverter;
import com.ralmevia.videoplayerhd4k.player.database.DbVideoItemDao;
import com.ralmevia.videoplayerhd4k.player.database.PlaylistItem;
import com.ralmevia.videoplayerhd4k.player.database.PlaylistItemDao;
import com.ralmevia.videoplayerhd4k.player.database.VideoItem;

import org.junit.Test;

import java.util.List;

/** The remote settings model, and the stored data the jobs rest on: the playlist text, the DAOs. */
public class DataTest extends AppTestBase {

    @Test
    public void remoteSettingsMapTheirJsonKeys() {
        // Some numbers arrive as JSON strings, such as total_ad_count "7", and are read back as
        // ints, while post_count and in_app_review are plain numbers.
        AppSettings settings = new Gson().fromJson("{\"app_chnage_link\":\"market://x\",\"Faceboook_banner_id\":\"fb1\","
                + "\"total_ad_count\":\"7\",\"ad_disable\":\"0\",\"post_count\":12,\"package\":\"com.p\",\"webp_1\":\"1\","
                + "\"adx_full_screen\":\"adx\",\"in_app_review\":2}", AppSettings.class);
        assertEquals("market://x", settings.getApp_chnage_link());
        assertEquals("fb1", settings.getFaceboook_banner_id());
        assertEquals(7, settings.getTotalAdCount());
        assertEquals("0", settings.getAdDisable());
        assertEquals(12, settings.getPost_count());
        assertEquals("com.p", settings.getPackage());
        assertEquals("1", settings.isWebpEnable());
        assertEquals("adx", settings.getAdx_full_screen());
        assertEquals(2, settings.getIn_app_review());
    }

    @Test
    public void remoteSettingsGiveTheirDefaultsAndRefuseABadAdCount() {
        // Only an empty ad_freq_count is given; the other fields checked keep their defaults, and
        // the empty ad_freq_count still reads back as "4".
        AppSettings settings = new Gson().fromJson("{\"ad_freq_count\":\"\"}", AppSettings.class);
        assertEquals("", settings.getApp_chnage_link());
        assertEquals("", settings.getUser_id());
        assertEquals("", settings.getP_link());
        assertEquals("1200000", settings.getReward_ad_time());
        assertEquals("0", settings.getForce_update());
        assertEquals(48, settings.getPost_count());
        assertEquals("4", settings.getAd_freq_count());
        assertEquals("com.hdwallpaper.wallpaper", settings.getPackage());
        assertEquals("19", settings.getAppVersion());
        assertEquals(4, settings.getTotalAdCount());
        assertEquals("1", settings.getAdDisable());
        assertNull(settings.getAdx_banner());
        AppSettings bad = new Gson().fromJson("{\"total_ad_count\":\"4x\"}", AppSettings.class);
        // The count is parsed when it is read, not when the JSON is parsed, so "4x" fails only in
        // getTotalAdCount.
        assertThrows(NumberFormatException.class, bad::getTotalAdCount);
    }

    @Test
    public void playlistTextKeepsItsVideosAndRefusesMalformedText() {
        List<VideoItem> videos = List.of(new VideoItem("Holiday", "02:05", "/v/Holiday.mp4", "/v/Holiday.mp4", "132 B"));
        String text = DataConverter.fromVideosList(videos);
        // assertEquals relies on VideoItem's equality, so the round trip must keep every field
        // that equality compares.
        assertEquals(videos, DataConverter.toVideosList(text));
        assertNull(DataConverter.toVideosList(null));
        // A null list becomes the JSON text null, and null text becomes a null list.
        assertEquals("null", DataConverter.fromVideosList(null));
        // Cut-off JSON throws instead of giving a partial list.
        assertThrows(JsonSyntaxException.class, () -> DataConverter.toVideosList("[{\"name\":"));
    }

    @Test
    public void playlistsAreKeyedAndUpdatedByName() {
        PlaylistItemDao dao = AppDB.getAppDatabase(app).playlistDao();
        dao.insertPlaylist(new PlaylistItem("Trip", null, 0));
        assertThrows(SQLiteConstraintException.class, () -> dao.insertPlaylist(new PlaylistItem("Trip", "[]", 0)));
        dao.updatePlaylist(new PlaylistItem("Trip", "[]", 3));
        // Updating a name that has no row changes nothing and adds no row, so the list stays at
        // one.
        dao.updatePlaylist(new PlaylistItem("Other", "[]", 5));
        List<PlaylistItem> all = dao.getAllPlaylist();
        assertEquals(1, all.size());
        assertEquals("[]", all.get(0).getVideos());
        assertEquals(3, all.get(0).getVideosCount());
        dao.deletePlaylist("Trip");
        // The lookup for a deleted name gives an empty list, not null, since isEmpty is called on
        // it.
        assertTrue(dao.getPlaylistVideos("Trip").isEmpty());
    }

    @Test
    public void recentsGetTheirKeyFromTheDatabaseAndGoByName() {
        DbVideoItemDao dao = AppDB.getAppDatabase(app).videoDao();
        dao.insertVideo(new DBVideoItem("Holiday", "02:05", "/v/a.mp4", "/v/a.mp4", 0));
        dao.insertVideo(new DBVideoItem("Holiday", "02:05", "/v/b.mp4", "/v/b.mp4", 0));
        dao.insertVideo(new DBVideoItem("Party", "62:05", "/v/p.mp4", "/v/p.mp4", 0));
        List<DBVideoItem> recents = dao.getVideosList();
        assertEquals(3, recents.size());
        // Two rows with the same name are kept apart by their generated vid.
        assertTrue(recents.get(0).getVid() != recents.get(1).getVid());
        // Deletes every row with that name, so both Holiday rows go and only Party remains.
        dao.deleteVideoByName("Holiday");
        assertEquals(1, dao.getVideosList().size());
        // With one row left, deleteOldVideo empties the table.
        dao.deleteOldVideo();
        assertTrue(dao.getVideosList().isEmpty());
    }
}
