/*
 * Builds the start screen. It clears the splash flag and starts the ad loads, then sets up a
 * two-page pager of the videos and playlists fragments tied to the tab strip. Recently played
 * videos show in a horizontal row that is rebuilt from the database on every resume, so plays made
 * on other screens appear when the user comes back. The create-playlist dialog inserts a row keyed
 * by the typed name and then opens PlaylistAct on that name. Storage permission answers are passed
 * down to VideosFrag.
 */
package com.ralmevia.videoplayerhd4k;

import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteConstraintException;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralmevia.videoplayerhd4k.player.ComingSoonAct;
import com.ralmevia.videoplayerhd4k.player.PlaylistAct;
import com.ralmevia.videoplayerhd4k.player.PlaylistFrag;
import com.ralmevia.videoplayerhd4k.player.VideosFrag;
import com.ralmevia.videoplayerhd4k.player.adapter.RecentAdpt;
import com.ralmevia.videoplayerhd4k.player.database.AppDB;
import com.ralmevia.videoplayerhd4k.player.database.DBVideoItem;
import com.ralmevia.videoplayerhd4k.player.database.PlaylistItem;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The start screen: recently played videos, then the Videos and Playlists tabs.
 */
public final class HomeAct extends BaseActivity {
    /**
     * Set in onCreate and read in onResume, which always runs after onCreate, so it is not null
     * there.
     */
    RecyclerView recentRecyclerView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.act_home);

        // While the splash flag stays set, AppOpenManager refuses every app-open ad.
        MyApplication.getApplication().setUserInSplashIntro(false);
        // The full-screen and native ads are requested each time the home screen is created,
        // before any later screen needs them.
        MyApplication.getApplication().loadAdMobFullScreenAds(this);
        MyApplication.getApplication().loadNativeAdApp();
        setBannerAds(this, (FrameLayout) findViewById(R.id.AdContainer1));

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT moves only the visible page to RESUMED; the other
        // page stays at STARTED.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            public Fragment getItem(int position) {
                // Any position other than 0 gives PlaylistFrag; getCount keeps the positions at 0
                // and 1.
                return position == 0 ? new VideosFrag() : new PlaylistFrag();
            }

            public int getCount() {
                return 2;
            }

            public CharSequence getPageTitle(int position) {
                // setupWithViewPager puts these titles on the two tabs, so their order must match
                // getItem.
                return position == 0 ? "Videos" : "Playlists";
            }
        });
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);

        recentRecyclerView = (RecyclerView) findViewById(R.id.recent_recyclerView);
        // Horizontal and not reversed, so the first item of the list sits at the left, and that
        // item is the newest once onResume has reversed the rows.
        recentRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        findViewById(R.id.create_playlist).setOnClickListener(v -> createPlaylist());
        findViewById(R.id.coming_soon).setOnClickListener(v -> startActivity(new Intent(this, ComingSoonAct.class)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playing a video changes the recents. Rows come back in the order they were inserted, so
        // reversing them puts the newest first.
        ArrayList<DBVideoItem> recents = new ArrayList<>(AppDB.getAppDatabase(this).videoDao().getVideosList());
        Collections.reverse(recents);
        // Each resume builds a new adapter that replaces the old one, so the row shows the
        // database as it is at that moment.
        recentRecyclerView.setAdapter(new RecentAdpt(recents, this, recentRecyclerView));
    }

    /**
     * The name is the playlist table's key, so the insert of a name that exists aborts.
     */
    private void createPlaylist() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_rename);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        final EditText editText = (EditText) dialog.findViewById(R.id.editText);
        dialog.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.okay).setOnClickListener(v -> {
            String name = editText.getText().toString();
            // An empty name is refused and the dialog stays open; a name made only of spaces
            // passes this check.
            if (name.length() == 0) {
                Toast.makeText(this, "Please enter name", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                // A new playlist starts with null video text and a count of 0; DataTest shows that
                // a second insert with the same name throws SQLiteConstraintException.
                AppDB.getAppDatabase(this).playlistDao().insertPlaylist(new PlaylistItem(name, null, 0));
            } catch (SQLiteConstraintException e) {
                Toast.makeText(this, "A playlist with this name already exists", Toast.LENGTH_SHORT).show();
                // Returning before dismiss keeps the dialog open, so the user can type another
                // name.
                return;
            }
            dialog.dismiss();
            Intent intent = new Intent(this, PlaylistAct.class);
            // The name is passed on under the PlaylistName extra, and it is the same key the row
            // was just inserted under.
            intent.putExtra("PlaylistName", name);
            startActivity(intent);
        });
    }

    /**
     * VideosFrag asks for the storage permission through this activity, so the answer goes on to it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every fragment the manager holds is checked, so the answer reaches a VideosFrag
        // whichever page is showing; other fragments get nothing.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof VideosFrag) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }
}
