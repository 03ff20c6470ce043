/*
 * Uploads a self-billing reading and handles the server's reply. submit shows the progress, builds
 * a multipart photo part and starts the upload with a fresh reply LiveData. This object, wrapped
 * in ObserverWrapper, observes that LiveData for the activity's lifecycle, and invoke is its reply
 * handler, which always dismisses the progress first. The activity's selfBillingDetails must be
 * set before submit is called.
 */
package app.meterreading

import androidx.lifecycle.MutableLiveData
import app.binding.ObserverWrapper
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.model.request.RequestModel
import com.dalvaria.pngcustomer.ui.selfBill.SelfBillingActivity
import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject
import prefs.PrefsUtils
import util.AppUtils
import java.io.File

/**
 * The submit of a checked reading: sends it with the cropped photo (prefs "croppedImage") and the
 * reading read from it (prefs "ocrInfo", "" when there is none) through MeterReadingUploadCoroutine,
 * then shows the server's reply. Accepted: the message and the screen closes. Session over: logout.
 * Refused: the message, and the submit button works again.
 */
class SelfBillSubmitLambda(private val activity: SelfBillingActivity) : (JSONObject?) -> Unit {

    suspend fun submit() {
        activity.showProgress(activity)
        val photo = File(PrefsUtils.getString(activity, "croppedImage"))
        // The photo is sent under the form field "file" with its own file name, and it is always
        // labelled image/jpeg.
        val photoPart = MultipartBody.Part.createFormData("file", photo.name, photo.asRequestBody("image/jpeg".toMediaType()))
        // Throws a NullPointerException when no billing details have been loaded.
        val details = activity.selfBillingDetails!!
        val reply = MutableLiveData<JSONObject>()
        reply.observe(activity, ObserverWrapper(25, this))
        MeterReadingUploadCoroutine(RequestModel(), activity.meterViewModel, activity, details, activity.digitBuffer,
            details.meterCompany.orEmpty(), PrefsUtils.getString(activity, "ocrInfo"), Ref.ObjectRef(), reply, listOf(photoPart)).upload()
    }

    override fun invoke(response: JSONObject?) {
        activity.dismissProgress()
        if (response == null) {
            activity.pendingRefresh = false
            AppUtils.showToastOfType(activity, activity.getString(R.string.something_went_wrong), 3)
            return
        }
        val message = response.optString("ResponseMsg")
        // A missing ResponseCode reads as -1 and a missing ResponseMsg as "", so both land in the
        // else branch. For example, {"ResponseCode":6,"ResponseMsg":"Session expired"} logs out
        // with that message, while {"ResponseCode":0} shows an empty error toast.
        when (response.optInt("ResponseCode", -1)) {
            1 -> {
                AppUtils.showToastOfType(activity, message, 1)
                activity.finish()
                activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            }
            6 -> AppUtils.logout(activity, message)
            else -> {
                activity.pendingRefresh = false
                AppUtils.showToastOfType(activity, message, 3)
            }
        }
    }
}
