/*
 * Forwards to OtpViewModel.sendOtp, so any failure arrives as an empty string.
 */
package app.verifyotp

import app.ui.base.BaseNavActivity
import com.dalvaria.pngcustomer.model.request.RequestModel

suspend fun OtpViewModel.sendOtpTask(activity: BaseNavActivity, request: RequestModel): String {
    return sendOtp(activity, request)
}
