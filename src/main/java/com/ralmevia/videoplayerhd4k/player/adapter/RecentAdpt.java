/*
 * Backs the recent-videos RecyclerView, binding each DBVideoItem's thumbnail and duration into a
 * row_recent_item row. A tap on a row first re-records that video in the recent table through the
 * DAO from AppDB. It then starts VideoPlayAct with the video's name and path.
 */
package com.ralmevia.videoplayerhd4k.player.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ralmevia.videoplayerhd4k.R;
import com.ralmevia.videoplayerhd4k.player.VideoPlayAct;
import com.ralmevia.videoplayerhd4k.player.database.AppDB;
import com.ralmevia.videoplayerhd4k.player.database.DBVideoItem;
import com.ralmevia.videoplayerhd4k.player.database.DbVideoItemDao;

import java.util.ArrayList;

public final class RecentAdpt extends RecyclerView.Adapter<RecentAdpt.ViewHolder> {

   /**
    * The list is held, not copied. Rows are looked up in it by adapter position.
    */
   private final ArrayList<DBVideoItem> videosList;
   private final Context context;
   private final View view;

    public RecentAdpt(ArrayList<DBVideoItem> videosList, Context context, View view) {

        this.videosList = videosList;
        this.context = context;
        this.view = view;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_recent_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Uses the same Glide setup as the playlist rows: RGB_565 decoding, a decoded-resource
        // disk cache, the app icon as placeholder and a half-size preview first.
        RequestOptions requestOptions = new RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565)
                .centerCrop()
                .placeholder(R.drawable.ic_app_icon_30)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        Glide.with(context)
                .load(videosList.get(position).getThumbUri())
                .apply(requestOptions)
                .thumbnail(0.5F)
                .into(holder.getThumbnail());

        holder.getDuration().setText(videosList.get(position).getDuration());

        // The listener covers the whole row and reads videosList at the position captured by this
        // bind.
        holder.getMyView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openVideoActivity(videosList.get(position).getName(),videosList.get(position).getDuration(),videosList.get(position).getPath(),videosList.get(position).getThumbUri());
            }
        });

    }

    public final void openVideoActivity(String name, String duration, String path,String thumbnailUri) {

        // The recent table is updated before the player starts, on the calling thread.
        updateRecent(name,duration,path,thumbnailUri);

        Intent intent = new Intent(context, VideoPlayAct.class);
        // The player gets Name and Uri extras here. The playlist launch instead sends isPlaylist
        // with a playlist name and start index.
        intent.putExtra("Name",name);
        intent.putExtra("Uri",path);
        context.startActivity(intent);
    }

    /**
     * Deleting by name and then inserting leaves one entry per name, so replaying a video does not
     * duplicate it. Two videos that share a name in different folders end up as one entry.
     */
    private final void updateRecent(final String name, final String duration,final String videoPath,final String thumbnailUri) {

        final AppDB db= AppDB.getAppDatabase(context);
        DbVideoItemDao dao=db.videoDao();

        dao.deleteVideoByName(name);

        dao.insertVideo(new DBVideoItem(name,duration,videoPath,thumbnailUri,0));


    }

    @Override
    public int getItemCount() {
        return videosList.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView thumbnail;
        private final TextView duration;
        private final View myView;


        /**
         * The thumbnail and duration views are looked up once, and the whole row view is kept as
         * the click target.
         */
        public ViewHolder(View view){
            super(view);

            myView=view;

            this.thumbnail=(ImageView)view.findViewById(R.id.imageView);
            this.duration=(TextView)view.findViewById(R.id.textView);

        }

        public final ImageView getThumbnail() {
            return  this.thumbnail;
        }
        public final TextView getDuration() {
            return  this.duration;
        }

        public final View getMyView() {
            return  this.myView;
        }

    }



}
