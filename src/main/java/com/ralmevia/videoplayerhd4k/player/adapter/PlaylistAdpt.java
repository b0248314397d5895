/*
 * Binds stored playlists to rows that show a name, a count of videos whose files still exist, and
 * a thumbnail from the first stored video. Each row has three touch actions. A tap opens
 * PlaylistAct for that playlist, a tap on the thumbnail starts VideoPlayAct in playlist mode, and
 * a long press opens a confirmation dialog whose delete button removes the playlist from AppDB and
 * from the backing list. The adapter reads from and removes from the list the caller handed in,
 * and every action passes only the playlist's name to the database or the next screen.
 */
package com.ralmevia.videoplayerhd4k.player.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ralmevia.videoplayerhd4k.R;
import com.ralmevia.videoplayerhd4k.player.PlaylistAct;
import com.ralmevia.videoplayerhd4k.player.VideoPlayAct;
import com.ralmevia.videoplayerhd4k.player.database.AppDB;
import com.ralmevia.videoplayerhd4k.player.database.DataConverter;
import com.ralmevia.videoplayerhd4k.player.database.PlaylistItem;
import com.ralmevia.videoplayerhd4k.player.database.VideoItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class PlaylistAdpt extends RecyclerView.Adapter<PlaylistAdpt.ViewHolder> {
    /**
     * The caller's list is shared and changed in place by delete, and getItemCount reads its size.
     */
    private final ArrayList<PlaylistItem> playlist;
    public final Activity mActivity;

    public PlaylistAdpt(ArrayList<PlaylistItem> playlist, Activity mActivity) {
        this.playlist = playlist;
        this.mActivity = mActivity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_playlist_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.getPlaylistName().setText(playlist.get(position).getName());
        // count only the videos whose files still exist
        List<VideoItem> existing_videos = new ArrayList<>();
        // The stored videos value goes through DataConverter.toVideosList, and a null result
        // counts as zero. For example, three stored entries whose second file was deleted show "2
        // Videos".
        if (DataConverter.toVideosList(playlist.get(position).getVideos()) != null) {
            for (VideoItem item : DataConverter.toVideosList(playlist.get(position).getVideos())) {
                if (new File(item.getPath()).exists()) {
                    existing_videos.add(item);
                }
            }
        }
        holder.getVideosCount().setText(existing_videos.size() + " Videos");
        List<VideoItem> videos = DataConverter.toVideosList(playlist.get(position).getVideos());
        // A null or empty list (all its videos taken out) hides the play button, shows the
        // no-videos label and clears a recycled row's thumbnail. Otherwise the first stored entry
        // supplies the thumbnail whether or not its file exists.
        if (videos == null || videos.isEmpty()) {
            holder.getPlay().setVisibility(View.GONE);
            holder.getNoVideos().setVisibility(View.VISIBLE);
            Glide.with(mActivity).clear(holder.getThumbnail());
        } else {
            holder.getPlay().setVisibility(View.VISIBLE);
            holder.getNoVideos().setVisibility(View.GONE);
            RequestOptions requestOptions = new RequestOptions();
            // Decodes as RGB_565, crops to fill the view, shows the app icon while loading and
            // caches the transformed result on disk.
            requestOptions.format(DecodeFormat.PREFER_RGB_565).centerCrop().placeholder(R.drawable.ic_app_icon_30).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            // thumbnail(0.5f) first shows a half-resolution version of the same image while the
            // full one loads.
            Glide.with(mActivity).load(videos.get(0).getThumbUri()).apply(requestOptions).thumbnail(0.5f).into(holder.getThumbnail());
        }
        holder.getMyView().setOnClickListener(view -> {
            // The position is read at click time rather than captured at bind time, because a
            // removal shifts later rows without rebinding them. NO_POSITION means the row is being
            // removed or is not laid out yet, so the click is ignored.
            int current = holder.getAdapterPosition();
            if (current == RecyclerView.NO_POSITION) return;
            showPlaylist(playlist.get(current).getName());
        });
        holder.getThumbnail().setOnClickListener(view -> {
            // This checks the videos list captured when the row was bound, so the toast or play
            // action matches what the row shows.
            if (videos == null || videos.isEmpty()) {
                Toast.makeText(mActivity, "No videos in playlist to play!", Toast.LENGTH_SHORT).show();
            } else {
                int current = holder.getAdapterPosition();
                if (current == RecyclerView.NO_POSITION) return;
                playPlaylist(playlist.get(current).getName());
            }
        });
        holder.getMyView().setOnLongClickListener(view -> {
            int current = holder.getAdapterPosition();
            if (current == RecyclerView.NO_POSITION) return true;
            deletePlaylist(playlist.get(current).getName(), current);
            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
        });
    }

    public final boolean deletePlaylist(String name, int position) {
        Dialog dialog = new Dialog(mActivity);
        dialog.setContentView(R.layout.dialog_delete);
        // The dialog closes only through its cancel or delete button, and the transparent drawable
        // replaces the default window background around the layout.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        ((TextView) dialog.findViewById(R.id.message)).setText("Are you sure you want to delete\nthis playlist?");
        TextView delete = dialog.findViewById(R.id.delete);
        TextView cancel = dialog.findViewById(R.id.cancel);
        cancel.setOnClickListener(view -> dialog.dismiss());
        delete.setOnClickListener(view -> {
            dialog.dismiss();
            delete(name, position);
        });
        // The result is always true, and the long-press listener ignores it, returning true
        // itself.
        return true;
    }

    /**
     * Deletes by name in the database first, then removes the same index from the backing list and
     * notifies only that row. The position is the one read when the long press happened.
     */
    public final void delete(String name, int position) {
        AppDB.getAppDatabase(mActivity).playlistDao().deletePlaylist(name);
        playlist.remove(position);
        notifyItemRemoved(position);
        Toast.makeText(mActivity, "Playlist deleted successfully!", Toast.LENGTH_SHORT).show();
    }

    public final void playPlaylist(String name) {
        Intent intent = new Intent(mActivity, VideoPlayAct.class);
        intent.putExtra("PlaylistName", name);
        // VideoPlayAct gets the name with isPlaylist set to true, while showPlaylist passes only
        // the name to PlaylistAct.
        intent.putExtra("isPlaylist", true);
        mActivity.startActivity(intent);
    }

    public final void showPlaylist(String name) {
        Intent intent = new Intent(mActivity, PlaylistAct.class);
        intent.putExtra("PlaylistName", name);
        mActivity.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return playlist.size();
    }

    /**
     * Looks up each child view once per inflated row, so rebinding a recycled row does not search
     * the view tree again.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView playlistName;
        private final TextView videosCount;
        private final ImageView next;
        private final ImageView thumbnail;
        private final ImageView play;
        private final TextView noVideos;
        private final View myView;

        public ViewHolder(View view) {
            super(view);
            myView = view;
            playlistName = view.findViewById(R.id.playlist_title);
            videosCount = view.findViewById(R.id.videos_count);
            next = view.findViewById(R.id.next);
            thumbnail = view.findViewById(R.id.thumbnail);
            play = view.findViewById(R.id.play_btn);
            noVideos = view.findViewById(R.id.no_videos);
        }

        public final TextView getPlaylistName() {
            return playlistName;
        }

        public final TextView getVideosCount() {
            return videosCount;
        }

        public final ImageView getNext() {
            return next;
        }

        public final ImageView getThumbnail() {
            return thumbnail;
        }

        public final ImageView getPlay() {
            return play;
        }

        public final TextView getNoVideos() {
            return noVideos;
        }

        public final View getMyView() {
            return myView;
        }
    }
}
