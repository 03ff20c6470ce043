/*
 * Registers a broadcast receiver through ContextCompat, which adds the exported flag where the
 * platform requires one; @JvmStatic lets Java call ReceiverRegistrar.registerReceiver directly.
 */
package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/**
 * Registers a receiver of system broadcasts (such as DownloadManager's) on API 33 and up, where a
 * receiver must say whether other apps may reach it: these come from the system, so it is
 * exported.
 */
object ReceiverRegistrar {
    @JvmStatic
    fun registerReceiver(context: Context, receiver: BroadcastReceiver?, filter: IntentFilter) {
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_EXPORTED)
    }
}
