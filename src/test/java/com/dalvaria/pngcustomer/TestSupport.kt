/*
 * Shared helpers for the Robolectric tests. startServer must run first, because the app reads its
 * base URL from the system property it sets. waitUntil bridges OkHttp's background replies and the
 * paused main looper. login and latestToastText drive and read the screens with that loop.
 */
package com.dalvaria.pngcustomer

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dalvaria.pngcustomer.ui.login.LoginActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.time.Duration

/** What the tests share: the stand-in server, waiting for replies, and reading what the app showed. */
object TestSupport {

    /** Starts a stand-in server with fresh seed data and points the app's base-URL setting at it. */
    fun startServer(): StandInServer {
        // Port 0 lets the OS choose a free port, so tests never clash on a fixed one.
        val server = StandInServer.start(0)
        // The property is process-wide, so each new server replaces the URL used by every later
        // request. Tests that point it elsewhere change it for all calls that follow.
        System.setProperty("png.baseUrl", server.baseUrl())
        return server
    }

    /**
     * Runs the paused main looper until the condition holds: replies arrive on OkHttp's threads and
     * reach the screens through the main looper.
     */
    fun waitUntil(timeoutMs: Long = 15_000, condition: () -> Boolean) {
        // With the default of 15 000 ms and a 10 ms sleep per round, the loop runs at most about
        // 1500 rounds (fewer when idling takes time). It then fails with IllegalStateException.
        val deadline = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting" }
            // Idling runs the callbacks that replies posted to the main thread. The sleep leaves
            // the network threads time to deliver the next one.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // One more idle runs whatever the step that met the condition posted right after it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The text of the app's latest toast (its custom view's textToast), or null when none was shown. */
    fun latestToastText(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        // The result is null as well when the toast has no custom view or that view lacks
        // textToast.
        return toast.view?.findViewById<TextView>(R.id.textToast)?.text?.toString()
    }

    /**
     * Logs in through the login screen (BP number, password, the login button) and returns the
     * intent of the screen the app opens next (the dashboard, unless a stored next screen says
     * otherwise).
     */
    fun login(bp: String = "10000001", password: String = "Passw0rd@1"): Intent {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.edtBPNumber).setText(bp)
        login.findViewById<EditText>(R.id.edtPassword).setText(password)
        // The screen ignores taps within a second of the last one (the app's clock starts near zero here).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        login.findViewById<View>(R.id.btnLogin).performClick()
        var next: Intent? = null
        // The lambda stores the intent as it consumes it. A later peek or nextStartedActivity in
        // the caller therefore sees only screens started after this one.
        waitUntil { next = shadowOf(login).nextStartedActivity; next != null }
        // The loop ends only once next has been set, so the !! holds here.
        return next!!
    }
}
