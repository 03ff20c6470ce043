/*
 * Runs the activity's send-OTP and verify-OTP requests on Dispatchers.IO and turns any Exception
 * into an empty string. sendOtpFlow and verifyOtpFlow treat that empty string as failure and show
 * a generic error toast.
 */
package app.verifyotp

import androidx.lifecycle.ViewModel
import app.ui.base.BaseNavActivity
import com.dalvaria.pngcustomer.model.request.RequestModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OtpViewModel : ViewModel(){
     /*=======Send OTP=======*/
    suspend fun sendOtp(activity:BaseNavActivity,request: RequestModel): String {
        try {
            return withContext(Dispatchers.IO) {
                activity.sendOtpRequest(request)
            }
        } catch (e: Exception) {
            return ""
        }
    }
    /**
     * Same shape as sendOtp, but it calls verifyOtpRequest.
     */
    suspend fun verifyOtp(activity:BaseNavActivity,request: RequestModel): String {
        try {
            return withContext(Dispatchers.IO) {
                activity.verifyOtpRequest(request)
            }
        } catch (e: Exception) {
            return ""
        }
    }
}
