/*
 * Plays a video file or a saved playlist in a draggable window drawn over other apps, half the
 * screen wide and three tenths of it high. Each start command copies its extras into the fields,
 * removes any window and player already showing, and calls createView. createView builds the
 * window parameters, creates the player and loads media, then wires the close, full-screen, mute
 * and drag handlers before adding the view. Playlist rows are read from the database at once, but
 * they are added to the player in a message posted to the main looper, so they land after
 * createView finishes.
 */
package com.ralmevia.videoplayerhd4k.player.services

import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.ralmevia.videoplayerhd4k.R
import com.ralmevia.videoplayerhd4k.player.VideoPlayAct
import com.ralmevia.videoplayerhd4k.player.database.AppDB
import com.ralmevia.videoplayerhd4k.player.database.DataConverter
import com.ralmevia.videoplayerhd4k.player.database.VideoItem
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import java.io.File

class FloatVideoService : Service() {
  /**
   * Window type chosen in createView from the SDK level and read only when floatWindowParam is
   * built.
   */
  var LAYOUT_TYPE: Int = 0
  lateinit var windowManager: WindowManager
  lateinit var floatView: ViewGroup
  lateinit var floatWindowParam: WindowManager.LayoutParams

  lateinit var player: SimpleExoPlayer

  /**
   * Read only when isPlaylist is false; path must be a file-system path, since setSingleVideo
   * wraps it in a File.
   */
  var path: String? = null
  var name: String? = null
  var position: Long = 0

  /**
   * Decides which group of extras onStartCommand reads, which title is shown and which extras the
   * full-screen button sends.
   */
  var isPlaylist: Boolean = false
  var playlistName: String? = null
  /**
   * Item index and millisecond offset to resume at once the playlist items have been added.
   */
  var currentWindowIndex: Int = 0
  var currentPosition: Long = 0

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    // A restart by the system after the process was killed has no intent and nothing to play.
    if (intent == null) {
      stopSelf()
      return START_NOT_STICKY
    }
    isPlaylist = intent.getBooleanExtra("isPlaylist", false)

    if (isPlaylist) {
      playlistName = intent.getStringExtra("PlaylistName")
      currentWindowIndex = intent.getIntExtra("CurrentWindowIndex", 0)
      currentPosition = intent.getLongExtra("Position", 0)

    } else {
      path = intent.getStringExtra("Uri")
      name = intent.getStringExtra("Name")
      position = intent.getLongExtra("Position", 0)
    }
    // A start while already floating replaces the window and its player.
    if (::floatView.isInitialized && floatView.isAttachedToWindow) {
      releasePlayer()
      windowManager.removeView(floatView)
    }
    createView()

    return super.onStartCommand(intent, flags, startId)
  }

  private fun createView() {
    val context = applicationContext
    val displayMetrics = context.resources.displayMetrics
    windowManager = getSystemService(Context.WINDOW_SERVICE)
        as WindowManager

    val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
        as LayoutInflater
    floatView = layoutInflater.inflate(R.layout.layout_float_video_layout, null)
        as ViewGroup

    // Android 8.0 (API 26) and later take TYPE_APPLICATION_OVERLAY for windows over other apps;
    // earlier versions use TYPE_PHONE.
    LAYOUT_TYPE = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
    } else {
      WindowManager.LayoutParams.TYPE_PHONE
    }

    // Size comes from the display: on a 1080 x 2340 screen the window is 540 x 702 pixels.
    // FLAG_NOT_FOCUSABLE leaves key input with the app behind.
    floatWindowParam = WindowManager.LayoutParams(
        (displayMetrics.widthPixels * .5f).toInt(),
        (displayMetrics.heightPixels * .3f).toInt(),
        LAYOUT_TYPE,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
        PixelFormat.TRANSLUCENT)

    // Runs before the click handlers are set, since they read player; floatView must already be
    // inflated because initPlayer binds the PlayerView inside it.
    initPlayer()
    if (isPlaylist) {
      floatView.findViewById<TextView>(R.id.name).text = playlistName
    } else
      floatView.findViewById<TextView>(R.id.name).text = name

    floatView.findViewById<ImageView>(R.id.close).setOnClickListener {
      stopSelf()
      windowManager.removeView(floatView)
    }

    // Reads the live index and position rather than the start values, so full screen resumes where
    // the floating copy is; the floating window itself stays open.
    floatView.findViewById<ImageView>(R.id.full_screen).setOnClickListener {
      val intent = Intent(applicationContext, VideoPlayAct::class.java)
      // Needed to start an activity from a service context, which has no task of its own.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

      if (isPlaylist) {
        intent.putExtra("isPlaylist", true)
        intent.putExtra("PlaylistName", playlistName)
        intent.putExtra("CurrentWindowIndex", player.currentWindowIndex)
        intent.putExtra("Position", player.currentPosition)

      } else {
        intent.putExtra("Name", name)
        intent.putExtra("isPlaylist", false)
        intent.putExtra("Uri", path)
        intent.putExtra("Position", player.currentPosition)
      }
      startActivity(intent)
    }

    floatView.findViewById<ImageView>(R.id.mute).setOnClickListener {
      // isDeviceMuted mutes the device volume, not only this player; the icon swaps to match the
      // new state.
      if (player.isDeviceMuted) {
        player.isDeviceMuted = false
        floatView.findViewById<ImageView>(R.id.mute).setImageResource(R.drawable.ic_mute_before_btn)
      } else {
        player.isDeviceMuted = true
        floatView.findViewById<ImageView>(R.id.mute).setImageResource(R.drawable.ic_mute_after_btn)
      }
    }

    // With CENTER gravity, x and y are offsets from the screen centre, so 0, 0 places the window
    // in the middle.
    floatWindowParam.gravity = Gravity.CENTER
    floatWindowParam.x = 0
    floatWindowParam.y = 0
    windowManager.addView(floatView, floatWindowParam)

    // Lets the user drag the floating window around the screen
    floatView.setOnTouchListener(object : View.OnTouchListener {

      var startX = 0.0
      var startY = 0.0
      var startRawX = 0.0
      var startRawY = 0.0

      override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {

        when (motionEvent.action) {
          // Records where the window and finger were at touch-down; each move is measured from
          // these, not from the previous move.
          MotionEvent.ACTION_DOWN -> {
            startX = floatWindowParam.x.toDouble()
            startRawX = motionEvent.rawX.toDouble()

            startY = floatWindowParam.y.toDouble()
            startRawY = motionEvent.rawY.toDouble()
            return false
          }
          MotionEvent.ACTION_MOVE -> {
            // Example: window x 0 and rawX 300 at touch-down, then rawX 420, gives x = 0 + 420 -
            // 300 = 120, so the window moves 120 pixels right.
            floatWindowParam.x = (startX + motionEvent.rawX - startRawX).toInt()
            floatWindowParam.y = (startY + motionEvent.rawY - startRawY).toInt()
            windowManager.updateViewLayout(floatView, floatWindowParam)
            return false
          }
        }
        return false
      }
    })
  }

  private fun initPlayer() {
    player = SimpleExoPlayer.Builder(this).build()
    floatView.findViewById<PlayerView>(R.id.float_playerView).player = player

    setMediaSource()
  }

  private fun setMediaSource() {
    if (isPlaylist) {
      val videos = getPlaylistVideos()
      // Posting delays adding the items until the current main-thread message, which includes the
      // rest of createView, has finished.
      Handler(Looper.getMainLooper()).post { setPlaylist(videos) }
    } else {
      setSingleVideo()
    }
  }

  private fun setSingleVideo() {
    // path!! throws if the Uri extra was missing; the seek after prepare and play uses the start
    // offset in milliseconds.
    val videoSource = MediaItem.fromUri(Uri.fromFile(File(path!!)))

    player.setMediaItem(videoSource)
    startPlayer()
    player.seekTo(position)
  }

  /**
   * Needs player already built by initPlayer. Example: CurrentWindowIndex 4 with only 3 playable
   * files seeks to item 2; with no playable files it seeks to item 0.
   */
  fun setPlaylist(list: List<VideoItem>) {
    for (item in list) {
      val path = item.path
      val file = File(path)
      // Entries whose file no longer exists are skipped, so item indexes can shift against the
      // stored playlist.
      if (file.exists()) {
        val videoSource = MediaItem.fromUri(Uri.parse(path))
        player.addMediaItem(videoSource)
      }
    }
    startPlayer()
    // A file deleted since the index was taken leaves fewer items; the last one is then the nearest.
    player.seekTo(minOf(currentWindowIndex, maxOf(player.mediaItemCount - 1, 0)), currentPosition)
  }

  private fun startPlayer() {
    player.prepare()
    player.play()
  }

  fun getPlaylistVideos(): List<VideoItem> {

    val videosRepo = AppDB.getAppDatabase(applicationContext).playlistDao()

    // Takes the first playlist the DAO returns for playlistName and converts its stored videos
    // value into items.
    val singlePlaylist = videosRepo.getPlaylistVideos(playlistName).get(0)

    val videos = singlePlaylist.videos
    return DataConverter.toVideosList(videos)
  }

  private fun releasePlayer() {
    // Guards calls from onStartCommand and onDestroy that can come before any player was built.
    if (::player.isInitialized) {
      player.release()
    }
  }

  /**
   * Runs after stopSelf from the close button or when the system stops the service; the attached
   * check skips a window that is no longer shown.
   */
  override fun onDestroy() {
    super.onDestroy()
    releasePlayer()
    if (::floatView.isInitialized && floatView.isAttachedToWindow) {
      windowManager.removeView(floatView)
    }
    stopSelf()
  }


  override fun onBind(intent: Intent?): IBinder? {
    return null
  }
}
