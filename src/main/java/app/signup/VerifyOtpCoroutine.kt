package app.signup

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseNavActivity
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.model.request.RequestModel
import crypto.CryptoUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import org.json.JSONObject
import util.AppUtils

// Sends the OTP verification request and publishes the decrypted response as JSON.
class VerifyOtpCoroutine(
    private val resultHolder: Ref.ObjectRef<String>,
    private val resultLiveData: MutableLiveData<Any?>,
    private val activity: BaseNavActivity,
    private val viewModel: SignupViewModel,
    private val requestModel: RequestModel) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The request is awaited at once, so this suspends until requestVerifyOtp returns; nothing
        // else runs in between.
        val deferredResult = scope.async {
            viewModel.requestVerifyOtp(requestModel)
        }.await()
        val response = deferredResult
        // requestVerifyOtp turns any failure into "", so an empty response is the error path. Only
        // this path dismisses the progress here.
        if (response != null && response.isNotEmpty()) {

            val decryptedString = CryptoUtils.decrypt(response, "ENCRYPTION_KEY_PLACEHOLDER")

            resultHolder.element = decryptedString
            // Text that is not a JSON object (or no text) is posted as null, which the handler
            // shows as the generic error.
            resultLiveData.value = runCatching { JSONObject(resultHolder.element.toString()) }.getOrNull()
        } else {
            activity.dismissProgress()
            AppUtils.showToastOfType(
                activity,
                activity.getString(R.string.something_went_wrong),
                3
            )
        }
    }
}
