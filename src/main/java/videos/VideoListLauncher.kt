/*
 * Starts VideoActivity without extras and slides it in from the right.
 */
package videos

import android.app.Activity
import android.content.Intent
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.ui.video.VideoActivity

/** Opens the video list. */
object VideoListLauncher {

    fun openVideo(activity: Activity) {
        activity.startActivity(Intent(activity, VideoActivity::class.java))
        // Comes after startActivity so the slide applies to this start.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }
}
