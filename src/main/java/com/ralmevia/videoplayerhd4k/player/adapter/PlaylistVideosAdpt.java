/*
 * Backs a RecyclerView that lists the videos of one named playlist, binding each VideoItem's name,
 * duration, size and Glide-loaded thumbnail into a row_video_item row. Tapping a thumbnail starts
 * VideoPlayAct in playlist mode at that row, and the row's more button opens a bottom popup
 * offering delete, rename, properties and share. Delete and rename first confirm in a
 * non-cancelable dialog. They then change the file on disk and ask the media scanner to rescan the
 * path. Only when the file operation succeeds do they edit playlistVideos and notify the adapter,
 * so the list and the shown rows stay in step. The anchor view passed in hosts the popup, and the
 * playlist activity hosts any interstitial shown by showInterstitial.
 */
package com.ralmevia.videoplayerhd4k.player.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ralmevia.videoplayerhd4k.R;
import com.ralmevia.videoplayerhd4k.player.PlaylistAct;
import com.ralmevia.videoplayerhd4k.player.VideoPlayAct;
import com.ralmevia.videoplayerhd4k.player.database.VideoItem;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public final class PlaylistVideosAdpt extends RecyclerView.Adapter<PlaylistVideosAdpt.ViewHolder> {

   /**
    * The list is held, not copied, so the caller sees rename and delete changes. Its indexes must
    * match adapter positions, because every action looks items up by position.
    */
   public final ArrayList<VideoItem> playlistVideos;
   /**
    * Anchor the options popup is posted to and shown at the bottom of, so it must be attached to a
    * window by the time the popup shows.
    */
   public final View view;
   /**
    * Null means no interstitial is ready. showInterstitial resets it to null after the ad is
    * dismissed or fails to show, so one ad is never shown twice.
    */
   public InterstitialAd mInterstitialAd;
   private final Context context;
   private final String playlistName;
   private final PlaylistAct playlistActivity;

   public PlaylistVideosAdpt(ArrayList<VideoItem> playlistVideos, Context context, View view, String playlistName, PlaylistAct playlistActivity) {
        this.playlistVideos = playlistVideos;
        this.context = context;
        this.view = view;
        this.playlistName = playlistName;
        this.playlistActivity = playlistActivity;
        // loadAds runs once here and again each time an interstitial is dismissed in
        // showInterstitial.
        loadAds();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_video_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Each bind reads the item fresh by position, so a notifyItemChanged after a rename
        // redraws the row with the new name.
        holder.getTitle().setText(playlistVideos.get(position).getName());
        holder.getDuration().setText(playlistVideos.get(position).getDuration());
        holder.getSize().setText(playlistVideos.get(position).getSize());

        // RGB_565 uses two bytes per pixel instead of four. RESOURCE caches only the decoded,
        // transformed image on disk. The app icon shows until the load finishes.
        RequestOptions requestOptions = new RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565)
                .centerCrop()
                .placeholder(R.drawable.ic_app_icon_30)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        // thumbnail(0.5F) first shows a half-size version of the same image while the full one
        // loads.
        Glide.with(context)
                .load(playlistVideos.get(position).getThumbUri())
                .apply(requestOptions)
                .thumbnail(0.5F)
                .into(holder.getThumbnail());

        holder.getThumbnail().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Use the current position; items may have shifted after a delete.
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) return;
                openVideoActivity(playlistVideos.get(currentPosition).getName(),currentPosition);
            }
        });

        // Uses the same live-position lookup as the thumbnail tap, so the popup acts on whichever
        // item now sits in this row.
        holder.getMore().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentPosition = holder.getAdapterPosition();
                // A click that arrives while the row is being removed reports NO_POSITION and is
                // ignored.
                if (currentPosition == RecyclerView.NO_POSITION) return;
                showPopupWindow(playlistVideos.get(currentPosition).getPath(),currentPosition);
            }
        });

    }

    /**
     * Plays this playlist from the tapped video: "CurrentWindowIndex" is the row's current position.
     */
    public final void openVideoActivity(String clickedVideoName,int currentIndex) {
        Intent intent = new Intent(context, VideoPlayAct.class);
        intent.putExtra("isPlaylist",true);
        intent.putExtra("PlaylistName",playlistName);
        intent.putExtra("CurrentWindowIndex",currentIndex);
        context.startActivity(intent);
    }

    /**
     * Builds the per-video options popup. Each action inside receives the path and index captured
     * at the moment the popup opened.
     */
    public final void showPopupWindow(final String pathName,final int videoIndex) {

        LayoutInflater inflater = (LayoutInflater)context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View popupView = inflater.inflate(R.layout.home_more_layout, null);

        // The popup is MATCH_PARENT wide and focusable, so it spans the screen and takes key input
        // such as back.
        final PopupWindow popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);

        // Showing is posted to the anchor's message queue, so it runs on a later UI pass after the
        // anchor has a window token. showAtLocation needs that token.
        view.post(new Runnable() {
            @Override
            public void run() {
                popupWindow.setAnimationStyle(R.style.Animation);
                popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            }
        });

        ((TextView)popupView.findViewById(R.id.video_title)).setText(playlistVideos.get(videoIndex).getName());

        ImageView close=(ImageView)popupView.findViewById(R.id.close_image);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Each action starts its work and then dismisses the popup. The dialogs the actions open
        // are separate windows, so this dismiss does not close them.
        LinearLayout delete=(LinearLayout)popupView.findViewById(R.id.delete);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteVideo(pathName,videoIndex);
                popupWindow.dismiss();
            }
        });

        LinearLayout rename=(LinearLayout)popupView.findViewById(R.id.rename);
        rename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                renameVideo(pathName,videoIndex);
                popupWindow.dismiss();
            }
        });

        LinearLayout properties=(LinearLayout)popupView.findViewById(R.id.properties);
        properties.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProperties(pathName,videoIndex);
                popupWindow.dismiss();
            }
        });

        LinearLayout share=(LinearLayout)popupView.findViewById(R.id.share_video);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareVideo(pathName);
                popupWindow.dismiss();
            }
        });

    }

    /**
     * The URI comes from FileProvider under the authority packageName + ".provider", which must
     * match a provider declared in the manifest. getUriForFile throws IllegalArgumentException for
     * a path outside that provider's configured roots.
     */
    public final void shareVideo(String pathName){

        Intent sendIntent = new Intent();
         sendIntent.setAction(Intent.ACTION_SEND);
        File videoFileToShare = new File(pathName);
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", videoFileToShare);
        sendIntent.putExtra(Intent.EXTRA_STREAM, uri );
         // The MIME type is fixed to video/mp4 whatever the file's real format.
         sendIntent.setType("video/mp4");
        context.startActivity(Intent.createChooser(sendIntent, "Share Video"));
    }

    /**
     * The date is read from the file on disk, not from the VideoItem. File.lastModified returns 0
     * for a missing file, which formats as the epoch date.
     */
    public final void showProperties(String pathName, int videoIndex){

        String lastModDate="";

        File file = new File(pathName);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        lastModDate = simpleDateFormat.format(new Date(file.lastModified()));

        final Dialog dialog= new Dialog(context);
        dialog.setContentView(R.layout.dialog_properties);
        // setCancelable(false) blocks back and outside taps, so the okay button is the only way to
        // close the dialog.
        dialog.setCancelable(false);

        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        TextView title=(TextView)dialog.findViewById(R.id.video_title);
        title.setText(playlistVideos.get(videoIndex).getName());

        TextView duration=(TextView)dialog.findViewById(R.id.duration);
        duration.setText(playlistVideos.get(videoIndex).getDuration());

        TextView  date=(TextView)dialog.findViewById(R.id.date);
        date.setText(lastModDate);

        TextView path=(TextView)dialog.findViewById(R.id.path);
        path.setText(file.getAbsolutePath());

        TextView okay=(TextView)dialog.findViewById(R.id.okay);
        okay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    public final void renameVideo(String pathName, int videoIndex){

        final Dialog dialog= new Dialog(context);
        dialog.setContentView(R.layout.dialog_rename);
        dialog.setCancelable(false);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        EditText editText=(EditText)dialog.findViewById(R.id.editText);
        // The field is pre-filled with the item's current name. rename re-appends the file's
        // extension itself.
        editText.setText(playlistVideos.get(videoIndex).getName());

        TextView cancel=(TextView)dialog.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        TextView okay=(TextView)dialog.findViewById(R.id.okay);
        okay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the rename runs, so any failure is reported only by a
                // toast.
                dialog.dismiss();
                rename(pathName,videoIndex,playlistVideos.get(videoIndex).getName(),editText.getText().toString());

            }
        });

    }

    /**
     * Empty input is rejected with a toast and nothing changes. Input made only of spaces passes
     * this check.
     */
    public final void rename(String pathName, int adapterPosition, String oldName, String newName) {

        if(newName.length()==0){
            Toast.makeText(context, "Please enter name", Toast.LENGTH_SHORT).show();
            return;
        }

        // The new name takes the file name's place in the same folder, and the extension stays.
        File from      = new File(pathName);
        String fileName = from.getName();
        // Example: for /videos/clip.mp4 with newName trip, newPathName is /videos/trip.mp4.
        // lastIndexOf takes only the last dot, so a.b.mp4 keeps .mp4. A file name with no dot gets
        // no extension.
        String newPathName = new File(from.getParentFile(), newName + (fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : "")).getAbsolutePath();
        File to   = new File(newPathName);

        // renameTo reports failure by returning false rather than throwing. The list is changed
        // only when it returns true.
        if(from.renameTo(to)) {
            Toast.makeText(context, "Video renamed successfully!", Toast.LENGTH_SHORT).show();
            // Only the new path is passed to the scanner here.
            refreshGallery(newPathName);
            updateListAfterRename(adapterPosition,newName,newPathName);
        }else{
            Toast.makeText(context, "Sorry, Unable to rename video.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Updates the item in place and redraws only that row. The VideoItem's other fields, such as
     * its thumbnail URI, are left as they were.
     */
    private void updateListAfterRename(int adapterPosition, String newName, String newPathName) {
        playlistVideos.get(adapterPosition).setName(newName);
        playlistVideos.get(adapterPosition).setPath(newPathName);
        notifyItemChanged(adapterPosition);
    }

    public final void deleteVideo(String pathName, int videoIndex) {

        final Dialog dialog= new Dialog(context);
        dialog.setContentView(R.layout.dialog_delete);
        dialog.setCancelable(false);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        TextView text=(TextView)dialog.findViewById(R.id.cancel);
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The same variable is reused for the confirm button. The cancel listener was already
        // attached, so reassigning it does not affect that listener.
        text=(TextView)dialog.findViewById(R.id.delete);
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
               delete(pathName,videoIndex);

            }
        });

    }

    /**
     * File.delete returns false when the file is missing or cannot be removed. In that case the
     * row stays in the list.
     */
    public final void delete(String pathName, int adapterPosition) {
        File file = new File(pathName);
        if(file.delete()) {
            Toast.makeText(context, "Video deleted successfully!", Toast.LENGTH_SHORT).show();
            // Scanning a path that no longer exists lets the media store drop its entry for it.
            refreshGallery(pathName);
            updateListAfterDelete(adapterPosition);
        }else{
            Toast.makeText(context, "Sorry, Unable to delete video.", Toast.LENGTH_SHORT).show();
        }
    }

    private final void refreshGallery(String srcFile) {
        // Tell the media scanner about the file so the change is immediately visible to the user.
        MediaScannerConnection.scanFile(context,new String[] { srcFile },
                null,
                new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
                Log.i("ExternalStorage", "Scanned " + path + ":");
                Log.i("ExternalStorage", "-> uri=" + uri);
            }
        });
    }

    /**
     * The item is removed from the list before notifyItemRemoved, so getItemCount already matches
     * the notification. RecyclerView animates the row out, and each later row's adapter position
     * drops by one.
     */
    private final void  updateListAfterDelete(int videoIndex){
        playlistVideos.remove(videoIndex);
        notifyItemRemoved(videoIndex);
    }

    @Override
    public int getItemCount() {
        return playlistVideos.size();
    }

    /**
     * Looks up the row's child views once at creation, so binding does no findViewById calls.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {

        private final View myView;
        private final TextView title;
        private final TextView size;
        private final TextView duration;
        private final ImageView thumbnail;
        private final ImageView more;


        public ViewHolder(View view){
            super(view);
            myView=view;
            this.title=(TextView)view.findViewById(R.id.video_title);
            this.size=(TextView)view.findViewById(R.id.video_size);
            this.duration=(TextView)view.findViewById(R.id.video_duration);
            this.thumbnail=(ImageView)view.findViewById(R.id.video_thumbnail);
            this.more=(ImageView)view.findViewById(R.id.more_image);

        }

        public final TextView getTitle() {
            return title;
        }

        public final TextView getSize() {
            return size;
        }

        public final TextView getDuration() {
            return duration;
        }

        public final ImageView getThumbnail() {
            return thumbnail;
        }

        public final ImageView getMore() {
            return this.more;
        }

    }

    /**
     * With an ad ready, the delete dialog opens only after the ad is dismissed. With no ad, the
     * dialog opens at once.
     */
    public final void showInterstitial(final String pathName, final int videoIndex) {
        // Show the ad if it's ready, then open the delete dialog; otherwise open it directly.
        if (mInterstitialAd != null) {
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // The field is cleared first because an interstitial is shown only
                            // once. loadAds is then called before the dialog opens.
                            mInterstitialAd = null;

                            loadAds();

                            deleteVideo(pathName,videoIndex);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            mInterstitialAd = null;
                        }
                    });

            if (mInterstitialAd != null) {
                mInterstitialAd.show(playlistActivity);
            }

        } else {
            deleteVideo(pathName,videoIndex);
        }

    }

    public final void loadAds(){
    }
}
