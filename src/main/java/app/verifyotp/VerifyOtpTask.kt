/*
 * Forwards to OtpViewModel.verifyOtp, so any failure arrives as an empty string.
 */
package app.verifyotp

import app.ui.base.BaseNavActivity
import com.dalvaria.pngcustomer.model.request.RequestModel

suspend fun OtpViewModel.verifyOtpTask(
    activity: BaseNavActivity, request: RequestModel
): String {
    return verifyOtp(activity, request)
}
