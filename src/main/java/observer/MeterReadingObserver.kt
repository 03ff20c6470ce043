/*
 * Takes the parsed reply, or null when none arrived, and hides the progress on every path before
 * branching on ResponseCode. Only code 1 moves on, handing the parsed details and the video chosen
 * earlier to SelfBillingLauncher.
 */
package observer

import app.ui.base.BaseNavActivity
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.model.response.GetSelfMeterReadingDc
import com.dalvaria.pngcustomer.model.response.VideoResponse
import com.google.gson.Gson
import navigation.SelfBillingLauncher
import org.json.JSONObject
import util.AppUtils
import util.ToastType

/**
 * The reply to GetSelMeterReadingDetails asked for by a screen other than the menu (kind 0 domestic
 * PNG, kind 1 login): the meter details open the self meter reading screen with the given video;
 * a refusal (self billing off) shows the server's message; code 6 logs out.
 */
class MeterReadingObserver(private val activity: BaseNavActivity, private val video: VideoResponse, private val kind: Int) :
    (JSONObject?) -> Unit {
    override fun invoke(response: JSONObject?) {
        activity.dismissProgress()
        if (response == null) {
            // A null reply shows the generic error text instead of a server message.
            AppUtils.showToastOfType(activity, activity.getString(R.string.something_went_wrong), ToastType.ERROR)
            return
        }
        val message = response.optString("ResponseMsg")
        // A reply without ResponseCode reads as -1 and ends in the error toast.
        when (response.optInt("ResponseCode", -1)) {
            1 -> {
                // Missing ResponseData parses "{}", so the screen opens with an empty details
                // object rather than null.
                val details = Gson().fromJson(response.optJSONObject("ResponseData")?.toString() ?: "{}", GetSelfMeterReadingDc::class.java)
                SelfBillingLauncher.open(activity, details, video)
            }
            6 -> AppUtils.logout(activity, message)
            else -> AppUtils.showToastOfType(activity, message, ToastType.ERROR)
        }
    }
}
