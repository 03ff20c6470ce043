package app.velsaza

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseNavActivity
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.model.request.RequestModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.json.JSONObject
import util.AppUtils
import util.CustomToast
import crypto.CryptoUtils

/**
 * Loads the location list for the activity, keeps the raw reply in response and publishes it as
 * parsed JSON on liveData.
 */
class LocationResultLoader(
    private val response: Ref.ObjectRef<String?>,
    private val liveData: MutableLiveData<JSONObject>,
    private val activity: BaseNavActivity,
    private val model: RequestModel,
    private val viewModel: LocationViewModel
) {

    // Suspend function to load locations
    suspend fun load(scope: CoroutineScope) {
        // Launch the async task in the provided scope
        val apiCallResult = scope.async {
            // Call the fetchLocationList method from ViewModel
            viewModel.fetchLocationList(model)
        }.await()

        // If the result is empty, show error and stop
        if (apiCallResult.isNullOrEmpty()) {
            // A null or empty reply, including the "" returned when the call throws, stops here
            // with a generic error toast and leaves liveData unchanged.
            activity.dismissProgress()
            val msg = activity.getString(R.string.something_went_wrong)
            AppUtils.showToastOfType(
                activity,
                msg,
                CustomToast.ERROR
            )
            return
        }

        // Perform the storeResponse in a background thread
        withContext(Dispatchers.Default) {
            storeResponse(response, apiCallResult)
        }

        // If data is found, parse the JSON and set it on the LiveData
        if (response.element != null) {
            // JSONObject throws if the stored text is not a JSON object.
            val locationData = JSONObject(response.element.toString())
            // Setting value needs the main thread; withContext resumes on the caller's dispatcher,
            // so load must be called from the main thread.
            liveData.value = locationData
        }
    }

    // Keeps the reply decrypted with the app key, as the offices list is asked for before login.
    private fun storeResponse(response: Ref.ObjectRef<String?>, reply: String) {
        response.element = CryptoUtils.decrypt(reply, "ENCRYPTION_KEY_PLACEHOLDER")
    }
}
