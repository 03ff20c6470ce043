/*
 * Click listener that opens its url with an ACTION_VIEW intent and, in mode 0, also closes the
 * app.
 */
package app.listeners

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View

/**
 * The update button of the force-update prompt: opens the update link. Mode 0 is the required
 * update, so the app closes behind the link; mode 1 leaves the app open.
 */
class LinkClickListener(private val activity: Activity, private val url: String, private val mode: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        // finishAffinity finishes this activity and those below it in its task with the same
        // affinity.
        if (mode == 0) activity.finishAffinity()
    }
}
