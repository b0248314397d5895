package com.ralmevia.videoplayerhd4k.player.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings

/**
 * Writes the screen-off timeout from the broadcast's extra, in milliseconds, and only if some
 * receiver is declared for that same intent.
 */
class TimerReceiver : BroadcastReceiver() {

    companion object {
        @JvmStatic
        fun canPerformIntent(context: Context, intent: Intent): Boolean {
            return context.packageManager.queryBroadcastReceivers(intent,
                    PackageManager.MATCH_DEFAULT_ONLY).size > 0
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (canPerformIntent(context, intent)) {
            val timeOff = intent.getIntExtra("defaultTurnOffTime", 1)
            // Changing Settings.System needs the WRITE_SETTINGS permission to have been granted.
            Settings.System.putInt(context.contentResolver, Settings.System.SCREEN_OFF_TIMEOUT, timeOff)
        }
    }
}
