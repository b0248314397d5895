/*
 * Shows the device's videos in a RecyclerView, each row with title, duration, formatted size and
 * thumbnail. Tapping a row goes through showInterstitial, which opens VideoPlayAct either at once
 * or after a held ad is dismissed, and records the video as recent in the database. The more
 * button opens a bottom popup whose actions delete, rename, show properties of or share the file,
 * each treating the row's uri string as a file path. Successful deletes and renames edit
 * videosList in place, notify the matching row and ask the media scanner to rescan the affected
 * path.
 */
package com.ralmevia.videoplayerhd4k.player.adapter

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.ralmevia.videoplayerhd4k.R
import com.ralmevia.videoplayerhd4k.player.VideoPlayAct
import com.ralmevia.videoplayerhd4k.player.database.AppDB
import com.ralmevia.videoplayerhd4k.player.database.DBVideoItem
import com.ralmevia.videoplayerhd4k.player.model.VideoModel
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd

import java.io.File
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.log10
import kotlin.math.pow

/**
 * videosList is edited in place by this adapter after deletes and renames. view is the anchor the
 * popup is shown against, and activity hosts Glide loads and ad display.
 */
class VideoAdpt(
    private val videosList: ArrayList<VideoModel>,
    val context: Context,
    val view: View,
    val activity: FragmentActivity
) : RecyclerView.Adapter<VideoAdpt.ViewHolder>() {
    private var units = arrayOf("B", "KB", "MB", "GB", "TB")
    /**
     * Ad held for display before playback. It is set to null once used or failed, so later taps
     * open the video directly.
     */
    var mInterstitialAd: InterstitialAd? = null
    /**
     * Same pattern for the delete flow in showDeleteInterstitial.
     */
    var mDeleteInterstitialAd: InterstitialAd? = null

    init {
        // loadAds has an empty body, so construction starts no ad request.
        loadAds()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view){
        /**
         * The whole row view, kept so that a tap anywhere on the row opens the video.
         */
        val myView = view
        val videoName: TextView = view.findViewById(R.id.video_title)
        val videoDuration: TextView = view.findViewById(R.id.video_duration)
        val videoSize: TextView = view.findViewById(R.id.video_size)
        val videoImage: ImageView = view.findViewById(R.id.video_thumbnail)
        val moreButton: ImageView = view.findViewById(R.id.more_image)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.row_video_item, viewGroup, false)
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
        Glide.with(activity)
            .load(videosList[position].thumbUri)
            .apply(options)
            .thumbnail(0.5f)
            .into(viewHolder.videoImage)

        val size = videosList[position].size.toLong().toDouble()
        // Counts the 1024 steps in the byte size. 1536 bytes is one step, giving 1536/1024 = "1.5
        // KB". For 0 bytes, log10 is negative infinity, which toInt makes Int.MIN_VALUE and
        // coerceIn clamps to step 0, giving "0 B".
        val digitGroups = (log10(size) / log10(1024.0)).toInt().coerceIn(0, units.size - 1)
        var text = DecimalFormat("#,##0.#").format(size / 1024.0.pow(digitGroups.toDouble())) + " " + units[digitGroups]
        // Grouping or decimal commas become dots, so 1000 bytes shows "1.000 B".
        viewHolder.videoSize.text = text.replace(',', '.')

        // The position is read at click time because deletions shift rows after binding.
        // NO_POSITION means the holder is no longer bound, so the click is ignored.
        viewHolder.myView.setOnClickListener {
            val current = viewHolder.adapterPosition
            if (current == RecyclerView.NO_POSITION) return@setOnClickListener
            showInterstitial(videosList[current].name, videosList[current].duration, videosList[current].uri, videosList[current].thumbUri)
        }

        viewHolder.moreButton.setOnClickListener {
            val current = viewHolder.adapterPosition
            if (current == RecyclerView.NO_POSITION) return@setOnClickListener
            showPopupWindow(videosList[current].uri, current)
        }
    }

    fun showPopupWindow(uri: Uri, position: Int){
        var inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        var popUpView: View = inflater.inflate(R.layout.home_more_layout, null)

        // The popup spans the full width and wraps its content height. It is created focusable, so
        // it takes input while shown.
        var popupWindow = PopupWindow(popUpView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
        // Showing is posted to the anchor view's queue, so it runs after the current UI work
        // rather than inside this click.
        view.post(object : Runnable {
            override fun run() {
                popupWindow.animationStyle = R.style.Animation
                popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0)
            }
        })

        val title = popUpView.findViewById<TextView>(R.id.video_title)
        // position is the adapter position read when the more button was tapped. Each action below
        // passes it on and then closes the popup.
        title.text = videosList[position].name
        val closeImg = popUpView.findViewById<ImageView>(R.id.close_image)
        closeImg.setOnClickListener {
            popupWindow.dismiss()
        }

        popUpView.findViewById<LinearLayout>(R.id.delete).setOnClickListener{
            deleteVideo(uri.toString(), position)
            popupWindow.dismiss()
        }

        popUpView.findViewById<LinearLayout>(R.id.rename).setOnClickListener{
            renameVideo(uri.toString(), position)
            popupWindow.dismiss()
        }

        popUpView.findViewById<LinearLayout>(R.id.properties).setOnClickListener{
            showProperties(uri.toString(), position)
            popupWindow.dismiss()
        }

        popUpView.findViewById<LinearLayout>(R.id.share_video).setOnClickListener{
            shareVideo(uri.toString())
            popupWindow.dismiss()
        }
    }

    fun shareVideo(path: String){
        var share = Intent()
        share.action = Intent.ACTION_SEND
        var file = File(path)
        var authority = context.packageName
        // The authority is the package name plus ".provider". getUriForFile throws if no provider
        // with that authority is declared or if the path lies outside its configured paths. The
        // resulting content uri is what the receiving app reads.
        var fileUri = FileProvider.getUriForFile(context, "$authority.provider", file)
        share.putExtra(Intent.EXTRA_STREAM, fileUri)
        share.type = "video/mp4"
        context.startActivity(Intent.createChooser(share, "Share Video"))
    }

    fun showProperties(path: String, position: Int){
        val file = File(path)
        val dateFormat = SimpleDateFormat("dd-MM-yyyy")
        // lastModified returns 0 when the file can't be read, which formats as the epoch day. The
        // pattern uses the device's default locale and time zone.
        val date = dateFormat.format(Date(file.lastModified()))

        val dialog = Dialog(context)
        dialog.setContentView(R.layout.dialog_properties)
        dialog.setCancelable(false)
        // The transparent window background lets the layout's own shape show. Because the dialog
        // is not cancelable, only the okay button closes it.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

        dialog.findViewById<TextView>(R.id.video_title).text = videosList[position].name
        dialog.findViewById<TextView>(R.id.duration).text = videosList[position].duration
        dialog.findViewById<TextView>(R.id.date).text = date
        dialog.findViewById<TextView>(R.id.path).text = file.absolutePath
        dialog.findViewById<TextView>(R.id.okay).setOnClickListener{
            dialog.dismiss()
        }
    }

    fun renameVideo(path: String, position: Int){
        val currentName = videosList[position].name

        val dialog = Dialog(context)
        dialog.setContentView(R.layout.dialog_rename)
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

        val editText = dialog.findViewById<EditText>(R.id.editText)
        editText.setText(currentName)

        dialog.findViewById<TextView>(R.id.cancel).setOnClickListener{
            dialog.dismiss()
        }

        dialog.findViewById<TextView>(R.id.okay).setOnClickListener{
            dialog.dismiss()
            // The dialog is dismissed before rename runs, so an empty name only shows a toast and
            // the dialog must be reopened.
            rename(path, position, currentName, editText.text.toString())
        }
    }

    fun rename(path: String, position: Int, currentName: String, name: String){
        // Only an empty string is rejected, so a name of spaces still passes.
        if (name.length == 0){
            Toast.makeText(context, "Please enter name", Toast.LENGTH_SHORT).show()
            return
        }
        val file = File(path)
        // The new name takes the file name's place in the same folder, and the extension stays.
        // For example, "/sdcard/Movies/clip.mp4" with name "trip" gives "/sdcard/Movies/trip.mp4".
        val newName = File(file.parentFile, if (file.extension.isEmpty()) name else "$name.${file.extension}").absolutePath
        // renameTo reports failure by returning false. In that case neither the media store nor
        // the list is touched.
        if(file.renameTo(File(newName))){
            Toast.makeText(context, "Video renamed successfully!", Toast.LENGTH_SHORT).show()
            // The new path is scanned so the media store indexes the renamed file.
            refreshGallery(newName)
            updateListAfterRename(position, name, newName)
        }else{
            Toast.makeText(context, "Sorry, Unable to rename video.", Toast.LENGTH_SHORT).show()
        }
    }

    private fun updateListAfterRename(position: Int, name: String, path: String){
        // The row keeps the entered name without the extension, while uri becomes the full new
        // path, so later actions on this row use the renamed file.
        videosList[position].name = name
        videosList[position].uri = Uri.parse(path)
        notifyItemChanged(position)
    }

    fun deleteVideo(path: String, position: Int){
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.dialog_delete)
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

        val cancelBtn = dialog.findViewById<TextView>(R.id.cancel)
        val deleteBtn = dialog.findViewById<TextView>(R.id.delete)

        cancelBtn.setOnClickListener{
            dialog.dismiss()
        }

        deleteBtn.setOnClickListener{
            dialog.dismiss()
            // The delete runs after the dialog closes, using the position captured when the popup
            // opened.
            delete(path, position)
        }
    }

    fun delete(path: String, position: Int){
        val file = File(path)
        if(file.delete()){
            Toast.makeText(context, "Video deleted successfully!", Toast.LENGTH_SHORT).show()
            // The deleted path is handed to the media scanner so the media store can update its
            // entry for it.
            refreshGallery(path)
            updateListAfterDelete(position)
        }else{
            Toast.makeText(context, "Sorry, Unable to delete video.", Toast.LENGTH_SHORT).show()
        }
    }

    private fun refreshGallery(path: String){
        // The completion listener only logs the scanned path and the resulting uri.
        MediaScannerConnection.scanFile(context, arrayOf<String>(path), null, object : MediaScannerConnection.OnScanCompletedListener {
            override fun onScanCompleted(path: String?, uri: Uri?) {
                Log.i("ExternalStorage", "Scanned " + path + ":")
                Log.i("ExternalStorage", "-> uri=" + uri)
            }
        })
    }

    private fun updateListAfterDelete(position: Int){
        videosList.removeAt(position)
        // removeAt and notifyItemRemoved use the same index back to back, so the adapter's count
        // stays equal to videosList.size.
        notifyItemRemoved(position)
    }

    fun openVideoActivity(name: String, duration: String, uri: Uri, thumbUri: Uri){
        // The recent entry is written on the calling thread before the player starts.
        updateRecent(name, duration, uri.toString(), thumbUri.toString())
        val intent = Intent(context, VideoPlayAct::class.java)
        intent.putExtra("Name", name)
        // The uri travels as a string extra, with isPlaylist set to false.
        intent.putExtra("Uri", "${uri}")
        intent.putExtra("isPlaylist", false)
        context.startActivity(intent)
    }

    private fun updateRecent(name: String, duration: String, uri: String, thumbUri: String){
        val dbVideoDao = AppDB.getAppDatabase(context).videoDao()
        // Any existing row with this name is deleted before the insert, so a replayed video is not
        // stored twice under the same name.
        dbVideoDao.deleteVideoByName(name)
        val item = DBVideoItem(name, duration, uri, thumbUri, 0)
        dbVideoDao.insertVideo(item)
    }

    override fun getItemCount(): Int {
        return videosList.size
    }

    fun showInterstitial(name: String, duration: String, uri: Uri, thumbUri: Uri) {
        // With an ad held, playback waits for the ad's dismissal callback. Otherwise the video
        // opens at once.
        if (mInterstitialAd != null) {
            mInterstitialAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Called when fullscreen content failed to show.
                    mInterstitialAd = null
                }

                override fun onAdDismissedFullScreenContent() {
                    // The field is cleared before reloading, so the dismissed ad is not shown
                    // again, and then the video opens.
                    mInterstitialAd = null
                    loadAds()
                    openVideoActivity(name, duration, uri, thumbUri)
                }
            })
            mInterstitialAd?.show(activity)
        } else {
            openVideoActivity(name, duration, uri, thumbUri)
        }
    }

    fun showDeleteInterstitial(path: String, position: Int) {
        // Mirrors showInterstitial, but after dismissal it opens the delete confirmation dialog
        // for the given path and position.
        if (mDeleteInterstitialAd != null) {
            mDeleteInterstitialAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    mDeleteInterstitialAd = null
                }

                override fun onAdDismissedFullScreenContent() {
                    mDeleteInterstitialAd = null
                    loadAds()
                    deleteVideo(path, position)
                }
            })
            mDeleteInterstitialAd?.show(activity)
        } else {
            deleteVideo(path, position)
        }
    }

    /**
     * Empty body, so each call, whether from init or after an ad closes, loads nothing.
     */
    fun loadAds() {}
}
