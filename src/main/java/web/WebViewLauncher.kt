/*
 * Packs url, title and mode into the intent under those key names and starts the web page screen
 * with a slide. A null url or title travels as a null extra.
 */
package web

import android.app.Activity
import android.content.Intent
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.ui.webView.WebViewActivity

/**
 * Opens a web page in the app's web page screen, with the title for its toolbar. The mode the
 * callers pass (0 or 1) travels with it under "mode".
 */
object WebViewLauncher {

    @JvmStatic
    fun open(activity: Activity?, url: String?, title: String?, mode: Int) {
        // With no activity there is nothing to start from, so the call does nothing.
        if (activity == null) return
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("title", title)
        intent.putExtra("mode", mode)
        activity.startActivity(intent)
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * The same call under a second name, with identical results.
     */
    @JvmStatic
    fun launchWebView(activity: Activity?, url: String?, title: String?, mode: Int) = open(activity, url, title, mode)
}
