/*
 * Displays the videos stored for one playlist, named by the "PlaylistName" intent extra, in a
 * two-column grid, along with a banner and an interstitial of its own. loadPlaylistVideos reads
 * the playlist from the app database through getPlaylistVideos, keeps only entries whose file
 * still exists and hands them to PlaylistVideosAdpt, or else shows the empty message. The add
 * button goes through showInterstitial to addVideo, which opens AddVideosAct with the same
 * playlist name. onResume reloads the list, so changes made there appear on return.
 */
package com.ralmevia.videoplayerhd4k.player;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmevia.videoplayerhd4k.BaseActivity;
import com.ralmevia.videoplayerhd4k.MyApplication;
import com.ralmevia.videoplayerhd4k.R;
import com.ralmevia.videoplayerhd4k.player.adapter.PlaylistVideosAdpt;
import com.ralmevia.videoplayerhd4k.player.database.AppDB;
import com.ralmevia.videoplayerhd4k.player.database.DataConverter;
import com.ralmevia.videoplayerhd4k.player.database.PlaylistItem;
import com.ralmevia.videoplayerhd4k.player.database.VideoItem;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class PlaylistAct extends BaseActivity {
    TextView empty_text;
    /**
     * Holds an ad loaded with interstitial_ad_id2; null while none is ready, and cleared after
     * each dismissal or failed show before a new load starts.
     */
    public InterstitialAd mInterstitialAd;
    public String playlistName;
    TextView playlist_name;
    RecyclerView playlist_videos_recyclerView;
    ProgressBar progressBar;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.act_playlist);

        setBannerAds(this, findViewById(R.id.AdContainer1));

        loadAds();

        playlistName = getIntent().getStringExtra("PlaylistName");


        playlist_name = findViewById(R.id.playlist_name);
        playlist_name.setText(playlistName);

        findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                onBackPressed();
            }
        });

        findViewById(R.id.add_btn).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                showInterstitial();
            }
        });

        progressBar = findViewById(R.id.progressBar2);
        empty_text = findViewById(R.id.empty_text);
        empty_text.setVisibility(View.INVISIBLE);

        playlist_videos_recyclerView = findViewById(R.id.playlist_videos_recyclerView);
        playlist_videos_recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        // onResume also calls this, so on first display the list is read and bound twice.
        loadPlaylistVideos();


    }

    public void onBackPressed() {
        if (MyApplication.getApplication().isAdLoaded() && !MyApplication.getApplication().isDisable() && MyApplication.getApplication().needToShowAd()) {
            MyApplication.getApplication().showInterstitialNewBack(PlaylistAct.this, false, new MyApplication.AdsCloseListener() {
                public void onAdClosed() {
                    finish();
                }
            });
        } else {
            MyApplication.getApplication().incrementUserClickCounter();
            finish();
        }
    }

    public final void loadAds() {
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_ad_id2), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                mInterstitialAd = null;
            }

            public void onAdLoaded(InterstitialAd ad) {
                mInterstitialAd = ad;
            }
        });
    }

    public final void showInterstitial() {
        // With no ad ready the tap opens AddVideosAct directly; otherwise it opens after the ad is
        // dismissed or fails to show.
        if (mInterstitialAd != null) {
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                public void onAdDismissedFullScreenContent() {
                    // Clearing the field before reloading means a tap during the new load skips
                    // the ad instead of reusing the one already shown.
                    mInterstitialAd = null;
                    loadAds();
                    addVideo();

                }

                // A failed show drops the ad, requests a new one and opens AddVideosAct at once.
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    mInterstitialAd = null;
                    loadAds();
                    addVideo();
                }

                // The field stays set while the ad is on screen; only the two callbacks above
                // clear it.
                public void onAdShowedFullScreenContent() {
                }
            });
            mInterstitialAd.show(this);

        } else {
            addVideo();
        }
    }

    public final void addVideo() {
        Intent intent = new Intent(this, AddVideosAct.class);
        intent.putExtra("PlaylistName", playlistName);
        startActivity(intent);
    }


    private final void loadPlaylistVideos() {
        // The database read runs synchronously on the calling thread, which is the main thread
        // from onCreate or onResume.
        final List<VideoItem> playlistVideos = getPlaylistVideos();


        this.runOnUiThread(new Runnable() {
            public final void run() {

                progressBar.setVisibility(View.INVISIBLE);


                // Emptiness is checked before filtering: a playlist of 3 entries with 1 missing
                // file shows 2 items, but if all 3 files are gone the grid stays visible with no
                // items and the empty message hidden.
                if (playlistVideos != null && !playlistVideos.isEmpty()) {
                    playlist_videos_recyclerView.setVisibility(View.VISIBLE);
                    empty_text.setVisibility(View.INVISIBLE);
                    ArrayList<VideoItem> filteredVideoList = new ArrayList<>();
                    for (VideoItem item : playlistVideos) {
                        String path = item.getPath();
                        File tempFile = new File(path);
                        if (tempFile.exists()) {
                            filteredVideoList.add(item);
                        }
                    }
                    // The adapter gets the root view of this window rather than a newly inflated
                    // layout.
                    View rootView = empty_text.getRootView();
                    playlist_videos_recyclerView.setAdapter(new PlaylistVideosAdpt(filteredVideoList, PlaylistAct.this, rootView, playlistName, PlaylistAct.this));

                } else {
                    playlist_videos_recyclerView.setVisibility(View.INVISIBLE);
                    empty_text.setVisibility(View.VISIBLE);
                }

            }
        });

    }


    /**
     * Uses the first row the DAO returns for playlistName, so a playlist with that name must
     * exist; DataConverter then turns its stored videos value into VideoItem objects.
     */
    public final List<VideoItem> getPlaylistVideos() {

        PlaylistItem playlistItem = AppDB.getAppDatabase(PlaylistAct.this).playlistDao().getPlaylistVideos(playlistName).get(0);
        return DataConverter.toVideosList(playlistItem.getVideos());
    }


    public void onResume() {
        super.onResume();
        loadPlaylistVideos();
    }
}
