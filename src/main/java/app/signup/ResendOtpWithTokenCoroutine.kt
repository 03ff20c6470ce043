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
import prefs.PrefsUtils
import util.AppUtils
import util.ToastType

/**
 * Fills responseHolder and posts the parsed reply to responseLiveData. On an empty reply it
 * dismisses progress and shows an error toast.
 */
suspend fun CoroutineScope.resendOtpWithTokenCoroutine(
    viewModel: RegistrationViewModel,
    requestModel: RequestModel,
    context: BaseNavActivity,
    responseHolder: Ref.ObjectRef<String?>,
    responseLiveData: MutableLiveData<JSONObject?>
) {
    val response = async { viewModel.resendOtpWithToken(requestModel, context) }.await()
    if (response != null && response.length != 0) {
        // The response is only decrypted when a key has been stored
        if (PrefsUtils.getString(context, "key").length > 0)
            responseHolder.element = CryptoUtils.decrypt(response, PrefsUtils.getString(context, "key"))

        // With no stored key, responseHolder keeps its earlier value. A null element becomes the
        // text "null", which JSONObject rejects: text that is not a JSON object is posted as
        // null, which the handler shows as the generic error.
        val finalObj = runCatching { JSONObject(responseHolder.element.toString()) }.getOrNull()
        responseLiveData.value = finalObj

    }else{
        context.dismissProgress()
        AppUtils.showToastOfType(context, context.getString(R.string.something_went_wrong), ToastType.ERROR)

    }
}

/**
 * The resend step of the contact verification as its click listener launches it in the view
 * model's scope: runs [resendOtpWithTokenCoroutine] there with the listener's holder and LiveData.
 */
@Suppress("UNCHECKED_CAST")
class ResendOtpWithTokenCoroutine(
    private val viewModel: RegistrationViewModel,
    private val responseLiveData: MutableLiveData<Any?>,
    private val requestModel: RequestModel,
    private val responseHolder: Ref.ObjectRef<String>,
    private val context: BaseNavActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.resendOtpWithTokenCoroutine(
        viewModel, requestModel, context, responseHolder as Ref.ObjectRef<String?>, responseLiveData as MutableLiveData<JSONObject?>
    )
}
