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
import util.ToastType

/**
 * This follows the same flow as the resend case, but it always decrypts with the fixed key.
 */
suspend fun CoroutineScope.userRequestCoroutine(
    userRepository: SignupViewModel,
    requestModel: RequestModel,
    responseHolder: Ref.ObjectRef<String?>,
    responseLiveData: MutableLiveData<JSONObject?>,
    context: BaseNavActivity
) {
    // async followed at once by await runs the request in sequence.
    val response = async { userRepository.requestOtp(requestModel) }.await()

    if (response != null && response.length != 0) {
        responseHolder.element = CryptoUtils.decrypt(response,"YOUR_ENCRYPTION_KEY")

        // A reply that does not decrypt to a JSON object is posted as null, which the handler
        // shows as the generic error.
        val finalObj = runCatching { JSONObject(responseHolder.element.toString()) }.getOrNull()
        responseLiveData.value = finalObj
    }else{
        context.dismissProgress()
        AppUtils.showToastOfType(context, context.getString(R.string.something_went_wrong), ToastType.ERROR)

    }
}

/**
 * The send-OTP step as the sign-up click listener launches it in the view model's scope: runs
 * [userRequestCoroutine] there with the listener's holder and LiveData.
 */
@Suppress("UNCHECKED_CAST")
class UserRequestCoroutine(
    private val resultHolder: Ref.ObjectRef<String>,
    private val resultLiveData: MutableLiveData<Any?>,
    private val activity: BaseNavActivity,
    private val viewModel: SignupViewModel,
    private val requestModel: RequestModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scope.userRequestCoroutine(
            viewModel,
            requestModel,
            resultHolder as Ref.ObjectRef<String?>,
            resultLiveData as MutableLiveData<JSONObject?>,
            activity
        )
    }
}
