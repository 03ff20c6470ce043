package app.changepassword

import androidx.lifecycle.MutableLiveData
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.model.request.RequestModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import org.json.JSONObject
import app.ui.base.BaseNavActivity
import util.AppUtils
import crypto.CryptoUtils
import prefs.PrefsUtils

/**
 * Awaits the change-password response, decrypts it, and posts the result to the observed [liveData].
 */
suspend fun runChangePasswordResult(
    scope: CoroutineScope,
    service: BaseNavActivity,
    liveData: MutableLiveData<JSONObject>,
    viewModel: ChangePasswordViewModel,
    model: RequestModel,
) {
    var result: String? = ""
    val callChangePassword = scope.async {
        runChangePasswordFetch(viewModel, service, model)
    }
    val responseData = callChangePassword.await()
    // Null or empty counts as failure, including the empty string returned on an exception.
    // Progress is dismissed here because liveData is not posted.
    if (responseData.isNullOrEmpty()) {
        service.dismissProgress()
        val errorMessage = service.getString(R.string.something_went_wrong)
        AppUtils.showToastOfType(AppUtils, service, errorMessage, 3)
    } else {
        val keyLength = PrefsUtils.getString(service, "key").length

        // Decrypts only when a key is stored; otherwise result keeps its empty initial value.
        if (keyLength > 0) {
            result = CryptoUtils.decrypt(responseData, PrefsUtils.getString(service, "key"))
        }
        // A reply that cannot be read (no key stored, a wrong key, not JSON) is posted as null,
        // which the handler shows as the generic error.
        if (null != result) {
            // Setting value directly relies on viewModelScope running on the main thread.
            liveData.value = runCatching { JSONObject(result.toString()) }.getOrNull()
        } else {
            liveData.value = null
        }
    }
}
