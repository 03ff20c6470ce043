/*
 * Runs as a suspend block in a coroutine scope. It awaits the view model's device call, decrypts
 * the reply, stores the text in the shared result holder and posts it to liveData as a JSONObject.
 * result is a Ref shared with the caller, so the decrypted text stays readable after this block
 * returns.
 */
package domestic

import androidx.lifecycle.MutableLiveData
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.model.request.RequestModel
import com.dalvaria.pngcustomer.ui.domesticPNG.DomesticPNGActivity
import crypto.CryptoUtils
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import org.json.JSONObject
import util.AppUtils
import util.ToastType

/**
 * Coroutine body of the domestic device call: awaits the reply, decrypts it with the app key and
 * publishes it on liveData, which the Domestic PNG response handler observes. No reply dismisses
 * the progress with an error toast.
 */
class DeviceRequestCall(
    private val result: Ref.ObjectRef<String?>,
    private val liveData: MutableLiveData<JSONObject>,
    private val activity: DomesticPNGActivity,
    private val viewModel: DomesticPngViewModel,
    private val model: RequestModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val reply = scope.async { viewModel.fetchDeviceData(model) }.await()
        // Null and "" both count as no reply. The view model returns "" when its call throws, so a
        // network failure also lands here.
        if (reply.isNullOrEmpty()) {
            activity.dismissProgress()
            AppUtils.showToastOfType(activity, activity.getString(R.string.something_went_wrong), ToastType.ERROR)
            return
        }
        result.element = CryptoUtils.decrypt(reply, "ENCRYPTION_KEY_PLACEHOLDER")
        // When decryption yields null, liveData is left unchanged. Otherwise, the JSONObject
        // constructor throws JSONException if the decrypted text is not a JSON object.
        if (result.element != null) {
            liveData.value = JSONObject(result.element as String)
        }
    }
}
