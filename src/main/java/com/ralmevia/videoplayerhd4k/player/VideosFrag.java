/*
 * Lists the device's videos from MediaStore in a two-column grid once storage read permission is
 * held. onCreateView and onResume both call getPermission. It either requests read and write
 * storage access with request code 1, or, when read access is already granted, shows the progress
 * bar and calls loadVideos. onRequestPermissionsResult takes the same route to loadVideos when
 * nothing was denied. loadVideos calls getVideos, which turns each MediaStore row into a
 * VideoModel, then reverses the list and hands it to a VideoAdpt, or shows the empty text when the
 * list is empty.
 */
package com.ralmevia.videoplayerhd4k.player;

import android.Manifest;
import android.content.ContentUris;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmevia.videoplayerhd4k.R;
import com.ralmevia.videoplayerhd4k.player.adapter.VideoAdpt;
import com.ralmevia.videoplayerhd4k.player.model.VideoModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

public final class VideosFrag extends Fragment {
    public View myView;
    RecyclerView recyclerView;
    ProgressBar progressBar;
    TextView empty_text;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myView = inflater.inflate(R.layout.frag_videos, container, false);
        progressBar = myView.findViewById(R.id.progressBar);
        empty_text = myView.findViewById(R.id.empty_text);
        empty_text.setVisibility(View.INVISIBLE);
        // The grid shows two videos per row.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView = myView.findViewById(R.id.videos_recyclerView);
        recyclerView.setLayoutManager(layoutManager);
        getPermission();
        return myView;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array leaves this count at zero and is treated like a full grant.
        int permissions_not_granted = 0;
        for (int index = 0; index < grantResults.length; index++) {
            // One denied entry among the requested permissions is enough to show the empty text.
            if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
                permissions_not_granted++;
            }
        }
        // With no denials, only request code 1, the code getPermission uses, starts a load; any
        // other code leaves the views unchanged.
        if (permissions_not_granted != 0) {
            empty_text.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);
        } else if (requestCode == 1) {
            progressBar.setVisibility(View.VISIBLE);
            loadVideos();
        }
    }


    private void getPermission() {
        // Only read access is checked, but both read and write are requested. Because onResume
        // also calls this method, a missing read permission is requested again every time the
        // fragment resumes.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            loadVideos();
        }
    }

    private void loadVideos() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // getVideos runs inside the Runnable on the main thread, so the MediaStore query
                // finishes before the progress bar is hidden.
                ArrayList<VideoModel> arrayList = getVideos();
                progressBar.setVisibility(View.INVISIBLE);
                if (arrayList.isEmpty()) {
                    empty_text.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.INVISIBLE);
                    return;
                }
                empty_text.setVisibility(View.INVISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                // The query passes no sort order, so this reverses whatever row order the provider
                // returned.
                Collections.reverse(arrayList);
                // Besides the list, the adapter receives the fragment's root view and its
                // activity.
                recyclerView.setAdapter(new VideoAdpt(arrayList, getContext(), myView, getActivity()));
            }
        });
    }

    public final ArrayList<VideoModel> getVideos() {
        Uri coverUri;
        ArrayList<VideoModel> arrayList = new ArrayList<>();
        // A null projection, selection and sort order return every column of every external video
        // row. A null cursor yields an empty list.
        Cursor cursor = requireContext().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                try {
                    String title = cursor.getString(cursor.getColumnIndex("title"));
                    // The size is kept as the column's string form, not as a number.
                    String size = cursor.getString(cursor.getColumnIndex("_size"));
                    long duration = cursor.getLong(cursor.getColumnIndex("duration"));
                    // The raw file path is parsed as it stands, giving a Uri with no scheme. The
                    // cover Uri below is built from the same path as a file Uri.
                    Uri uri = Uri.parse(cursor.getString(cursor.getColumnIndex("_data")));
                    // This formats whole minutes and leftover seconds of the millisecond duration:
                    // 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, so "02:05". Hours are
                    // not split out, so 3725000 ms shows as "62:05".
                    String durationText = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(duration), TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration)));
                    coverUri = Uri.fromFile(new File(cursor.getString(cursor.getColumnIndex("_data"))));
                    if (coverUri == null) {
                        coverUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media._ID)));
                    }
                    arrayList.add(new VideoModel(title, durationText, uri, size, coverUri));
                } catch (Exception e) {
                    // skip entries that cannot be read
                }
            } while (cursor.moveToNext());
        }
        // The cursor is closed after the loop, whether or not any rows were read.
        if (cursor != null) {
            cursor.close();
        }
        return arrayList;
    }


    @Override
    public void onResume() {
        super.onResume();
        getPermission();
    }
}
