package com.dalvaria.pngcustomer

import android.os.Looper
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

/** What the tests share: the stand-in server, waiting for replies, and reading what the app showed. */
object TestSupport {

    /** Starts a stand-in server with fresh seed data and points the app's base-URL setting at it. */
    fun startServer(): StandInServer {
        val server = StandInServer.start(0)
        System.setProperty("png.baseUrl", server.baseUrl())
        return server
    }

    /**
     * Runs the paused main looper until the condition holds: replies arrive on OkHttp's threads and
     * reach the screens through the main looper.
     */
    fun waitUntil(timeoutMs: Long = 15_000, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The text of the app's latest toast (its custom view's textToast), or null when none was shown. */
    fun latestToastText(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        return toast.view?.findViewById<TextView>(R.id.textToast)?.text?.toString()
    }
}
