/*
 * Plays a video file or a saved playlist with no visible window, and keeps the service in the
 * foreground through a media notification built by ExoPlayer's PlayerNotificationManager. Each
 * start command copies its extras into fields, replaces any existing player and loads media.
 * Starting playback then creates the notification manager, attaches the player and seeks to the
 * saved item and offset. Posting the notification promotes the service to the foreground, and
 * cancelling it stops the service, whose onDestroy detaches and releases the player.
 */
package com.ralmevia.videoplayerhd4k.player.services

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.ralmevia.videoplayerhd4k.R
import com.ralmevia.videoplayerhd4k.player.VideoPlayAct
import com.ralmevia.videoplayerhd4k.player.database.AppDB
import com.ralmevia.videoplayerhd4k.player.database.DataConverter
import com.ralmevia.videoplayerhd4k.player.database.VideoItem
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import java.io.File

class PlayerNotificationService : Service() {

  private lateinit var playerNotificationManager: PlayerNotificationManager

  private lateinit var player: SimpleExoPlayer

  /**
   * Set to the service itself on each start, before media loading, because getPlaylistVideos and
   * the notification's content intent read it.
   */
  lateinit var context: Context

  /**
   * Channel and notification ids passed to the manager; startForeground later shows the posted
   * notification under the id the manager reports.
   */
  private val channelId = "channelId"
  private val notificationId = 123
  var path: String? = null
  var name: String? = null
  var position: Long = 0

  /**
   * Chooses which extras are read, the notification title and the extras the content intent
   * carries.
   */
  var isPlaylist: Boolean = false
  var playlistName: String? = null
  var currentWindowIndex: Int = 0
  var currentPosition: Long = 0

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

    // START_STICKY restarts after the process was killed pass a null intent; with nothing to play
    // the service stops.
    if (intent != null) {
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
    } else {
      stopSelf()
      return START_NOT_STICKY
    }
    context = this

    // A start while already playing replaces the player, so the old one is released first.
    if (::player.isInitialized) {
      player.release()
    }
    player = SimpleExoPlayer.Builder(context).build()
    setMediaSource()
    // Asks the system to restart the service after its process is killed; such restarts reach the
    // null-intent branch and stop.
    return START_STICKY
  }

  private fun setMediaSource() {
    if (isPlaylist) {
      val videos = getPlaylistVideos()
      // The posted message adds the items and starts playback only after onStartCommand has
      // returned.
      Handler(Looper.getMainLooper()).post { setPlaylist(videos) }
    } else {
      setSingleVideo()
    }
  }

  private fun setSingleVideo() {
    // path!! throws if the Uri extra was missing.
    val videoSource = MediaItem.fromUri(Uri.fromFile(File(path!!)))

    player.setMediaItem(videoSource)
    startPlayer()
  }

  fun setPlaylist(list: List<VideoItem>) {
    for (item in list) {
      val path = item.path
      val file = File(path)
      // Missing files are skipped, so the item count can be smaller than the stored list.
      if (file.exists()) {
        val videoSource = MediaItem.fromUri(Uri.parse(path))
        player.addMediaItem(videoSource)
      }
    }
    startPlayer()
  }

  private fun startPlayer() {

    player.prepare()
    player.playWhenReady = true
    // Builds a new notification manager on every start, after prepare, so the seek inside it
    // applies to a player that already holds its items.
    playerNotification()
  }

  fun getPlaylistVideos(): List<VideoItem> {

    val videosRepo = AppDB.getAppDatabase(context).playlistDao()

    val singlePlaylist = videosRepo.getPlaylistVideos(playlistName).get(0)

    val videos = singlePlaylist.videos
    return DataConverter.toVideosList(videos)
  }

  private fun playerNotification() {

    // The channel is created from the string resources if it does not exist yet; the adapter
    // supplies the title and tap action, and the listener ties the service's lifetime to the
    // notification.
    playerNotificationManager = PlayerNotificationManager.createWithNotificationChannel(
        this, channelId, R.string.channel_name, R.string.channel_desc, notificationId,
        object : PlayerNotificationManager.MediaDescriptionAdapter {

          override fun getCurrentContentTitle(player: Player): CharSequence? {
            return if (isPlaylist) {
              playlistName
            } else {
              name
            }
          }

          override fun createCurrentContentIntent(player: Player): PendingIntent? {
            val intent = Intent(context, VideoPlayAct::class.java)
            if (isPlaylist) {
              intent.putExtra("isPlaylist", true)
              intent.putExtra("PlaylistName", playlistName)
              intent.putExtra("CurrentWindowIndex", player.currentWindowIndex)
              intent.putExtra("Position", player.currentPosition)

            } else {
              intent.putExtra("isPlaylist", false)
              intent.putExtra("Name", name)
              intent.putExtra("Uri", path)
              intent.putExtra("Position", player.currentPosition)
            }
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and overwrites its
            // extras each time the notification is rebuilt; Android 12 and later require
            // FLAG_IMMUTABLE or FLAG_MUTABLE to be set.
            return PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
          }

          // Null leaves out the subtitle line; the large icon below is also null, so the bitmap
          // callback is never used.
          override fun getCurrentContentText(player: Player): CharSequence? {
            return null
          }

          override fun getCurrentLargeIcon(player: Player,
                                           callback: PlayerNotificationManager.BitmapCallback): Bitmap? {
            return null
          }
        }, object : PlayerNotificationManager.NotificationListener {
      override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
        // Fires when the notification is removed, including when the user dismisses it, and ends
        // the service.
        stopSelf()
      }

      override fun onNotificationPosted(notificationId: Int, notification: Notification,
                                        ongoing: Boolean) {
        // Promotes the service to the foreground with the manager's notification, which keeps it
        // running while it plays in the background.
        startForeground(notificationId, notification)
      }
    })

    playerNotificationManager.setPlayer(player)
    // Example: CurrentWindowIndex 4 with 3 playable files seeks to item 2 at currentPosition;
    // single files seek to the start offset from the intent.
    if (isPlaylist) {
      // For playlists this runs inside the posted message, after the items have been added.
      // A file deleted since the index was taken leaves fewer items; the last one is then the
      // nearest.
      player.seekTo(minOf(currentWindowIndex, maxOf(player.mediaItemCount - 1, 0)), currentPosition)
    } else {
      player.seekTo(position)
    }
  }

  override fun onDestroy() {
    // Detaching the player removes the notification before the player is released.
    // Neither is set when a restart with no intent stopped the service at once.
    if (::playerNotificationManager.isInitialized) {
      playerNotificationManager.setPlayer(null)
    }
    if (::player.isInitialized) {
      player.release()
    }
    super.onDestroy()
  }

  override fun onBind(intent: Intent?): IBinder? {
    return null
  }
}
