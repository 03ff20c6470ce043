/*
 * Puts the meter details and the video into the intent under "selfBillingDetails" and
 * "videoResponse", where the self meter reading screen reads them back, then starts it with a
 * slide from the right.
 */
package navigation

import android.content.Intent
import app.ui.base.BaseNavActivity
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.model.response.GetSelfMeterReadingDc
import com.dalvaria.pngcustomer.model.response.VideoResponse
import com.dalvaria.pngcustomer.ui.selfBill.SelfBillingActivity

/** Opens the self meter reading screen with the meter details and the how-to video. */
object SelfBillingLauncher {
    @JvmStatic
    fun open(activity: BaseNavActivity, details: GetSelfMeterReadingDc, video: VideoResponse) {
        val intent = Intent(activity, SelfBillingActivity::class.java)
        intent.putExtra("selfBillingDetails", details)
        intent.putExtra("videoResponse", video)
        activity.startActivity(intent)
        // Comes right after startActivity so the slide applies to this start.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }
}
