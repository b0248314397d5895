/*
 * Lists device videos in a RecyclerView with add and remove buttons that toggle one video's
 * membership in the named playlist. The playlist's videos live as one converted field of a
 * PlaylistItem row. The constructor loads that field once so each row can show the right button.
 * Every add or remove rereads the row, edits the list, writes the whole row back with the new
 * count and refreshes the cached copy. A row counts as a member when a VideoItem built from its
 * name, duration, uri, thumbnail uri and formatted size string is found in that list.
 */
package com.ralmevia.videoplayerhd4k.player.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.ralmevia.videoplayerhd4k.R
import com.ralmevia.videoplayerhd4k.player.database.AppDB
import com.ralmevia.videoplayerhd4k.player.database.DataConverter
import com.ralmevia.videoplayerhd4k.player.database.PlaylistItem
import com.ralmevia.videoplayerhd4k.player.database.PlaylistItemDao
import com.ralmevia.videoplayerhd4k.player.database.VideoItem
import com.ralmevia.videoplayerhd4k.player.model.VideoModel

import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

/**
 * playlistName selects the PlaylistItem row that every database read and write in this adapter
 * targets.
 */
class AddVideoAdpt(
    private val videosList: ArrayList<VideoModel>,
    val context: Context,
    private val view: View,
    val playlistName: String,
    val activity: Activity
) : RecyclerView.Adapter<AddVideoAdpt.ViewHolder>() {
    /**
     * Read at construction to set the initial button state. addVideoToPlaylist and
     * removePlaylistVideo reload the list themselves and store what they write back here.
     */
    var playlistVideos: List<VideoItem>? = null
    /**
     * Unit labels indexed by the number of 1024 steps. The index is clamped to 0..4, so sizes of
     * 1024 TB or more still print in TB.
     */
    var units = arrayOf("B", "KB", "MB", "GB", "TB")

    init {
        // Runs on the calling thread when the adapter is built. Element 0 is read, so the query
        // must return a row for playlistName.
        val playlist: List<PlaylistItem> = AppDB.getAppDatabase(context).playlistDao().getPlaylistVideos(playlistName)
        playlistVideos = DataConverter.toVideosList(playlist[0].videos)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view){
        val videoName: TextView = view.findViewById(R.id.video_title)
        val videoDuration: TextView = view.findViewById(R.id.video_duration)
        val videoSize: TextView = view.findViewById(R.id.video_size)
        val videoImage: ImageView = view.findViewById(R.id.video_thumbnail)
        val addButton: ImageView = view.findViewById(R.id.add_video_btn)
        val removeButton: ImageView = view.findViewById(R.id.remove_video_btn)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.row_add_video, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.videoName.text = videosList[position].name
        viewHolder.videoDuration.text = videosList[position].duration

        val options: RequestOptions = RequestOptions()
            .format(DecodeFormat.PREFER_RGB_565)
            .centerCrop()
            .placeholder(R.drawable.ic_app_icon_30)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        Glide.with(context)
            .load(videosList[position].thumbUri)
            .apply(options)
            .thumbnail(0.5f)
            .into(viewHolder.videoImage)

        val size = videosList[position].size.toLong().toDouble()
        // Counts the 1024 steps in the byte size. For 1536 bytes, log10(1536)/log10(1024) ≈ 1.06
        // truncates to 1, so 1536/1024 prints "1.5 KB". A size of 0 gives negative infinity, which
        // toInt turns into Int.MIN_VALUE and coerceIn lifts to 0, giving "0 B".
        val digitGroups = (log10(size) / log10(1024.0)).toInt().coerceIn(0, units.size - 1)
        var sizeText = DecimalFormat("#,##0.#").format(size / 1024.0.pow(digitGroups.toDouble())) + " " + units[digitGroups]
        // Commas become dots, so 1000 bytes, still below one KB, prints "1.000 B", and a locale
        // that writes decimals with a comma still shows "1.5 KB".
        sizeText = sizeText.replace(',', '.')
        viewHolder.videoSize.text = sizeText

        viewHolder.addButton.setOnClickListener {
            // The stored item carries sizeText, not the byte count, so the membership test below
            // and removal depend on rebuilding exactly the same string.
            addVideoToPlaylist(videosList[position].name, videosList[position].duration, videosList[position].uri.toString(), videosList[position].thumbUri.toString(), sizeText, viewHolder)
        }

        viewHolder.removeButton.setOnClickListener {
            removePlaylistVideo(videosList[position].name, videosList[position].duration, videosList[position].uri.toString(), videosList[position].thumbUri.toString(), sizeText, viewHolder)
        }

        if (playlistVideos == null){
            viewHolder.removeButton.visibility = View.GONE
            viewHolder.addButton.visibility = View.VISIBLE
        }else{
            // Tested against the cached list, so the buttons reflect the last add or remove done
            // through this adapter.
            if (playlistVideos!!.contains(VideoItem(videosList[position].name, videosList[position].duration, videosList[position].uri.toString(), videosList[position].thumbUri.toString(), sizeText))){
                viewHolder.removeButton.visibility = View.VISIBLE
                viewHolder.addButton.visibility = View.GONE
            }else{
                viewHolder.removeButton.visibility = View.GONE
                viewHolder.addButton.visibility = View.VISIBLE
            }
        }
    }

    fun addVideoToPlaylist(name: String, duration: String, path: String, thumbUri: String, size: String, viewHolder: AddVideoAdpt.ViewHolder){
        val videoItem = VideoItem(name, duration, path, thumbUri, size)
        val dao: PlaylistItemDao = AppDB.getAppDatabase(context).playlistDao()
        val playlist: List<PlaylistItem> = dao.getPlaylistVideos(playlistName)
        // The list is reread from the database instead of taken from the cached field, so the
        // write below starts from what is stored. A null result starts a fresh list.
        var playlistVideos: MutableList<VideoItem>? = DataConverter.toVideosList(playlist[0].videos)

        if (playlistVideos != null){
            playlistVideos.add(videoItem)
        }else{
            playlistVideos = ArrayList()
            playlistVideos.add(videoItem)
        }

        // The whole list is written back as one converted value, with the new list size as the
        // third argument.
        dao.updatePlaylist(PlaylistItem(playlistName, DataConverter.fromVideosList(playlistVideos), playlistVideos.size))
        this.playlistVideos = playlistVideos

        viewHolder.removeButton.visibility = View.VISIBLE
        viewHolder.addButton.visibility = View.GONE
        Toast.makeText(context, "Video added in playlist!", Toast.LENGTH_SHORT).show()
    }

    fun removePlaylistVideo(name: String, duration: String, path: String, thumbUri: String, size: String, viewHolder: AddVideoAdpt.ViewHolder){
        val videoItem = VideoItem(name, duration, path, thumbUri, size)
        val dao: PlaylistItemDao = AppDB.getAppDatabase(context).playlistDao()
        val playlist = dao.getPlaylistVideos(playlistName)
        val playlistVideos = DataConverter.toVideosList(playlist[0].videos)

        // MutableList.remove drops only the first equal item. If none matches, the list is
        // unchanged but is still written back.
        playlistVideos.remove(videoItem)

        dao.updatePlaylist(PlaylistItem(playlistName, DataConverter.fromVideosList(playlistVideos), playlistVideos.size))
        this.playlistVideos = playlistVideos

        viewHolder.removeButton.visibility = View.GONE
        viewHolder.addButton.visibility = View.VISIBLE
        Toast.makeText(context, "Video removed from playlist!", Toast.LENGTH_SHORT).show()
    }

    override fun getItemCount(): Int {
        return videosList.size
    }
}
