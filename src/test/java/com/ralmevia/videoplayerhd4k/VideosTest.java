/*
 * Checks the home list of device videos as the media store reports them: order, the two-column
 * grid, title, duration and size text, the empty and permission-refused states, playing a tapped
 * video and storing it in recents, and the row options popup (rename, delete, properties, share).
 * Files are placed in the storage folder with video(...) and sparse, and the store lists them from
 * there, so their times set the order. The views are read through the base helpers row, text,
 * dialog and popup, and the recents are cross-checked against videoDao rows.
 */
package com.ralmevia.videoplayerhd4k;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmevia.videoplayerhd4k.player.VideoPlayAct;
import com.ralmevia.videoplayerhd4k.player.database.AppDB;
import com.ralmevia.videoplayerhd4k.player.database.DBVideoItem;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/** The device's videos, playing one, its options, the recents. */
public class VideosTest extends AppTestBase {

    private RecyclerView videoList(Activity home) {
        return home.findViewById(R.id.videos_recyclerView);
    }

    @Test
    public void listsTheDeviceVideosNewestFirstInTwoColumns() throws Exception {
        // Party has the later time, so it heads the newest-first list even though the store
        // returns oldest first.
        video("Holiday.mp4", 125_000, 1000);
        video("Party.mp4", 3_725_000, 2000);
        // A non-video file in the same folder must not appear, so the count stays 2.
        new File(videos, "notes.txt").createNewFile();
        RecyclerView list = videoList(openHome());

        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(2, list.getAdapter().getItemCount());
        View first = row(list, 0).itemView;
        assertEquals("Party", text(first, R.id.video_title));
        // 3_725_000 ms is 3725 s and shows as 62:05: minutes are not carried into hours.
        assertEquals("62:05", text(first, R.id.video_duration));
        assertEquals("132 B", text(first, R.id.video_size));
        assertNotNull(((ImageView) first.findViewById(R.id.video_thumbnail)).getDrawable());
        assertEquals("Holiday", text(row(list, 1).itemView, R.id.video_title));
        // 125_000 ms is 125 s and shows as 02:05, each part padded to two digits.
        assertEquals("02:05", text(row(list, 1).itemView, R.id.video_duration));
    }

    @Test
    public void sizesAreShownInTheirLargestUnit() throws Exception {
        new File(videos, "Empty.mp4").createNewFile();
        new File(videos, "Empty.mp4").setLastModified(1000_000);
        sparse(video("Five.mp4", 0, 2000), 5_242_880);
        // 1_610_612_736 is 1.5 × 1024³ and shows as "1.5 GB"; 5_242_880 is 5 × 1024² and shows as
        // "5 MB", with no decimal.
        sparse(video("Large.mp4", 59_999, 3000), 1_610_612_736L);
        RecyclerView list = videoList(openHome());

        assertEquals("1.5 GB", text(row(list, 0).itemView, R.id.video_size));
        // 59_999 ms shows as 00:59, so seconds are cut off, not rounded.
        assertEquals("00:59", text(row(list, 0).itemView, R.id.video_duration));
        assertEquals("5 MB", text(row(list, 1).itemView, R.id.video_size));
        assertEquals("0 B", text(row(list, 2).itemView, R.id.video_size));
        // The zero-byte file has no movie header, so its duration is 0.
        assertEquals("00:00", text(row(list, 2).itemView, R.id.video_duration));
    }

    /**
     * Grows the file to the given length without writing data, so the header the helper wrote
     * stays at the start while the reported size becomes length.
     */
    private static void sparse(File file, long length) throws Exception {
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(length);
        }
    }

    @Test
    public void noVideosShowsTheEmptyText() {
        HomeAct home = openHome();
        assertEquals(View.VISIBLE, home.findViewById(R.id.empty_text).getVisibility());
        // An empty list is made INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, videoList(home).getVisibility());
    }

    @Test
    public void refusedStoragePermissionShowsTheEmptyText() throws Exception {
        video("Holiday.mp4", 125_000, 1000);
        // With the read permission denied, home asks for it with request code 1; the test then
        // answers that request by hand with -1, which is PERMISSION_DENIED, for both permissions.
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        HomeAct home = openHome();
        assertEquals(1, shadowOf(home).getLastRequestedPermission().requestCode);

        home.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{-1, -1});
        assertEquals(View.VISIBLE, home.findViewById(R.id.empty_text).getVisibility());
        assertEquals(View.INVISIBLE, videoList(home).getVisibility());
    }

    @Test
    public void tappingAVideoRecordsItInRecentsAndPlaysIt() throws Exception {
        File holiday = video("Holiday.mp4", 125_000, 1000);
        HomeAct home = openHome();
        VideoPlayAct player = (VideoPlayAct) click(row(videoList(home), 0).itemView);

        assertEquals("Holiday", text(player.getWindow().getDecorView(), R.id.video_title));
        // Home plays a file URI made with Uri.fromFile.
        assertEquals(Uri.fromFile(holiday), player.getPlayer().getCurrentMediaItem().playbackProperties.uri);
        assertTrue(player.getPlayer().getPlayWhenReady());
        // The tap stores one recents row with the file's path.
        List<DBVideoItem> recents = AppDB.getAppDatabase(app).videoDao().getVideosList();
        assertEquals(1, recents.size());
        assertEquals(holiday.getPath(), recents.get(0).getPath());

        assertSame(home, Phone.back());
        // Only the tap on the row is counted; going back adds nothing.
        assertEquals(1, app.userClickCount);
        RecyclerView recentList = home.findViewById(R.id.recent_recyclerView);
        assertEquals(1, recentList.getAdapter().getItemCount());
        // The recents row shows the video's duration in textView.
        assertEquals("02:05", text(row(recentList, 0).itemView, R.id.textView));
    }

    @Test
    public void recentsPlayTheTappedVideoAndMakeItTheNewest() throws Exception {
        File holiday = video("Holiday.mp4", 125_000, 1000);
        video("Party.mp4", 3_725_000, 2000);
        HomeAct home = openHome();
        click(row(videoList(home), 1).itemView);
        Phone.back();
        click(row(videoList(home), 0).itemView);
        Phone.back();
        RecyclerView recentList = home.findViewById(R.id.recent_recyclerView);
        // Party, played last, heads the recents list.
        assertEquals("62:05", text(row(recentList, 0).itemView, R.id.textView));

        VideoPlayAct player = (VideoPlayAct) click(row(recentList, 1).itemView);
        assertEquals(Uri.fromFile(holiday), player.getPlayer().getCurrentMediaItem().playbackProperties.uri);
        Phone.back();
        List<DBVideoItem> recents = AppDB.getAppDatabase(app).videoDao().getVideosList();
        // Replaying Holiday adds no duplicate, and the DAO list has it last while the screen shows
        // it first, so the screen shows the DAO order reversed.
        assertEquals(2, recents.size());
        assertEquals("Holiday", recents.get(1).getName());
        assertEquals("02:05", text(row(recentList, 0).itemView, R.id.textView));
    }

    /** Opens the more popup of a row and taps one of its options. */
    private Activity option(Activity home, int position, int optionId) {
        click(row(videoList(home), position).itemView.findViewById(R.id.more_image));
        assertTrue(popup().isShowing());
        return click(popup().getContentView().findViewById(optionId));
    }

    @Test
    public void renameNeedsANameThenRenamesTheFileAndTheRow() throws Exception {
        File holiday = video("Holiday.mp4", 125_000, 1000);
        HomeAct home = openHome();
        option(home, 0, R.id.rename);
        Dialog dialog = dialog();
        EditText name = dialog.findViewById(R.id.editText);
        // The field starts with the name without its extension.
        assertEquals("Holiday", name.getText().toString());
        name.setText("");
        click(dialog.findViewById(R.id.okay));
        assertEquals("Please enter name", ShadowToast.getTextOfLatestToast());
        // An empty name only toasts, and the file is left as it was.
        assertTrue(holiday.exists());

        option(home, 0, R.id.rename);
        ((EditText) dialog().findViewById(R.id.editText)).setText("Trip");
        click(dialog().findViewById(R.id.okay));
        assertFalse(holiday.exists());
        // The .mp4 extension is kept on rename.
        assertTrue(new File(videos, "Trip.mp4").exists());
        assertEquals("Trip", text(row(videoList(home), 0).itemView, R.id.video_title));
        for (String newName : new String[]{"phone", "Sea"}) {
            // "phone" is also in the storage folder's name, videoplayer-phone-storage
            option(home, 0, R.id.rename);
            ((EditText) dialog().findViewById(R.id.editText)).setText(newName);
            click(dialog().findViewById(R.id.okay));
        }
        assertTrue(new File(videos, "Sea.mp4").exists());
    }

    @Test
    public void deleteAsksThenRemovesTheFileAndTheRow() throws Exception {
        File holiday = video("Holiday.mp4", 125_000, 1000);
        video("Party.mp4", 3_725_000, 2000);
        HomeAct home = openHome();
        // Row 1 is the older Holiday.
        option(home, 1, R.id.delete);
        click(dialog().findViewById(R.id.cancel));
        assertTrue(holiday.exists());

        option(home, 1, R.id.delete);
        click(dialog().findViewById(R.id.delete));
        assertFalse(holiday.exists());
        assertEquals("Video deleted successfully!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, videoList(home).getAdapter().getItemCount());

        // Beach is newer than Party, so it takes row 0 on a fresh home; after it is deleted,
        // properties and playing row 0 must both act on Party, the row that moved up.
        video("Beach.mp4", 1000, 3000);
        home = openHome();
        option(home, 0, R.id.delete);
        click(dialog().findViewById(R.id.delete));
        option(home, 0, R.id.properties);
        assertEquals("the row that moved up", "Party", text(dialog().findViewById(R.id.okay).getRootView(), R.id.video_title));
        VideoPlayAct player = (VideoPlayAct) click(row(videoList(home), 0).itemView);
        assertEquals("Party", text(player.getWindow().getDecorView(), R.id.video_title));
    }

    @Test
    public void propertiesShowNameDurationDateAndPath() throws Exception {
        File holiday = video("Holiday.mp4", 125_000, 1000);
        HomeAct home = openHome();
        option(home, 0, R.id.properties);
        View dialog = dialog().findViewById(R.id.okay).getRootView();
        assertEquals("Holiday", text(dialog, R.id.video_title));
        assertEquals("02:05", text(dialog, R.id.duration));
        // The expected date uses the same pattern and the default time zone, so it holds whatever
        // zone the tests run in.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(new Date(1000_000)), text(dialog, R.id.date));
        assertEquals(holiday.getAbsolutePath(), text(dialog, R.id.path));
    }

    @Test
    public void shareOffersTheFileThroughTheFileProvider() throws Exception {
        video("Holiday.mp4", 125_000, 1000);
        HomeAct home = openHome();
        option(home, 0, R.id.share_video);
        // The last entry of Phone.outside is taken as the chooser that the share sent out.
        Intent chooser = Phone.outside.get(Phone.outside.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/mp4", send.getType());
        // The file is offered as a content URI from the app's file provider, not as a file path.
        assertEquals(Uri.parse("content://com.ralmevia.videoplayerhd4k.provider/external/Holiday.mp4"),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
