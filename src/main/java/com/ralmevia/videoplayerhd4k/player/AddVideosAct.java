/*
 * Lists the videos in the device's shared media store as a two-column grid, so the user can pick
 * videos for a playlist whose name arrives as the "PlaylistName" intent extra. onCreate hides the
 * empty message and calls getPermission, which either asks for storage access under request code 1
 * or goes straight to loadVideos. The permission answer comes back through
 * onRequestPermissionsResult and takes the same path. loadVideos reads rows through getVideos,
 * then shows either the grid, fed by AddVideoAdpt, or the empty message. Back press can show an
 * app-level interstitial before finishing.
 */
package com.ralmevia.videoplayerhd4k.player;

import android.Manifest;
import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmevia.videoplayerhd4k.MyApplication;
import com.ralmevia.videoplayerhd4k.R;
import com.ralmevia.videoplayerhd4k.player.adapter.AddVideoAdpt;
import com.ralmevia.videoplayerhd4k.player.model.VideoModel;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class AddVideosAct extends AppCompatActivity {
    public String playlistName;
    RecyclerView recyclerView;
    TextView textView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.act_add_videos);

        // May be null if the extra was not supplied; it is passed unchanged to AddVideoAdpt.
        playlistName = getIntent().getStringExtra("PlaylistName");


        findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                onBackPressed();
            }
        });


        textView = findViewById(R.id.empty_text);
        // The empty message stays hidden until loading finishes or a permission is denied.
        textView.setVisibility(View.INVISIBLE);

        recyclerView = findViewById(R.id.all_videos_recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        getPermission();

    }

    /**
     * Shows the app's interstitial only when an ad is loaded, ads are not disabled and the app
     * says one is due; finish then waits for the ad to close. The click counter is incremented
     * only on the no-ad path.
     */
    public void onBackPressed() {
        if (MyApplication.getApplication().isAdLoaded() && !MyApplication.getApplication().isDisable() && MyApplication.getApplication().needToShowAd()) {
            MyApplication.getApplication().showInterstitialNewBack(AddVideosAct.this, false, new MyApplication.AdsCloseListener() {
                public void onAdClosed() {
                    finish();
                }
            });
        } else {
            MyApplication.getApplication().incrementUserClickCounter();
            finish();
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Counts denied entries; a cancelled request gives an empty grantResults array, so counter
        // stays 0 and the else branch runs.
        int counter = 0;


        for (int i = 0; i < grantResults.length; ++i) {
            // One denial is enough to show the empty message instead of the grid.
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                ++counter;
            }
        }


        if (counter != 0) {
            textView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);
        } else {
            // Only code 1, the one getPermission uses, starts loading; other granted requests
            // change nothing.
            if (requestCode == 1) {
                findViewById(R.id.progressBar3).setVisibility(View.VISIBLE);
                loadVideos();
            }
        }

    }

    /**
     * Only READ_EXTERNAL_STORAGE is checked, but read and write are requested together under code
     * 1.
     */
    private final void getPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            findViewById(R.id.progressBar3).setVisibility(View.VISIBLE);
            loadVideos();
        }

    }


    private final void loadVideos() {
        // getVideos runs synchronously on the calling thread, here the main thread from onCreate
        // or the permission callback, so runOnUiThread runs its Runnable immediately.
        final ArrayList<VideoModel> videos = getVideos();


        this.runOnUiThread(new Runnable() {
            public final void run() {
                findViewById(R.id.progressBar3).setVisibility(View.INVISIBLE);


                if (!videos.isEmpty() && videos != null) {
                    textView.setVisibility(View.INVISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);


                    // A newly inflated, detached copy of this screen's layout is handed to the
                    // adapter, not the view hierarchy on screen.
                    View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.act_add_videos, null);
                    recyclerView.setAdapter(new AddVideoAdpt(videos, AddVideosAct.this, view, playlistName, AddVideosAct.this));
                } else {
                    textView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.INVISIBLE);
                }

            }
        });


    }

    /**
     * Queries all columns of external video media with no filter or sort order and turns each row
     * into a VideoModel; the cursor is closed afterwards, and a null or empty cursor yields an
     * empty list.
     */
    public final ArrayList<VideoModel> getVideos() {
        ArrayList<VideoModel> videoList = new ArrayList<>();
        Cursor cursor = this.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null);


        if (cursor != null && cursor.moveToFirst()) {
            do {
                // Any exception while reading a row drops only that row; the loop continues with
                // the next one.
                try {

                    String title = cursor.getString(cursor.getColumnIndex("title"));
                    String size = cursor.getString(cursor.getColumnIndex("_size"));
                    long duration = cursor.getLong(cursor.getColumnIndex("duration"));
                    String dataPath = cursor.getString(cursor.getColumnIndex("_data"));

                    Uri dataUrl = Uri.parse(dataPath);

                    // Formats as minutes:seconds with minutes uncapped: 125000 ms gives 2 minutes
                    // and 125 − 120 = 5 seconds, so "02:05"; 3725000 ms gives "62:05".
                    String durationString = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(duration), TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration)));

                    // The thumbnail Uri is a file Uri for the same _data path; the content Uri
                    // built from _id is the fallback when that is null.
                    Uri thumbUri = Uri.fromFile(new File(cursor.getString(cursor.getColumnIndex("_data"))));
                    if (thumbUri == null) {
                        thumbUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, cursor.getLong(cursor.getColumnIndex("_id")));
                    }
                    videoList.add(new VideoModel(title, durationString, dataUrl, size, thumbUri));

                } catch (Exception e) {
                }

            } while (cursor.moveToNext());

        }
        if (cursor != null) {
            cursor.close();
        }

        return videoList;

    }


}
