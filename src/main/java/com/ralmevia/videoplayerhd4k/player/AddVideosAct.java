package com.ralmevia.videoplayerhd4k.player;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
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
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Lists every device video from MediaStore in a two-column grid, so videos can be added to the
 * playlist named by the "PlaylistName" extra.
 */
public final class AddVideosAct extends AppCompatActivity {
    public String playlistName;
    RecyclerView recyclerView;
    TextView textView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.act_add_videos);

        // Null if the starting intent lacks the extra. It is passed to the adapter as is.
        playlistName = getIntent().getStringExtra("PlaylistName");


        findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                onBackPressed();
            }
        });


        textView = (TextView) findViewById(R.id.empty_text);
        // 4 is View.INVISIBLE. The empty message stays hidden until loading finishes or a
        // permission is denied.
        textView.setVisibility(4);

        recyclerView = (RecyclerView) findViewById(R.id.all_videos_recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        getPermission();

    }

    public void onBackPressed() {
        // The back interstitial shows only when one is loaded, ads are enabled and the app-wide
        // pacing allows it, and the activity finishes once it closes. Otherwise the click counter
        // advances and the activity finishes at once.
        if (MyApplication.getApplication().isAdLoaded() && !MyApplication.getApplication().isDisable() && MyApplication.getApplication().needToShowAd()) {
            MyApplication.getApplication().showInterstitialNewBack(AddVideosAct.this, false, new MyApplication.AdsCloseListener() {
                public void AdClosedY() {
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
        int i;

        HashMap deniedPerm = new HashMap();
        int counter = 0;


        int v1 = grantResults.length;
        for (i = 0; i < v1; ++i) {
            // -1 is the denied result. One denial is enough to show the empty message instead of
            // the grid.
            if (grantResults[i] == -1) {
                deniedPerm.put(permissions[i], Integer.valueOf(grantResults[i]));
                ++counter;
            }
        }


        if (counter != 0) {
            textView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);
        } else {
            // Only request code 1, the one sent by getPermission, starts loading.
            if (requestCode == 1) {
                ((ProgressBar) findViewById(R.id.progressBar3)).setVisibility(View.VISIBLE);
                loadVideos();
            }
        }

    }

    private final void getPermission() {
        // Only read access is checked. If it is missing, read and write are both requested with
        // code 1, and loading waits for onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == -1) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        } else {
            ((ProgressBar) findViewById(R.id.progressBar3)).setVisibility(View.VISIBLE);
            loadVideos();
        }

    }


    private final void loadVideos() {
        // The query runs on the calling thread. When that is the main thread, runOnUiThread runs
        // the block below at once.
        final ArrayList videos = getVideos();


        this.runOnUiThread(new Runnable() {
            public final void run() {
                ((ProgressBar) findViewById(R.id.progressBar3)).setVisibility(4);


                if (!videos.isEmpty() && videos != null) {
                    textView.setVisibility(4);
                    recyclerView.setVisibility(0);


                    // A fresh, unattached inflation of this activity's layout is what the adapter
                    // receives as its view argument.
                    View view = ((LayoutInflater) getSystemService("layout_inflater")).inflate(R.layout.act_add_videos, null);
                    recyclerView.setAdapter(new AddVideoAdpt(videos, AddVideosAct.this, view, playlistName, AddVideosAct.this));
                } else {
                    textView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(4);
                }

            }
        });


    }

    public final ArrayList<VideoModel> getVideos() {
        ArrayList<VideoModel> videoList = new ArrayList();
        // Asks for all columns, with no filter, in the provider's default order.
        Cursor cursor = this.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, (String[]) null, (String) null, (String[]) null, (String) null);


        if (cursor != null && cursor.moveToFirst()) {
            do {
                try {

                    String title = cursor.getString(cursor.getColumnIndex("title"));
                    String size = cursor.getString(cursor.getColumnIndex("_size"));
                    long duration = cursor.getLong(cursor.getColumnIndex("duration"));
                    // _data holds the file path. It is used both as the playback Uri and as the
                    // thumbnail file.
                    String dataPath = cursor.getString(cursor.getColumnIndex("_data"));

                    Uri dataUrl = Uri.parse(dataPath);

                    // Formats milliseconds as minutes:seconds, e.g. 125000 ms gives "02:05".
                    // Minutes do not roll into hours, so 3725000 ms gives "62:05".
                    String durationString = String.format("%02d:%02d", Arrays.copyOf(new Object[]{TimeUnit.MILLISECONDS.toMinutes(duration), TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration))}, 2));

                    Uri thumbUri = Uri.fromFile(new File(cursor.getString(cursor.getColumnIndex("_data"))));
                    if (thumbUri == null) {
                        thumbUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, cursor.getLong(cursor.getColumnIndex("_id")));
                    }
                    videoList.add(new VideoModel(title, durationString, dataUrl, size, thumbUri));

                } catch (Exception e) {
                    // A row that throws while being read is dropped silently, and the loop carries
                    // on with the next row.
                    ;
                }

            } while (cursor.moveToNext());

        }
        if (cursor != null) {
            cursor.close();
        }

        // Empty, never null, when the query returns no cursor or no rows.
        return videoList;

    }


}
