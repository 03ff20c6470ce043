/*
 * Asks the server for a bill PDF and returns, right away, a LiveData that later receives the
 * decrypted JSON reply. The request joins the stored consumer number, the given document number
 * and device details, and is encrypted with the stored "key" preference. A coroutine in
 * viewModelScope posts it on IO, decrypts the reply with the same key and parses it. When the call
 * fails or nothing can be decrypted, nothing is posted; the progress indicator is dismissed and an
 * error toast is shown instead.
 */
package app.bill

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.ApiFactory
import app.network.HttpClientHolder
import app.ui.base.BaseNavActivity
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.model.request.RequestModel
import crypto.CryptoUtils
import json.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import prefs.PrefsUtils
import util.AppUtils
import util.CustomToast

class BillPdfViewModel : ViewModel() {

    /**
     * Exceptions during the post become "", which generateBillPdf treats as a failed call.
     */
    private suspend fun requestBillPdf(
        activity: BaseNavActivity, request: RequestModel?
    ): String? = try {
        withContext(Dispatchers.IO) {
            val client = HttpClientHolder.httpClient
            val service = ApiFactory.createApiService()

            service.postDocumentRequest(
                PrefsUtils.getString(activity, "token"),
                "Bill.svc/json/GenerateBillPDF",
                request
            ).messageResponse
        }
    } catch (e: Exception) {
        ""
    }

    /**
     * Each call builds a new LiveData, so observers must attach to the instance this call returns.
     */
    fun generateBillPdf(
        activity: BaseNavActivity,
        documentNumber: Long
    ): MutableLiveData<JSONObject?> {

        val request = RequestModel()
        var typeResponse: String? = null

        val deviceObj = AppUtils.buildDeviceInfo(activity)

        val consumerJsonObject = JSONObject()
        consumerJsonObject.put(
            "ConsumerNumber",
            PrefsUtils.getConsumerNumber(activity)
        )
        // The documentNumber argument is sent under the DemandMasterId field.
        consumerJsonObject.put(
            "DemandMasterId",
            documentNumber
        )

        val deviceInfoObj = JSONObject()
        // The value stored under AppVersion is whatever putOsDetails returns, and
        // putDeviceDetails' result is one of its arguments.
        deviceInfoObj.put(
            "AppVersion", JsonUtils.putOsDetails(
                deviceInfoObj,
                "OS",
                JsonUtils.putDeviceDetails(
                    deviceObj,
                    deviceInfoObj,
                    "DeviceID",
                    "PhoneModel",
                    "DeviceToken"
                ),
                deviceObj,
                "DeviceType"
            )
        )

        // The string that is encrypted below comes from parsing the consumer object's JSON with a
        // parser built from it, "DeviceRequest" and the device object.
        val finalDataString = JsonUtils.createParser(
            consumerJsonObject,
            "DeviceRequest",
            deviceInfoObj
        ).parse(
            consumerJsonObject.toString()
        ).toString()

        // The same stored key is used again to decrypt the reply.
        val requestData =
            CryptoUtils.encrypt(finalDataString, PrefsUtils.getString(activity, "key"))
        request.messageRequest = requestData

        val responseModelLL = MutableLiveData<JSONObject?>()

        // viewModelScope runs on the main thread, so setting the LiveData value is allowed. It is
        // cancelled when the ViewModel is cleared, after which no value or toast follows.
        viewModelScope.launch {
            val messageResponse = async {
                requestBillPdf(activity, request)
            }.await()

            if (!messageResponse.isNullOrEmpty()) {

                val encryptionKey = PrefsUtils.getString(activity, "key")
                // Without a stored key, typeResponse keeps its initial null instead of a decrypted
                // reply.
                if (PrefsUtils.getString(activity, "key").isNotEmpty()) {

                    typeResponse = CryptoUtils.decrypt(
                        messageResponse,
                        PrefsUtils.getString(activity, "key")
                    )
                }

                typeResponse?.let {
                    // A decrypted reply that is not a JSON object makes this constructor throw
                    // JSONException, which is not caught here.
                    val rootJSON = JSONObject(it.toString())
                    responseModelLL.value = rootJSON
                } ?: run {
                    // A reply that could not be read ends like a failed call.
                    activity.dismissProgress()
                    AppUtils.showToastOfType(activity, activity.getString(R.string.something_went_wrong), CustomToast.TYPE_ERROR)
                }
            } else {
                // NETWORK FAILED
                activity.dismissProgress()
                AppUtils.showToastOfType(
                    activity,
                    activity.getString(R.string.something_went_wrong),
                    CustomToast.TYPE_ERROR
                )

            }

        }

        // This returns before the coroutine finishes; the value only arrives once the reply is
        // decrypted.
        return responseModelLL
    }


}
