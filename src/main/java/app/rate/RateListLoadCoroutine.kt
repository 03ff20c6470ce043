package app.rate

import androidx.lifecycle.MutableLiveData
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.model.request.RequestModel
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import org.json.JSONObject
import util.AppUtils
import app.ui.base.BaseNavActivity
import crypto.CryptoUtils

class RateListLoadCoroutine(
    private val result: Ref.ObjectRef<String?>,
    private val liveData: MutableLiveData<JSONObject>,
    private val activity: BaseNavActivity,
    private val viewModel: RateViewModel,
    private val model: RequestModel
) : suspend (CoroutineScope) -> Unit {

    // The Java loader passes a trailing continuation, as the release build's coroutine bodies took.
    constructor(
        result: Ref.ObjectRef<String?>,
        liveData: MutableLiveData<JSONObject>,
        activity: BaseNavActivity,
        viewModel: RateViewModel,
        model: RequestModel,
        continuation: Continuation<*>?
    ) : this(result, liveData, activity, viewModel, model)

    // Launched as a coroutine body: runs the load in the launching scope.
    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        val deferred: Deferred<String?> = scope.async { RateFetchCoroutine(viewModel, model).run() }
        val responseString: String? = deferred.await()

        // Null and empty both count as failure, including the empty string returned when the
        // request threw. The progress dismissal happens only on this path.
        if (responseString.isNullOrEmpty()) {
            activity.dismissProgress()
            AppUtils.showToastOfType(activity, activity.getString(R.string.something_went_wrong), 3)
        } else {
            // The response payload is encrypted and has to be decrypted before parsing.
            result.element = CryptoUtils.decrypt(responseString, "YOUR_DECRYPTION_KEY")
            // If decryption yields null, nothing is set, so observers get no update. JSONObject
            // throws JSONException on text that isn't valid JSON.
            if (result.element != null) {
                liveData.setValue(JSONObject(result.element as String))
            }
        }
    }
}
