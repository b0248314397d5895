/*
 * Exercises playlists through the real activities: creating one from home, listing it on the home
 * pager's second tab, adding and removing videos in the add screen, playing from a playlist, and
 * deleting one. Each test first places video files with video(...), then drives the screens with
 * the base class helpers and checks both the views and what the playlist DAO has stored, so a
 * change to saving shows in both. Toast texts are read back through ShadowToast, so the exact
 * messages are part of what is checked. The shared files holiday and party are set only by
 * twoVideos, which a test must call before it uses them.
 */
package com.ralmevia.videoplayerhd4k;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralmevia.videoplayerhd4k.player.AddVideosAct;
import com.ralmevia.videoplayerhd4k.player.PlaylistAct;
import com.ralmevia.videoplayerhd4k.player.VideoPlayAct;
import com.ralmevia.videoplayerhd4k.player.adapter.PlaylistAdpt;
import com.ralmevia.videoplayerhd4k.player.database.AppDB;
import com.ralmevia.videoplayerhd4k.player.database.DataConverter;
import com.ralmevia.videoplayerhd4k.player.database.PlaylistItem;
import com.ralmevia.videoplayerhd4k.player.database.VideoItem;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

/** Playlists, one playlist, adding videos to it. */
public class PlaylistsTest extends AppTestBase {
    /**
     * Null in any test that does not call twoVideos first.
     */
    private File holiday;
    private File party;

    /**
     * The assertions in VideosTest pair 125_000 with "02:05" and 3_725_000 with "62:05", and the
     * later third argument puts Party first in the home list.
     */
    private void twoVideos() throws Exception {
        holiday = video("Holiday.mp4", 125_000, 1000);
        party = video("Party.mp4", 3_725_000, 2000);
    }

    /**
     * Takes the first row the DAO returns for the name and converts its stored videos field back
     * into a list; an unknown name makes get(0) throw IndexOutOfBoundsException.
     */
    private List<VideoItem> stored(String name) {
        PlaylistItem item = AppDB.getAppDatabase(app).playlistDao().getPlaylistVideos(name).get(0);
        return DataConverter.toVideosList(item.getVideos());
    }

    /**
     * Page 1 is the second page; Phone.run gives the switch 500 ms before the list is looked up.
     */
    private RecyclerView playlistTab(HomeAct home) {
        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(1);
        Phone.run(500);
        return home.findViewById(R.id.playlist_recyclerView);
    }

    @Test
    public void aNewPlaylistOpensAndTheTabListsIt() {
        HomeAct home = openHome();
        PlaylistAct playlist = createPlaylist(home, "Trip");
        // A new playlist opens on its own screen with its name as title and the empty text shown.
        assertEquals("Trip", text(playlist.getWindow().getDecorView(), R.id.playlist_name));
        assertEquals(View.VISIBLE, playlist.findViewById(R.id.empty_text).getVisibility());

        Phone.back();
        RecyclerView list = playlistTab(home);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = row(list, 0).itemView;
        assertEquals("Trip", text(row, R.id.playlist_title));
        // The count keeps the plural even for zero ("0 Videos"), and an empty playlist shows the
        // no-videos marker instead of the play button.
        assertEquals("0 Videos", text(row, R.id.videos_count));
        assertEquals(View.VISIBLE, row.findViewById(R.id.no_videos).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.play_btn).getVisibility());
    }

    @Test
    public void aPlaylistNeedsANameThatIsNotTaken() {
        HomeAct home = openHome();
        createPlaylist(home, "Trip");
        Phone.back();
        click(home.findViewById(R.id.create_playlist));
        // An empty name only toasts and leaves the dialog open, so dialog() still finds its field
        // on the next line.
        click(dialog().findViewById(R.id.okay));
        assertEquals("Please enter name", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog().findViewById(R.id.editText)).setText("Trip");
        // A taken name also keeps the user on home (click reports the current activity), and the
        // database still holds just one playlist.
        assertTrue(click(dialog().findViewById(R.id.okay)) instanceof HomeAct);
        assertEquals("A playlist with this name already exists", ShadowToast.getTextOfLatestToast());
        assertEquals(1, AppDB.getAppDatabase(app).playlistDao().getAllPlaylist().size());
    }

    @Test
    public void addedVideosAreStoredAndShownAsMembersWhenReopened() throws Exception {
        twoVideos();
        // Positions follow the add list, which has the older Holiday at 0, so the stored list
        // starts with Holiday.
        PlaylistAct playlist = playlistWith("Trip", 0, 1);
        List<VideoItem> videos = stored("Trip");
        assertEquals(2, videos.size());
        assertEquals(holiday.getPath(), videos.get(0).getPath());
        // The stored row carries its own count besides the list, and both must agree.
        assertEquals(2, AppDB.getAppDatabase(app).playlistDao().getPlaylistVideos("Trip").get(0).getVideosCount());

        AddVideosAct add = (AddVideosAct) click(playlist.findViewById(R.id.add_btn));
        View holidayRow = row(addList(add), 0).itemView;
        assertEquals(View.VISIBLE, holidayRow.findViewById(R.id.remove_video_btn).getVisibility());
        assertEquals(View.GONE, holidayRow.findViewById(R.id.add_video_btn).getVisibility());
        // Removing in the add screen writes to the database at once, before the screen is left.
        click(holidayRow.findViewById(R.id.remove_video_btn));
        assertEquals(1, stored("Trip").size());
        assertEquals(party.getPath(), stored("Trip").get(0).getPath());
        // Rebinding row 0 stands for scrolling back to it; the rebound row must show the add
        // button again, so binding has to reflect the removal.
        addList(add).getAdapter().notifyItemChanged(0);
        Phone.run(500);
        assertEquals("bound again, as when scrolled back", View.VISIBLE, row(addList(add), 0).itemView.findViewById(R.id.add_video_btn).getVisibility());

        Phone.back();
        add = (AddVideosAct) click(playlist.findViewById(R.id.add_btn));
        assertEquals(View.VISIBLE, row(addList(add), 0).itemView.findViewById(R.id.add_video_btn).getVisibility());
        assertEquals(View.VISIBLE, row(addList(add), 1).itemView.findViewById(R.id.remove_video_btn).getVisibility());
    }

    @Test
    public void aPlaylistShowsItsExistingVideosAndPlaysFromTheTappedOne() throws Exception {
        twoVideos();
        // A third file is added and then deleted from disk, so the reopened playlist must drop it
        // and list 2 videos.
        File gone = video("Gone.mp4", 1000, 500);
        PlaylistAct playlist = playlistWith("Trip", 0, 1, 2);
        gone.delete();
        Phone.back();
        // The playlist is reopened from the tab's row, so its screen is built again after the file
        // was deleted.
        playlist = (PlaylistAct) click(row(playlistTab((HomeAct) Phone.settle()), 0).itemView);
        RecyclerView list = playlist.findViewById(R.id.playlist_videos_recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Party", text(row(list, 1).itemView, R.id.video_title));
        assertEquals("132 B", text(row(list, 1).itemView, R.id.video_size));

        // Tapping the second video plays the whole playlist from index 1, and the player's title
        // is the playlist name.
        VideoPlayAct player = (VideoPlayAct) click(row(list, 1).itemView.findViewById(R.id.video_thumbnail));
        assertEquals("Trip", text(player.getWindow().getDecorView(), R.id.video_title));
        assertEquals(2, player.getPlayer().getMediaItemCount());
        assertEquals(1, player.getPlayer().getCurrentWindowIndex());
        // The expected URI is Uri.parse of the stored path, without the file scheme that
        // Uri.fromFile gives in VideosTest.
        assertEquals(Uri.parse(party.getPath()), player.getPlayer().getCurrentMediaItem().playbackProperties.uri);
    }

    @Test
    public void playlistVideoOptionsActOnThatVideo() throws Exception {
        twoVideos();
        PlaylistAct playlist = playlistWith("Trip", 0, 1);
        RecyclerView list = playlist.findViewById(R.id.playlist_videos_recyclerView);
        click(row(list, 1).itemView.findViewById(R.id.more_image));
        click(popup().getContentView().findViewById(R.id.rename));
        ((EditText) dialog().findViewById(R.id.editText)).setText("Beach");
        click(dialog().findViewById(R.id.okay));
        // Renaming from a playlist row renames the file on disk, not only the entry.
        assertFalse(party.exists());
        assertTrue(new File(videos, "Beach.mp4").exists());
        assertEquals("Beach", text(row(list, 1).itemView, R.id.video_title));
        for (String name : new String[]{"phone", "Sea"}) {
            // "phone" is also in the storage folder's name, videoplayer-phone-storage
            click(row(list, 1).itemView.findViewById(R.id.more_image));
            click(popup().getContentView().findViewById(R.id.rename));
            ((EditText) dialog().findViewById(R.id.editText)).setText(name);
            click(dialog().findViewById(R.id.okay));
        }
        assertTrue(new File(videos, "Sea.mp4").exists());

        // Row 0 is Holiday; deleting it removes both the file and the row from this list.
        click(row(list, 0).itemView.findViewById(R.id.more_image));
        click(popup().getContentView().findViewById(R.id.delete));
        click(dialog().findViewById(R.id.delete));
        assertFalse(holiday.exists());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void theTabCountsExistingVideosPlaysOpensAndDeletesAPlaylist() throws Exception {
        twoVideos();
        playlistWith("Trip", 0, 1);
        // Holiday is deleted from disk after being added, so the tab counts only the file that
        // still exists: "1 Videos".
        holiday.delete();
        HomeAct home = (HomeAct) Phone.back();
        RecyclerView list = playlistTab(home);
        View row = row(list, 0).itemView;
        assertEquals("1 Videos", text(row, R.id.videos_count));
        assertEquals(View.VISIBLE, row.findViewById(R.id.play_btn).getVisibility());

        // Playing from the tab skips the missing file, which leaves one media item.
        VideoPlayAct player = (VideoPlayAct) click(row.findViewById(R.id.thumbnail));
        assertTrue(player.isPlaylist());
        assertEquals(1, player.getPlayer().getMediaItemCount());
        Phone.back();
        assertTrue(click(row(list, 0).itemView) instanceof PlaylistAct);
        Phone.back();

        // A long press opens the delete dialog; cancel keeps the playlist, delete removes it from
        // the database and from the list.
        row(list, 0).itemView.performLongClick();
        Phone.run(500);
        click(dialog().findViewById(R.id.cancel));
        assertEquals(1, AppDB.getAppDatabase(app).playlistDao().getAllPlaylist().size());
        row(list, 0).itemView.performLongClick();
        Phone.run(500);
        click(dialog().findViewById(R.id.delete));
        assertEquals(0, AppDB.getAppDatabase(app).playlistDao().getAllPlaylist().size());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void aPlaylistWhoseVideosWereAllTakenOutStillLists() throws Exception {
        twoVideos();
        PlaylistAct playlist = playlistWith("Trip", 0);
        AddVideosAct add = (AddVideosAct) click(playlist.findViewById(R.id.add_btn));
        // Removing the only video leaves the playlist stored with 0 videos.
        click(row(addList(add), 0).itemView.findViewById(R.id.remove_video_btn));
        Phone.back();
        HomeAct home = (HomeAct) Phone.back();
        View row = row(playlistTab(home), 0).itemView;
        assertEquals("0 Videos", text(row, R.id.videos_count));
        assertEquals(View.GONE, row.findViewById(R.id.play_btn).getVisibility());
        // With nothing to play, tapping the thumbnail only toasts instead of opening the player.
        click(row.findViewById(R.id.thumbnail));
        assertEquals("No videos in playlist to play!", ShadowToast.getTextOfLatestToast());

        // Fun, created second, sits at position 1.
        playlistWith("Fun", 0);
        RecyclerView list = playlistTab((HomeAct) Phone.back());
        PlaylistAdpt.ViewHolder recycled = (PlaylistAdpt.ViewHolder) row(list, 0);
        ((PlaylistAdpt) list.getAdapter()).bindViewHolder(recycled, 1);
        assertEquals("Fun", recycled.getPlaylistName().getText().toString());
        assertEquals(View.VISIBLE, recycled.getPlay().getVisibility());
        assertEquals(View.GONE, recycled.getNoVideos().getVisibility());
    }
}
