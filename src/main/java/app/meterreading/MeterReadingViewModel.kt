/*
 * Uploads self meter readings with their photo parts, and sends a single meter photo for OCR
 * reading. submitReading is a suspend call that the caller runs in its own scope. It switches to
 * the IO dispatcher and returns the reply's messageResponse, or "" on any exception. readMeter
 * builds and encrypts its request on the calling thread, then launches the upload on
 * coroutineScope and later posts the decrypted JSON to the LiveData it returned. Both paths call
 * uploadSelfMeterReading with the token stored in prefs and differ only in endpoint and body.
 * onCleared cancels supervisorJob, which stops readMeter uploads still running, but not
 * submitReading.
 */
package app.meterreading

import android.text.format.DateFormat
import androidx.lifecycle.ViewModel
import com.dalvaria.pngcustomer.model.request.RequestModel
import app.network.ApiFactory
import app.network.HttpClientHolder
import app.ui.base.BaseNavActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import prefs.PrefsUtils
import java.util.Date
import androidx.lifecycle.MutableLiveData
import crypto.CryptoUtils
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject
import util.AppUtils
import java.io.File

class MeterReadingViewModel : ViewModel() {

    companion object {
        /** Current date and time as "yyyy-MM-dd HH:mm:ss". */
        fun currentTimestamp(): String =
            DateFormat.format("yyyy-MM-dd HH:mm:ss", Date().time).toString()
    }
    /** The upload reads the timestamp through its view model. */
    fun currentTimestamp(): String = Companion.currentTimestamp()

    /**
     * A supervisor job keeps one failed child from cancelling the other coroutines launched on
     * this scope.
     */
    val supervisorJob = SupervisorJob()
    /**
     * The Main dispatcher lets readMeter assign liveData.value directly, since setValue must run
     * on the main thread.
     */
    val coroutineScope = CoroutineScope(Dispatchers.Main + supervisorJob)

    suspend fun submitReading(
        activity: BaseNavActivity,
        requestModel: RequestModel,
        files: List<MultipartBody.Part?>
    ): String {
        // Every exception, whether from the network or from building the call, becomes "", so
        // callers must treat an empty string as failure.
        return try {
            withContext(Dispatchers.IO) {
                val client = HttpClientHolder.client
                val createReq = ApiFactory.createApiService()
                val token    = PrefsUtils.getString(activity, "token")
                // The endpoint path is passed to the service as an argument, so one service method
                // serves both this call and the OCR call in readMeter.
                val endPoint = "Bill.svc/json/SelfMeterReading_Multi_V1"

                // Request body sent as plain text
                val jsonMediaType = "text/plain".toMediaType()
                // messageRequest is sent as UTF-8 text with no further encryption here, so any
                // encoding it needs must already be applied by the caller.
                val jsonRequest = requestModel.messageRequest.toRequestBody(jsonMediaType)

                // The list type allows null parts, and they are passed through unchanged.
                val call = createReq.uploadSelfMeterReading(
                    token,
                    endPoint,
                    jsonRequest,
                    files
                )

                // Unlike readMeter, the reply string is returned as received, without decryption.
                val response = call.messageResponse
                response
            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Sends the meter photo to be read (OCR) with the stored token and key. The decrypted reply is
     * set on the returned LiveData, or null when the call fails, which ApiResponseHandler(7) also
     * handles.
     */
    fun readMeter(activity: BaseNavActivity, photo: File): MutableLiveData<JSONObject?> {
        // A new LiveData is made for each call and returned before the upload finishes, so
        // observers get the result later, or null on failure.
        val liveData = MutableLiveData<JSONObject?>()
        val deviceInfo = AppUtils.buildDeviceInfo(activity)
        val request = JSONObject().put("BPNumber", PrefsUtils.getConsumerNumber(activity))
            .put("DeviceRequest", JSONObject().put("DeviceID", deviceInfo.deviceId).put("PhoneModel", deviceInfo.deviceModel)
                .put("DeviceToken", deviceInfo.deviceToken).put("OS", deviceInfo.mobileOS).put("DeviceType", deviceInfo.deviceType)
                .put("AppVersion", deviceInfo.appVersion))
        val key = PrefsUtils.getString(activity, "key")
        val requestData = CryptoUtils.encrypt(request.toString(), key).toRequestBody("text/plain".toMediaType())
        // The form field is named "file" and always typed image/jpeg, whatever the file holds.
        val photoPart = MultipartBody.Part.createFormData("file", photo.name, photo.asRequestBody("image/jpeg".toMediaType()))
        coroutineScope.launch {
            val reply = try {
                withContext(Dispatchers.IO) {
                    ApiFactory.createApiService().uploadSelfMeterReading(PrefsUtils.getString(activity, "token"),
                        "Bill.svc/json/MeterReadingOCR", requestData, listOf(photoPart)).messageResponse
                }
            } catch (e: Exception) {
                null
            }
            // A null or empty reply gives null. Otherwise the reply is decrypted, and a null
            // decryption also gives null.
            liveData.value = if (reply.isNullOrEmpty()) null else CryptoUtils.decrypt(reply, key)?.let { JSONObject(it) }
        }
        return liveData
    }

    override fun onCleared() {
        supervisorJob.cancel()
    }
}
