/*
 * Builds an encrypted complaint request, uploads it with file parts, and posts the decrypted JSON
 * reply to a LiveData. launchSubmit assembles the JSON on the default dispatcher and encrypts it
 * with the stored "key". It stores the result on the request and awaits generateComplaint, which
 * makes the upload call on the IO dispatcher and turns any exception into an empty string. A
 * non-empty reply is decrypted into the caller's ObjectRef and posted. An empty or null reply
 * dismisses the progress and shows an error toast on the main thread. The complaint text comes
 * from the complaint property, so callers must set it before launchSubmit.
 */
package app.ui.complaint

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.ApiFactory
import app.ui.base.BaseNavActivity
import util.AppUtils
import crypto.CryptoUtils
import prefs.PrefsUtils
import com.google.gson.JsonParser
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.model.request.RequestModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class ComplaintViewModel : ViewModel() {

    /**
     * Holds the complaint text. launchSubmit writes it into the request body instead of taking it
     * as a parameter.
     */
    var complaint = ""

    private suspend fun generateComplaint(
        activity: BaseNavActivity,
        request: RequestModel,
        parts: List<MultipartBody.Part>
    ): String? {

        // Any exception from the call yields an empty string, which launchSubmit handles the same
        // way as an empty reply.
        return try {
            withContext(Dispatchers.IO) {
                ApiFactory.create().uploadEndpoint(
                    PrefsUtils.getString(activity, "token"),
                    "Users.svc/json/GenerateComplaint",
                    request.messageRequest
                        .toRequestBody("text/plain".toMediaType()),
                    parts
                ).messageResponse
            }
        } catch (e: Exception) {
            ""
        }
    }


    suspend fun launchSubmit(
        request: RequestModel,
        activity: BaseNavActivity,
        selectedSubId: Long,
        phone: String,
        address: String,
        email: String,
        name: String,
        parsedResponse: Ref.ObjectRef<String?>,
        complaint: MutableLiveData<JSONObject>,
        parts: List<MultipartBody.Part>,
    ): Unit = withContext(
        Dispatchers.Default
    ) {
        val msgJson = JSONObject()
        msgJson.put("ComplaintTypeId", selectedSubId)
        msgJson.put("Complaint", this@ComplaintViewModel.complaint)
        msgJson.put("ConsumerName", name)
        msgJson.put("MobileNumber", phone)
        msgJson.put("EmailId", email)
        msgJson.put("Address", address)
        msgJson.put("ConsumerNumber", PrefsUtils.getConsumerNumber(activity))

        // Gson parses and re-serializes the JSON text, and the resulting string is what gets
        // encrypted.
        val messageRequest = JsonParser().parse(msgJson.toString()).toString()
        val encrypt = CryptoUtils.encrypt(
            messageRequest,
            PrefsUtils.getString(
                activity,
                "key"
            )
        )
        // The caller's RequestModel is mutated, so it carries the encrypted message after this
        // call.
        request.messageRequest = encrypt

        val response = async { generateComplaint(activity, request, parts) }

        val awaitString = response.await()

        if (!awaitString.isNullOrEmpty()) {
            // With no stored key, parsedResponse keeps whatever value the caller gave it, and that
            // value is what gets parsed and posted below.
            if (PrefsUtils.getString(activity, "key").length > 0) {
                parsedResponse.element =
                    CryptoUtils.decrypt(
                        awaitString,
                        PrefsUtils.getString(activity, "key")
                    )
            }
            // postValue is used because this runs on the default dispatcher, not the main thread.
            // A reply that is not valid JSON makes JSONObject throw.
            parsedResponse.element?.let { JSONObject(it.toString()) }?.let { complaint.postValue(it) }
        }else{
            // An empty or failed reply closes the progress indicator and shows a generic error
            // toast, on the main thread.
            withContext(Dispatchers.Main) {
            activity.dismissProgress()
            AppUtils.showToastOfType(activity, activity.getString(R.string.something_went_wrong), 3)
            }
        }
    }
}
