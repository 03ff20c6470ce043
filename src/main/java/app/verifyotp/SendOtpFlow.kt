package app.verifyotp

import androidx.lifecycle.MutableLiveData
import crypto.CryptoUtils
import prefs.PrefsUtils
import app.ui.base.BaseNavActivity
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.model.request.RequestModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import org.json.JSONObject
import util.AppUtils
import util.ResultHolder

suspend fun BaseNavActivity.sendOtpFlow(
    scope: CoroutineScope,
    otpViewModel: OtpViewModel,
    request: RequestModel,
    resultHolder: ResultHolder,
    otpResponseJson: MutableLiveData<JSONObject>,
) {
    // The call runs in scope and is awaited at once, so this function suspends until the response
    // arrives.
    scope.async {
        otpViewModel.sendOtpTask(this@sendOtpFlow, request)
    }.await().let { response ->
        if (!response.isNullOrEmpty()) {
            // The response is decrypted only when a "key" preference is stored. Otherwise
            // resultHolder keeps any element it already held.
            if (PrefsUtils.getString(this@sendOtpFlow, "key").length > 0) {
                resultHolder.element = CryptoUtils.decrypt(response, PrefsUtils.getString(this@sendOtpFlow, "key"))
            }
            // Text that is not a JSON object (none, or "" with no key stored) is posted as null,
            // which the handler shows as the generic error.
            otpResponseJson.value = runCatching { JSONObject(resultHolder.element.toString()) }.getOrNull()
        } else {
            // An empty response covers both a failed request and an empty reply from the server.
            dismissProgress()
            AppUtils.showToastOfType(this@sendOtpFlow, getString(R.string.something_went_wrong), 3)
        }
    }

}

/**
 * The send-OTP step as VerifyOtpActivity.sendOtp launches it in the view model's scope: runs
 * [sendOtpFlow] there with the activity's holder and LiveData.
 */
@Suppress("UNCHECKED_CAST")
class SendOtpFlow(
    private val activity: BaseNavActivity,
    private val resultHolder: kotlin.jvm.internal.Ref.ObjectRef<String>,
    private val otpResponseJson: MutableLiveData<*>,
    private val otpViewModel: OtpViewModel,
    private val request: RequestModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.sendOtpFlow(
        scope, otpViewModel, request, resultHolder as ResultHolder, otpResponseJson as MutableLiveData<JSONObject>
    )
}
