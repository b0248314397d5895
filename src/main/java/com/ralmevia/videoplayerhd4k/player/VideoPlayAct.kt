/*
 * Plays either one video file or a saved playlist in an ExoPlayer bound to the layout's player
 * view, and can hand playback off to a floating-window service or a background notification
 * service. onCreate stops any running instance of those two services, sets the title, wires the
 * toolbar buttons and calls initPlayer, which takes the single-file or the playlist path depending
 * on the "isPlaylist" extra. The extras "Uri", "Name", "PlaylistName", "CurrentWindowIndex" and
 * "Position" come in on the starting intent and are sent back out, with the player's live window
 * index and position, when playback moves to a service. The sleep timer rewrites the system
 * screen-off timeout and schedules a TimerReceiver broadcast that carries the old value; it needs
 * the write-settings permission, which is requested through a settings screen and checked again in
 * onActivityResult.
 */
package com.ralmevia.videoplayerhd4k.player

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.AlertDialog
import android.app.Dialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider

import com.ralmevia.videoplayerhd4k.MyApplication
import com.ralmevia.videoplayerhd4k.R
import com.ralmevia.videoplayerhd4k.player.database.AppDB
import com.ralmevia.videoplayerhd4k.player.database.DataConverter
import com.ralmevia.videoplayerhd4k.player.database.VideoItem
import com.ralmevia.videoplayerhd4k.player.receivers.TimerReceiver
import com.ralmevia.videoplayerhd4k.player.services.FloatVideoService
import com.ralmevia.videoplayerhd4k.player.services.PlayerNotificationService
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The activity registers itself as the player's listener in startPlayer and overrides only
 * onPlayerStateChanged, which carries out the end-of-video sleep choice.
 */
class VideoPlayAct : AppCompatActivity(), Player.EventListener {
    lateinit var playerView: PlayerView
    /**
     * Null until initPlayer builds it and again after releasePlayer. Most methods dereference it
     * with !!, so they may only run while the activity is between onCreate and onDestroy.
     */
    var player: SimpleExoPlayer? = null
    /**
     * Read from the intent in setPlaylist and never updated as playback moves on; handoffs read
     * the live index from player.currentWindowIndex instead.
     */
    var currentWindowIndex = 0
    var isPlaylist = false
    var currentPosition = 0L
    /**
     * Set when the "video" sleep option is applied, then consumed and cleared by
     * onPlayerStateChanged; onDestroy clears it as well.
     */
    var sleepWhenEnd = false

    /**
     * onActivityResult matches this and the next code to tell which settings screen has returned.
     */
    val OVERLAY_PERMISSION_REQUEST_CODE = 4

    val WRITE_SETTINGS_PERMISSION_REQUEST_CODE = 5
    /**
     * Saved in onPause and applied in onResume. A value of 0 makes onResume skip the seek, so the
     * first resume after onCreate leaves the start position alone.
     */
    private var playbackPosition:Long = 0
    /**
     * Holds one of "off", "fifteen", "thirty", "fourty", "sixty" or "video". sleepTimer reads it
     * to preselect a radio button and setSleepTimer maps it to an action; it lasts only as long as
     * this activity instance.
     */
    var sleepTime = "off"
    /**
     * The playlist's videos that the player holds, in its window order.
     */
    private val playlistVideos = ArrayList<VideoItem>()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_video_play)

        isPlaylist = intent.getBooleanExtra("isPlaylist",false)

        // Any running floating or background player service is stopped before this activity builds
        // its own player.
        if (isFloatServiceRunning()) {
            stopService(Intent(this,FloatVideoService::class.java))
        }

        if (isBackgroundServiceRunning()) {
            stopService(Intent(this,PlayerNotificationService::class.java))
        }


        // The title comes from "PlaylistName" or "Name", matching the extras each start mode
        // sends.
        if (isPlaylist){
            findViewById<TextView>(R.id.video_title).text = intent.getStringExtra("PlaylistName")
        }else{
            findViewById<TextView>(R.id.video_title).text = intent.getStringExtra("Name")
        }

        findViewById<View>(R.id.back_button).setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.float_btn).setOnClickListener { floatVideo() }
        findViewById<View>(R.id.background).setOnClickListener { bgVideo() }
        findViewById<View>(R.id.ratio_btn).setOnClickListener { changeAspectRatio() }
        findViewById<View>(R.id.mute_btn).setOnClickListener { mutePlayer() }
        findViewById<View>(R.id.rotate_btn).setOnClickListener { rotatePlayer() }
        findViewById<View>(R.id.more).setOnClickListener { showMoreMenu(it) }
        // The screen is kept on from the start; setSleepTimer clears this flag for the timed and
        // "off" choices.
        keepScreenOn(true)

        initPlayer()
    }

    override fun onBackPressed() {

        // When all three conditions on the application object hold, finishing waits until the
        // interstitial closes; otherwise the click counter is incremented and the activity
        // finishes at once.
        if (MyApplication.getApplication().isAdLoaded && !MyApplication.getApplication().isDisable && MyApplication.getApplication().needToShowAd()){
            MyApplication.getApplication().showInterstitialNewBack(this,false, object : MyApplication.AdsCloseListener{
                override fun onAdClosed() {

                    finish()

                }

            })

        }else{
            MyApplication.getApplication().incrementUserClickCounter()
            finish()
        }


    }



    /**
     * Only files that still exist are added, and playlistVideos is filled in the same loop, so its
     * indices match the player's windows; currentVideoPath and currentVideoName rely on that.
     * Example: saved index 4 with 3 surviving files gives mediaItemCount 3 and a seek to min(4, 2)
     * = 2; with no surviving files the count is 0 and max(-1, 0) makes the seek go to window 0.
     */
    fun setPlaylist(videosList:List<VideoItem>) {
        // The saved index counts only the items actually added below. A file deleted since it was
        // taken leaves fewer items, and the index then falls back to the last one.
        currentWindowIndex = intent.getIntExtra("CurrentWindowIndex",0)
        currentPosition = intent.getLongExtra("Position",0)

        for (video in videosList){
            val path = video.path!!
            val file = File(path)
            if (file.exists()){
                val mediaItem = MediaItem.fromUri(Uri.parse(path))
                player!!.addMediaItem(mediaItem)
                playlistVideos.add(video)
            }
        }
        // The player is prepared and started before the seek, so the seek lands on items that are
        // already queued.
        startPlayer()
        player!!.seekTo(minOf(currentWindowIndex, maxOf(player!!.mediaItemCount - 1, 0)),currentPosition)
    }


    /**
     * The null check keeps a repeated call from building a second player; the view is bound to the
     * player before any media is set.
     */
    private fun initPlayer() {
        if (player==null){
            player = SimpleExoPlayer.Builder(this).build()
            playerView = findViewById(R.id.playerView)
            playerView.player = player
            setMediaSource()
        }
    }

    /**
     * The playlist is read from the database on the calling thread, which from onCreate is the
     * main thread; runOnUiThread then runs setPlaylist immediately because it is already on that
     * thread.
     */
    private fun setMediaSource(){

        if (isPlaylist){
            val videosList = getPlaylistVideos()
            runOnUiThread {
                setPlaylist(videosList)
            }
        }else{
            setSingleVideo()
        }
    }

    /**
     * The "Uri" extra is treated as a file path and wrapped with Uri.fromFile, not parsed as a URI
     * string. A saved position of 0 skips the seek.
     */
    private fun setSingleVideo(){
        val videoURI = intent.getStringExtra("Uri")
        val videoFile = File(videoURI!!)
        val mediaItem = MediaItem.fromUri(Uri.fromFile(videoFile))
        player!!.setMediaItem(mediaItem)
        startPlayer()
        val position = intent.getLongExtra("Position", 0)
        if (position != 0L) {
            player!!.seekTo(position)
        }
    }



    /**
     * The listener is added each time this runs, and it runs once per player from either start
     * path; prepare comes before play so the media loads before playback begins.
     */
    private fun startPlayer() {
        player!!.addListener(this)
        player!!.prepare()
        player!!.play()

    }

    /**
     * Looks up rows by the "PlaylistName" extra and uses only the first one, so at least one row
     * with that name is expected. Its stored videos value is turned back into a list by
     * DataConverter.
     */
    fun getPlaylistVideos(): List<VideoItem> {
        val playlistDao = AppDB.getAppDatabase(this).playlistDao()
        val playlistName = intent.getStringExtra("PlaylistName")
        val playlistItemList = playlistDao.getPlaylistVideos(playlistName)
        val playlistItem = playlistItemList.get(0)
        return DataConverter.toVideosList(playlistItem.videos)
    }


    /**
     * Toggles the window's keep-screen-on flag. Clearing it lets the system screen-off timeout
     * apply again.
     */
    private fun keepScreenOn(keepScreenOn: Boolean) {
        if (keepScreenOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /**
     * The popup is 500 px wide and focusable. Showing it is posted to the anchor's message queue
     * rather than done inline. Each menu entry runs its action and then dismisses the popup.
     */
    fun showMoreMenu(view: View) {
        val v = LayoutInflater.from(this).inflate(R.layout.dialog_video_more_layout, null, false)
        val popupWindow = PopupWindow(v, 500, WindowManager.LayoutParams.WRAP_CONTENT, true)
        view.post { popupWindow.showAsDropDown(view) }
        v.findViewById<LinearLayout>(R.id.play_speed).setOnClickListener {
            playSpeed()
            popupWindow.dismiss()
        }

        v.findViewById<LinearLayout>(R.id.repeat_mode).setOnClickListener {
            repeatMode()
            popupWindow.dismiss()
        }

        v.findViewById<LinearLayout>(R.id.timer).setOnClickListener {
            sleepTimer()
            popupWindow.dismiss()
        }
        v.findViewById<LinearLayout>(R.id.delete_video).setOnClickListener {
            deleteVideo()
            popupWindow.dismiss()
        }
        v.findViewById<LinearLayout>(R.id.share).setOnClickListener {
            shareVideo()
            popupWindow.dismiss()
        }
        v.findViewById<LinearLayout>(R.id.properties_video).setOnClickListener {
            videoProperties()
            popupWindow.dismiss()
        }
    }

    /**
     * The dialog preselects the player's current repeat mode. A radio change applies to the player
     * at once; OK only closes the dialog, and because the dialog is not cancelable, OK is the only
     * way out.
     */
    fun repeatMode() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_repeat_mode_layout)
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        val radioGroup = dialog.findViewById<RadioGroup>(R.id.repeat_radioGroup)
        val radioRepeatOff = dialog.findViewById<RadioButton>(R.id.radio_off)
        val radioRepeatAll = dialog.findViewById<RadioButton>(R.id.radio_all)
        val radioRepeatOne = dialog.findViewById<RadioButton>(R.id.radio_one)
        if (player!!.repeatMode == Player.REPEAT_MODE_OFF) {
            radioRepeatOff.isChecked = true
        } else if (player!!.repeatMode == Player.REPEAT_MODE_ONE) {
            radioRepeatOne.isChecked = true
        } else if (player!!.repeatMode == Player.REPEAT_MODE_ALL) {
            radioRepeatAll.isChecked = true
        }
        radioGroup.setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                R.id.radio_off -> player!!.repeatMode = Player.REPEAT_MODE_OFF
                R.id.radio_one -> player!!.repeatMode = Player.REPEAT_MODE_ONE
                R.id.radio_all -> player!!.repeatMode = Player.REPEAT_MODE_ALL
            }
        }
        dialog.findViewById<View>(R.id.okay).setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Unlike the repeat-mode dialog, a radio change here only stores a word in sleepTime. Nothing
     * takes effect until OK, which goes through the permission check. The stored choice remains
     * even if permission is then refused.
     */
    fun sleepTimer() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_timer_layout)
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        val radioGroup = dialog.findViewById<RadioGroup>(R.id.timer_radioGroup)
        val radioOff = dialog.findViewById<RadioButton>(R.id.radio_off)
        val radioFifteen = dialog.findViewById<RadioButton>(R.id.radio_fifteen)
        val radioThirty = dialog.findViewById<RadioButton>(R.id.radio_thirty)
        val radioFortyFive = dialog.findViewById<RadioButton>(R.id.radio_fourty)
        val radioSixty = dialog.findViewById<RadioButton>(R.id.radio_sixty)
        val radioEndOfVideo = dialog.findViewById<RadioButton>(R.id.radio_video)

        // The preselected button follows the last choice made in this activity instance, which is
        // "off" at first.
        when (sleepTime) {
            "fourty" -> {
                radioFortyFive.isChecked = true
            }
            "thirty" -> {
                radioThirty.isChecked = true
            }
            "fifteen" -> {
                radioFifteen.isChecked = true
            }
            "off" -> {
                radioOff.isChecked = true
            }
            "sixty" -> {
                radioSixty.isChecked = true
            }
            "video" -> {
                radioEndOfVideo.isChecked = true
            }
        }

        radioGroup.setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                R.id.radio_off -> {
                    sleepTime = "off"
                }
                R.id.radio_fifteen -> {
                    sleepTime = "fifteen"
                }
                R.id.radio_thirty -> {
                    sleepTime = "thirty"
                }
                R.id.radio_fourty -> {
                    sleepTime = "fourty"
                }
                R.id.radio_sixty -> {
                    sleepTime = "sixty"
                }
                R.id.radio_video -> {
                    sleepTime = "video"
                }
            }
        }
        // The write-settings check runs before the dialog closes; setSleepTimer is reached from
        // here only when permission is already held.
        dialog.findViewById<View>(R.id.okay).setOnClickListener {
            checkWriteSettingsPermission()
            dialog.dismiss()
        }
    }

    /**
     * There are three outcomes. "off" only clears the keep-screen-on flag. "video" keeps the
     * screen on and leaves the work to onPlayerStateChanged. A timed choice writes a new system
     * timeout and schedules the restore alarm.
     */
    private fun setSleepTimer() {
        var timeOutTime: Int
        val sleepOff = "off"
        val sleepFifteen = "fifteen"
        val sleepThirty = "thirty"
        val sleepFourty = "fourty"
        val sleepSixty = "sixty"
        val sleepEndOfVideo = "video"

        if (sleepTime.equals(sleepOff, ignoreCase = true)) {
            keepScreenOn(false)
            Toast.makeText(this, "Sleep timer turned off.", Toast.LENGTH_SHORT).show()
        } else {
            // The end-of-video choice keeps the screen on until playback ends, when
            // onPlayerStateChanged takes over.
            if (sleepTime.equals(sleepEndOfVideo, ignoreCase = true)) {
                sleepWhenEnd = true
                keepScreenOn(true)
                Toast.makeText(this, "Screen will sleep when current video ends.", Toast.LENGTH_SHORT).show()
            } else {
                val time: Long
                // "fourty" maps to 45 minutes. Example: "thirty" gives 30 minutes, which is
                // 1,800,000 ms written as the screen-off timeout.
                when {
                    sleepTime == sleepSixty -> {
                        time = 60L
                    }
                    sleepTime == sleepFourty -> {
                        time = 45L
                    }
                    sleepTime == sleepThirty -> {
                        time = 30L
                    }
                    sleepTime == sleepFifteen -> {
                        time = 15L
                    }
                    else -> time = 0L
                }
                // The flag is cleared so the new system timeout can switch the screen off while
                // the video plays.
                keepScreenOn(false)
                // Even the largest value, 60 minutes (3,600,000 ms), fits in an Int.
                val timeout = TimeUnit.MINUTES.toMillis(time).toInt()
                // Remember the current timeout so it can be restored when the alarm fires
                timeOutTime = Settings.System.getInt(contentResolver, Settings.System.SCREEN_OFF_TIMEOUT, 60 * 1000)
                // Writing this system setting requires the write-settings permission, which
                // checkWriteSettingsPermission and onActivityResult confirm before reaching here.
                Settings.System.putInt(contentResolver, Settings.System.SCREEN_OFF_TIMEOUT, timeout)
                // The toast shows the bare minute count with no unit.
                Toast.makeText(this, "Sleep Timer set after $time", Toast.LENGTH_SHORT).show()
                resetTimeoutSettings(timeOutTime, time.toInt())
            }
        }
    }

    /**
     * The alarm time is now plus afterXMinutes, with the seconds set to 30. Calendar normalises
     * the overflowing minute: at 10:50:12 with 15 minutes, MINUTE becomes 65 and the alarm is set
     * for 11:05:30. The broadcast carries the earlier timeout as "defaultTurnOffTime" for
     * TimerReceiver.
     */
    private fun resetTimeoutSettings(defaultTurnOffTime: Int, afterXMinutes: Int) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        calendar[Calendar.MINUTE] = calendar[Calendar.MINUTE] + afterXMinutes
        calendar[Calendar.SECOND] = 30
        val am = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(this, TimerReceiver::class.java)
        intent.putExtra("defaultTurnOffTime", defaultTurnOffTime)
        val pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        // From API 23 setAndAllowWhileIdle lets the alarm fire during Doze; from API 19 setExact
        // avoids batching; older versions use plain set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            am.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            am.setExact(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
        } else {
            am[AlarmManager.RTC_WAKEUP, calendar.timeInMillis] = pendingIntent
        }
    }

    /**
     * A playlist start sends no "Uri" and "Name": then these give the video that is playing.
     */
    private fun currentVideoPath() = if (isPlaylist) playlistVideos[player!!.currentWindowIndex].path else intent.getStringExtra("Uri")

    /**
     * The name counterpart of currentVideoPath, using the same window-to-list index match.
     */
    private fun currentVideoName() = if (isPlaylist) playlistVideos[player!!.currentWindowIndex].name else intent.getStringExtra("Name")

    /**
     * The path is captured when the dialog opens, so if a playlist moves to the next video while
     * the dialog is shown, the video that was playing at open time is the one deleted.
     */
    fun deleteVideo() {
        val videoPath = currentVideoPath()
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_delete)
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        val cancel = dialog.findViewById<TextView>(R.id.cancel)
        val delete = dialog.findViewById<TextView>(R.id.delete)
        cancel.setOnClickListener { dialog.dismiss() }
        delete.setOnClickListener {
            dialog.dismiss()
            this@VideoPlayAct.delete(videoPath!!)
        }
    }

    /**
     * On success the path is rescanned so the media store learns of the removal, and the activity
     * finishes. On failure, including a file that no longer exists, only a toast appears and
     * playback goes on.
     */
    fun delete(path: String) {
        if (File(path).delete()) {
            Toast.makeText(this, "Video deleted successfully!", Toast.LENGTH_SHORT).show()
            refreshGallery(path)
            finish()
        } else {
            Toast.makeText(this, "Sorry, Unable to delete video.", Toast.LENGTH_SHORT).show()
        }
    }

    private fun refreshGallery(path: String) {
        // A null MIME-type array lets the scanner infer the type; the callback only logs the
        // scanned path and URI.
        MediaScannerConnection.scanFile(this, arrayOf(path), null) { newPath, uri ->
            Log.i("ExternalStorage", "Scanned $newPath:")
            Log.i("ExternalStorage", "-> uri=$uri")
        }
    }

    /**
     * The file is shared as a content URI from FileProvider under the authority packageName +
     * ".provider", which must match a provider the app declares or getUriForFile throws. The type
     * is always "video/mp4", whatever the file is.
     */
    fun shareVideo() {
        val videoPath = currentVideoPath()
        val share = Intent()
        share.action = Intent.ACTION_SEND
        val file = File(videoPath!!)
        share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, applicationContext.packageName + ".provider", file))
        share.type = "video/mp4"
        startActivity(Intent.createChooser(share, "Share Video"))
    }

    /**
     * The date is the file's last-modified time as dd-MM-yyyy. The duration shows total minutes,
     * so hours are not split off: 3,725,000 ms gives 62 minutes and 3725 - 3720 = 5 seconds, shown
     * as "62:05".
     */
    fun videoProperties() {
        val videoPath = currentVideoPath()
        val videoFile = File(videoPath!!)
        val sdf = SimpleDateFormat("dd-MM-yyyy")
        val date = sdf.format(Date(videoFile.lastModified()))

        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_properties)
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        val duration = player!!.duration
        val formattedDuration = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(duration),
            TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration)))

        dialog.findViewById<TextView>(R.id.video_title).text = currentVideoName()
        dialog.findViewById<TextView>(R.id.duration).text = formattedDuration
        dialog.findViewById<TextView>(R.id.date).text = date
        dialog.findViewById<TextView>(R.id.path).text = videoFile.absolutePath
        dialog.findViewById<View>(R.id.okay).setOnClickListener { dialog.dismiss() }
    }

    /**
     * A button is preselected only if the current speed is exactly 0.5, 1, 1.5 or 2. finalSpeed
     * starts at the current speed, so pressing OK without a change reapplies it. The new speed
     * takes effect only on OK.
     */
    fun playSpeed() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_play_speed)
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        val speedRadioGroup = dialog.findViewById<RadioGroup>(R.id.speed_radioGroup)
        val rbSpeedPoint5 = dialog.findViewById<RadioButton>(R.id.radio1)
        val rbSpeed1 = dialog.findViewById<RadioButton>(R.id.radio2)
        val rbSpeed1Point5 = dialog.findViewById<RadioButton>(R.id.radio3)
        val rbSpeed2 = dialog.findViewById<RadioButton>(R.id.radio4)
        val parameters = player!!.playbackParameters
        var speed = parameters.speed
        if (speed == 0.50f) {
            rbSpeedPoint5.isChecked = true
        } else if (speed == 1f) {
            rbSpeed1.isChecked = true
        } else if (speed == 1.50f) {
            rbSpeed1Point5.isChecked = true
        } else if (speed == 2.0f) {
            rbSpeed2.isChecked = true
        }
        var finalSpeed = speed
        speedRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radio1 -> finalSpeed = 0.50f
                R.id.radio2 -> finalSpeed = 1f
                R.id.radio3 -> finalSpeed = 1.50f
                R.id.radio4 -> finalSpeed = 2.0f
            }
        }
        dialog.findViewById<View>(R.id.okay).setOnClickListener {
            val param = PlaybackParameters(finalSpeed)
            player!!.playbackParameters = param
            dialog.dismiss()
        }
    }

    /**
     * Any orientation other than portrait, including the unspecified one an activity starts with,
     * switches to portrait. The first tap therefore sets portrait, and later taps alternate.
     */
    fun rotatePlayer() {
        requestedOrientation = if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * This toggles device mute through the player, not just the player volume, and swaps the
     * button icon to match the new state.
     */
    fun mutePlayer() {
        if (player!!.isDeviceMuted) {
            player!!.isDeviceMuted = false
            findViewById<ImageView>(R.id.mute_btn).setImageResource(R.drawable.ic_mute_before_btn)
        } else {
            player!!.isDeviceMuted = true
            findViewById<ImageView>(R.id.mute_btn).setImageResource(R.drawable.ic_mute_after_btn)
        }
    }

    /**
     * Any resize mode other than FIT, including FILL, switches back to FIT.
     */
    fun changeAspectRatio() {
        if (playerView.resizeMode == AspectRatioFrameLayout.RESIZE_MODE_FIT) {
            playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
            findViewById<ImageView>(R.id.ratio_btn).setImageResource(R.drawable.ic_new_fit_to_screen_btn)
        } else {
            playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            findViewById<ImageView>(R.id.ratio_btn).setImageResource(R.drawable.ic_new_stretch_btn)
        }
    }

    /**
     * For a playlist, the service gets the playlist name and the live window index and position,
     * the same extras setPlaylist reads. A single video passes on the original "Uri" and "Name".
     * The activity then finishes, and onDestroy releases its own player.
     */
    fun bgVideo() {
        Toast.makeText(this, "Video playing in background!", Toast.LENGTH_SHORT).show()
        val uri = intent.getStringExtra("Uri")
        val name = intent.getStringExtra("Name")
        val serviceIntent = Intent(this, PlayerNotificationService::class.java)
        if (isPlaylist){
            serviceIntent.putExtra("isPlaylist",true)
            serviceIntent.putExtra("PlaylistName",intent.getStringExtra("PlaylistName"))
            serviceIntent.putExtra("CurrentWindowIndex",player!!.currentWindowIndex)
            serviceIntent.putExtra("Position",player!!.currentPosition)
        }else{
            serviceIntent.putExtra("isPlaylist",false)
            serviceIntent.putExtra("Uri",uri)
            serviceIntent.putExtra("Name",name)
            serviceIntent.putExtra("Position",player!!.currentPosition)
        }

        // From API 26 a background-capable service must be started with startForegroundService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(serviceIntent)
        } else {
            startService(serviceIntent)
        }
        finish()
    }

    /**
     * The flag is cleared so no end-of-playback sleep fires after the activity has gone.
     */
    public override fun onDestroy() {
        super.onDestroy()
        sleepWhenEnd = false
        releasePlayer()
    }

    /**
     * Setting the field to null after release lets the null checks in onPause and onResume skip a
     * released player.
     */
    private fun releasePlayer() {
        if (player != null) {
            player!!.release()
            player = null
        }
    }

    /**
     * After a pause, playback seeks back to the saved position and resumes.
     */
    public override fun onResume() {
        super.onResume()
        if (playbackPosition != 0L) {
            if (player!=null){
                player!!.seekTo(playbackPosition)
                player!!.playWhenReady = true
            }
        }
    }

    /**
     * The position is saved before playback pauses so onResume can return to it.
     */
    public override fun onPause() {
        super.onPause()
        if (player!=null){
            playbackPosition = player!!.currentPosition
            player!!.playWhenReady = false
        }
    }

    /**
     * Compares the class name of every service that ActivityManager reports; Int.MAX_VALUE asks
     * for the full list.
     */
    private fun isFloatServiceRunning(): Boolean {
        val manager = this
            .getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (FloatVideoService::class.java.name == service.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * Same scan as isFloatServiceRunning, matched against PlayerNotificationService.
     */
    private fun isBackgroundServiceRunning(): Boolean {
        val manager = this
            .getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (PlayerNotificationService::class.java.name == service.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * Without overlay permission the user is sent to settings, and onActivityResult opens the
     * floating window once permission is granted.
     */
    fun floatVideo() {
        if (checkOverlayDisplayPermission()) {
            openFloatWindow()
        } else {
            requestOverlayDisplayPermission()
        }
    }

    /**
     * Sends the same extras as bgVideo but always uses plain startService, then finishes the
     * activity.
     */
    private fun openFloatWindow() {
        if (isPlaylist){
            val floatIntent = Intent(this, FloatVideoService::class.java)
            floatIntent.putExtra("isPlaylist",true)
            floatIntent.putExtra("PlaylistName",intent.getStringExtra("PlaylistName"))
            floatIntent.putExtra("CurrentWindowIndex",player!!.currentWindowIndex)
            floatIntent.putExtra("Position",player!!.currentPosition)
            startService(floatIntent)
            finish()
        }else{
            val uri = intent.getStringExtra("Uri")
            val name = intent.getStringExtra("Name")
            val floatIntent = Intent(this, FloatVideoService::class.java)
            floatIntent.putExtra("Uri", uri)
            floatIntent.putExtra("isPlaylist",false)
            floatIntent.putExtra("Name", name)
            floatIntent.putExtra("Position", player!!.currentPosition)
            startService(floatIntent)
            finish()
        }
    }

    /**
     * The package URI opens the overlay setting for this app; the return is handled in
     * onActivityResult under OVERLAY_PERMISSION_REQUEST_CODE.
     */
    private fun requestOverlayDisplayPermission() {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(true)
        builder.setTitle("Screen Overlay Permission Needed")
        builder.setMessage("Enable 'Display over other apps' from System Settings.")
        builder.setPositiveButton(
            "Open Settings"
        ) { dialog, which ->
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:$packageName"))
            startActivityForResult(intent,
                OVERLAY_PERMISSION_REQUEST_CODE
            )
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Before API 23, overlay permission is granted at install, so the check returns true.
     */
    private fun checkOverlayDisplayPermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(this)
        }
        return true
    }

    /**
     * Settings.System.canWrite exists only from API 23, so older versions get a toast and no
     * timer.
     */
    fun checkWriteSettingsPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Toast.makeText(this, "Your phone version do not support this feature.", Toast.LENGTH_SHORT).show()
        } else {
            var settingsCanWrite = Settings.System.canWrite(this)
            if (settingsCanWrite) {
                setSleepTimer()
            } else {
                getWriteSettingsPermission()
            }
        }
    }

    private fun getWriteSettingsPermission() {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(true)
        builder.setTitle("Sleep Timer Permission Needed")
        builder.setMessage("Enable 'Write Settings' from System Settings.")
        builder.setPositiveButton("Open Settings") { dialog, which ->
            val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:$packageName"))
            startActivityForResult(intent, WRITE_SETTINGS_PERMISSION_REQUEST_CODE)
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * The settings screens return no usable result code, so each permission is checked again here.
     * If overlay permission is still missing, nothing happens.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == OVERLAY_PERMISSION_REQUEST_CODE) {
            if (checkOverlayDisplayPermission()) {
                openFloatWindow()
            }
        }
        when (requestCode) {
            WRITE_SETTINGS_PERMISSION_REQUEST_CODE -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val settingsCanWrite = Settings.System.canWrite(this)
                if (settingsCanWrite) {
                    setSleepTimer()
                } else {
                    Toast.makeText(this,"Sorry, Cannot set sleep timer due to permission denied.",Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this,"Sorry, Your phone version do not support this feature.",Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * When playback ends with the end-of-video choice set, the keep-screen-on flag is cleared, the
     * timeout is set to 0 so the screen turns off, and the restore alarm is scheduled with 0
     * minutes and the saved value. Clearing sleepWhenEnd makes this happen only once per choice.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (playbackState == Player.STATE_ENDED && sleepWhenEnd) {
            keepScreenOn(false)
            val timeOutTime = Settings.System.getInt(contentResolver, Settings.System.SCREEN_OFF_TIMEOUT, 60 * 1000)
            Settings.System.putInt(contentResolver, Settings.System.SCREEN_OFF_TIMEOUT, 0)
            resetTimeoutSettings(timeOutTime, 0)
            sleepWhenEnd = false
        }
    }
}
