/*
 * Shows the saved playlists as a vertical list, or an empty-state text when there are none.
 * onCreateView inflates the layout, sets up the RecyclerView and calls loadPlaylists. onResume
 * calls it again, so each time the fragment comes to the front the playlists are re-read through
 * AppDB's playlistDao() and a new PlaylistAdpt replaces the old one.
 */
package com.ralmevia.videoplayerhd4k.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmevia.videoplayerhd4k.R;
import com.ralmevia.videoplayerhd4k.player.adapter.PlaylistAdpt;
import com.ralmevia.videoplayerhd4k.player.database.AppDB;
import com.ralmevia.videoplayerhd4k.player.database.PlaylistItem;

import java.util.ArrayList;
import java.util.List;

public final class PlaylistFrag extends Fragment {
    public View myView;
    TextView textView;
    RecyclerView recyclerView;
    ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myView = inflater.inflate(R.layout.frag_playlist, container, false);
        progressBar = myView.findViewById(R.id.playlist_progressBar);
        textView = myView.findViewById(R.id.empty_text);
        // Stays hidden until a load finds no playlists.
        textView.setVisibility(View.INVISIBLE);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView = myView.findViewById(R.id.playlist_recyclerView);
        recyclerView.setLayoutManager(layoutManager);
        loadPlaylists();
        return myView;
    }

    private void loadPlaylists() {
        // load playlists
        List<PlaylistItem> playlistItems = getPlaylists();

        // Fragment lifecycle callbacks run on the main thread, so runOnUiThread runs this Runnable
        // at once instead of posting it, and the query above has already finished.
        requireActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(View.INVISIBLE);
                if (playlistItems.isEmpty()) {
                    recyclerView.setVisibility(View.INVISIBLE);
                    textView.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    textView.setVisibility(View.INVISIBLE);
                    // Each load builds a new adapter over the fetched list, and PlaylistAdpt
                    // removes entries from this same list when a playlist is deleted.
                    PlaylistAdpt playlistAdpt = new PlaylistAdpt((ArrayList<PlaylistItem>) playlistItems, requireActivity());
                    recyclerView.setAdapter(playlistAdpt);
                }
            }
        });
    }

    public final List<PlaylistItem> getPlaylists() {
        return AppDB.getAppDatabase(requireActivity()).playlistDao().getAllPlaylist();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On first display this runs right after onCreateView, so the list loads twice. Later
        // resumes pick up playlists added or removed in other screens.
        loadPlaylists();
    }
}
