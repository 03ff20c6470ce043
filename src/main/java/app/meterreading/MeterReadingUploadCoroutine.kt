/*
 * Builds a self meter reading submission, encrypts it, uploads it with the multipart parts in
 * list, and hands the decrypted reply back to the caller. upload runs on Dispatchers.Default. It
 * assembles a JSON body from the prefs consumer number and location, the meter record, the typed
 * reading, device details and an optional OCR result. It encrypts the body with the prefs key into
 * model.messageRequest and sends it through viewModel.submitReading. A non-empty reply is
 * decrypted into holder and posted to liveData as parsed JSON; a null or empty reply closes the
 * progress and queues a UI action.
 */
package app.meterreading

import actions.UiActionRunnable
import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseNavActivity
import com.google.gson.JsonParser
import com.dalvaria.pngcustomer.model.request.RequestModel
import com.dalvaria.pngcustomer.model.response.GetSelfMeterReadingDc
import crypto.CryptoUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import org.json.JSONObject
import prefs.PrefsUtils
import util.AppUtils

/**
 * holder and liveData belong to the caller and are the only outputs: holder gets the decrypted
 * reply text and liveData its parsed JSON.
 */
class MeterReadingUploadCoroutine(private val model: RequestModel,private val viewModel: MeterReadingViewModel,
                                  private val activity: BaseNavActivity,private val meterReading: GetSelfMeterReadingDc,
                                  private val currentReading: String, private val meterCompany: String, private val ocrJson: String,
                                  private val holder: Ref.ObjectRef<String?>, private val liveData: MutableLiveData<JSONObject>,
                                  private val list: List<MultipartBody.Part?>
) {
    suspend fun upload() {
        return withContext(Dispatchers.Default) {

            // A missing entry here reads as null, and org.json's put with a null value removes the
            // key, so absent device details are left out of DeviceRequest.
            val deviceInfo= AppUtils.buildDeviceInfo(activity)

            val body = JSONObject()
            body.put("ConsumerNumber",  PrefsUtils.getConsumerNumber(activity))
            body.put("MeterCompany", meterCompany)
            body.put("MeterNumber", meterReading.meterNumber)
            body.put("MeterType", meterReading.meterType)
            body.put("BillNumber", meterReading.billNumber)
            body.put("ConnectionStatusName", meterReading.connectionStatusName)
            body.put("MeterStatusName", meterReading.meterStatusName)
            body.put("PreviousReading", meterReading.previousReading)
            body.put("CurrentReading", currentReading)

            body.put("Latitude", PrefsUtils.getString(activity, "pngmitra_latitude"))
            body.put("Longitude", PrefsUtils.getString(activity, "pngmitra_lognitude"))

            // Собираем DeviceRequest
            val deviceRequest = JSONObject()
                .put("DeviceID", deviceInfo["DeviceID"])
                .put("PhoneModel", deviceInfo["PhoneModel"])
                .put("DeviceToken", deviceInfo["DeviceToken"])
                .put("OS", deviceInfo["OS"])
                .put("DeviceType", deviceInfo["DeviceType"])
                .put("AppVersion", deviceInfo["AppVersion"])

            body.put("DeviceRequest", deviceRequest)

            body.put("OCRDateGenerated", viewModel.currentTimestamp())
            body.put("OCRDateUpdated", viewModel.currentTimestamp())
            // With an empty ocrJson, OCRResponse is sent as an empty string, not an object;
            // otherwise ocrJson must be valid JSON, since the JSONObject constructor throws and
            // the exception leaves upload.
            if (ocrJson != "") {

                val ocrObj = JSONObject(ocrJson)
                val ocrResponse = JSONObject()

                ocrResponse.put("BPNumber", if (ocrObj.has("BPNumber")) ocrObj.get("BPNumber") else "")
                ocrResponse.put("Status", if (ocrObj.has("Status")) ocrObj.get("Status") else "")
                ocrResponse.put("Message", if (ocrObj.has("Message")) ocrObj.get("Message") else "")

                val ocr = JSONObject()
                // optJSONObject is null both when ResponseData is absent and when it is not an
                // object; either way OCRResponseData is omitted.
                if(ocrObj.optJSONObject("ResponseData") != null){

                    val ocrResponseData = ocrObj.optJSONObject("ResponseData")!!

                    ocr.put("MeterReading", if (ocrResponseData.has("MeterReading")) ocrResponseData.get("MeterReading") else "")
                    ocr.put("MeterNumber", if (ocrResponseData.has("MeterNumber")) ocrResponseData.get("MeterNumber") else "")

                    ocrResponse.put("OCRResponseData", ocr)
                }

                body.put("OCRResponse", ocrResponse)

            } else {
                body.put("OCRResponse", "")
            }

            // The body is parsed and re-serialized by Gson, and that string is what gets
            // encrypted.
            val requestJson = JsonParser().parse(body.toString()).toString()
            model.messageRequest = CryptoUtils.encrypt(requestJson, PrefsUtils.getString(activity, "key"))

            // submitReading runs as a child coroutine and is awaited at once, so nothing below
            // runs before its result is known.
            val data = async { viewModel.submitReading(activity, model, list) }
            val rawResponse = data.await()

            if (!rawResponse.isNullOrEmpty()) {

                val storedKey = PrefsUtils.getString(activity, "key")
                val len = storedKey.length

                // With an empty stored key, decryption is skipped and holder keeps whatever it
                // held before.
                if (len > 0) holder.element = CryptoUtils.decrypt(rawResponse, PrefsUtils.getString(activity, "key"))


                if (holder.element != null) {
                    val response = JSONObject(holder.element.toString())
                    // postValue is used because this runs on a Default worker thread, where
                    // setValue would throw.
                    liveData.postValue(response)
                }
            } else {
                // A null or empty reply skips decryption; the progress is closed and the
                // UiActionRunnable is queued on the main thread.
                activity.dismissProgress()
                activity.runOnUiThread(UiActionRunnable(25, activity))
            }
        }
    }

}
