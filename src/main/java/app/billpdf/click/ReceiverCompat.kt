/*
 * Wraps ContextCompat.registerReceiver with the exported flag fixed, so callers pass only the
 * context, receiver and filter.
 */
package app.billpdf.click

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/** Registers a receiver of another app's broadcasts (the download manager's) on API 33 and above. */
object ReceiverCompat {

    fun registerReceiver(context: Context, receiver: BroadcastReceiver?, filter: IntentFilter) {
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_EXPORTED)
    }
}
