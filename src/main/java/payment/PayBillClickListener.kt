/*
 * Handles the clicks on the bill payment screen, and the constructor's type picks one action: go
 * back, copy the shown amount into the input, submit the payment, add a fixed sum to the input, or
 * leave for the dashboard. All state lives on the activity: its binding fields, its viewModel and
 * a shared timestamp that holds repeated taps at least 1000 ms apart. The submit path builds a
 * JSON body and encrypts it with the stored key. It then awaits the view model's reply in a
 * coroutine, decrypts it, and passes the parsed object through a LiveData to the response handler.
 */
package payment

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.binding.ApiResponseHandler
import app.binding.ObserverWrapper
import app.home.CommonUtils
import com.google.gson.JsonParser
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.model.request.DeviceInfo
import com.dalvaria.pngcustomer.model.request.RequestModel
import com.dalvaria.pngcustomer.ui.dashboard.DashboardActivity
import com.dalvaria.pngcustomer.ui.payBill.PayYourBillActivity
import crypto.CryptoUtils
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONObject
import prefs.PrefsUtils
import util.AppUtils
import util.ToastType
import validation.NumericUtils

/**
 * Each button gets its own instance. Types 0 to 5 select the branches below, and any other value
 * opens the dashboard.
 */
class PayBillClickListener(val activity: PayYourBillActivity, val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                activity.onBackPressed()
            }

            1 -> {
                // The value returned by CommonUtils.hideKeyboard is measured against
                // activity.timestamp, so the copy runs only when that value is at least 1000
                // ahead. The view must be non-null here or the !! throws.
                if ((CommonUtils.hideKeyboard(view!!, (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager), InputMethodManager.HIDE_NOT_ALWAYS) - activity.timestamp) >= 1000) {
                    activity.timestamp = SystemClock.elapsedRealtime()
                    activity.binding.etAmount.setText(activity.binding.tvAmount.text.toString())
                    if (NumericUtils.isNumeric(activity.binding.etAmount.text.toString())) {
                        // Both numbers come from the text just copied. With "250" in each field
                        // this is 250.0 - 250.0 = 0.0, which txtAmount then shows in black.
                        val difference = (activity.binding.etAmount.text.toString()
                            .toDouble()) - activity.binding.tvAmount.text.toString()
                            .toDouble()
                        activity.binding.txtAmount.text = difference.toString()
                        activity.binding.txtAmount.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.black
                            )
                        )
                    }
                }
            }
            2 -> {
                AppUtils.hideKeyboard(activity, view!!)
                // A tap less than 1000 ms after the last accepted one on this activity is dropped,
                // so a double tap cannot send two payment requests.
                if (SystemClock.elapsedRealtime() - activity.timestamp >= 1000) {
                    activity.timestamp = SystemClock.elapsedRealtime()
                    // The checks run in order: blank input, then non-numeric input, then no
                    // network. Each failed check stops the request and tells the user why.
                    if (activity.binding.etAmount.text.toString().trim().length > 0) {
                        if (NumericUtils.isNumeric(activity.binding.etAmount.text.toString())) {
                            if (AppUtils.isNetworkAvailable(activity)) {
                                activity.showProgress(activity)
                                val viewModel = activity.viewModel!!
                                val amount = activity.binding.etAmount.text.toString().toDouble()
                                val requestModel = RequestModel()
                                var response: String? = null
                                val deviceInfo: DeviceInfo = AppUtils.getDeviceInfo(activity)
                                val requestJson = JSONObject()
                                // The body has the form {ConsumerNumber, Amount,
                                // DeviceRequest{...}}, with the device fields nested one level
                                // down.
                                requestJson.put("ConsumerNumber", PrefsUtils.getConsumerNumber(activity))
                                requestJson.put("Amount", amount)
                                val deviceJson = JSONObject()
                                deviceJson.put("DeviceID", deviceInfo.deviceId)
                                deviceJson.put("PhoneModel", deviceInfo.phoneModel)
                                deviceJson.put("DeviceToken", deviceInfo.deviceToken)
                                deviceJson.put("OS", deviceInfo.os)
                                deviceJson.put("DeviceType", deviceInfo.deviceType)
                                deviceJson.put("AppVersion", deviceInfo.appVersion)
                                requestJson.put("DeviceRequest", deviceJson)
                                // The text passes through Gson's JsonParser, so the encrypted
                                // payload is Gson's serialization of the same JSON.
                                val payload = JsonParser().parse(requestJson.toString()).toString()
                                // The request body is sent encrypted with the stored key
                                requestModel.data = CryptoUtils.encrypt(payload, PrefsUtils.getString(activity, "key"))
                                val liveData = MutableLiveData<JSONObject>()
                                viewModel.viewModelScope.launch {
                                    // The request is awaited inside viewModelScope, so it is
                                    // cancelled with the view model. Its result handling also runs
                                    // back on the main thread, where the UI calls below are made.
                                    val result = async { viewModel.requestPayment(activity, requestModel) }.await()
                                    if (!result.isNullOrEmpty()) {
                                        // The reply is decrypted only when a key is stored. With
                                        // an empty key, response stays null and the error branch
                                        // below runs.
                                        if (PrefsUtils.getString(activity, "key").length > 0) {
                                            response = CryptoUtils.decrypt(result, PrefsUtils.getString(activity, "key"))
                                        }
                                        if (response != null) {
                                            val json = JSONObject(response.toString())
                                            // Setting value needs the main thread, which
                                            // viewModelScope provides. The observer registered
                                            // below then hands the JSON to the response handler.
                                            liveData.value = json
                                        } else {
                                            // A reply that could not be read ends like a failed
                                            // request.
                                            activity.hideProgress()
                                            AppUtils.showToastOfType(activity, activity.getString(R.string.something_went_wrong), ToastType.ERROR)
                                        }
                                    } else {
                                        // A null or empty result counts as a failed request: the
                                        // progress indicator is hidden and a generic error toast
                                        // is shown.
                                        activity.hideProgress()
                                        AppUtils.showToastOfType(
                                            activity,
                                            activity.getString(R.string.something_went_wrong),
                                            ToastType.ERROR
                                        )
                                    }
                                }
                                // LiveData gives its latest value to an observer added later, so
                                // this registration after launch still receives a reply set before
                                // it. Observing with the activity ties delivery to the activity's
                                // lifecycle.
                                liveData.observe(
                                    activity, ObserverWrapper(16, ApiResponseHandler(11, activity))
                                )
                            } else {
                                AppUtils.showToastOfType(
                                    activity,
                                    activity.resources.getString(R.string.internet_connection),
                                    0
                                )
                            }
                        } else {
                            // Focus moves to the field so that its error message shows next to the
                            // input.
                            activity.binding.etAmount.requestFocus()
                            activity.binding.etAmount.error = "Please Enter Valid Amount"
                        }
                    } else {
                        activity.binding.etAmount.requestFocus()
                        activity.binding.etAmount.error = "Please Enter Amount"
                    }
                }
            }
            3 -> {
                // This uses the same gate as the copy action, but this branch leaves
                // activity.timestamp unchanged.
                if ((CommonUtils.hideKeyboard(view!!, (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager), InputMethodManager.HIDE_NOT_ALWAYS) - activity.timestamp) >= 1000) {
                    if (activity.binding.etAmount.text.toString().isNotEmpty() && activity.binding.etAmount.text.toString() != ""
                        && NumericUtils.isNumeric(activity.binding.etAmount.text.toString())
                    ) {
                        // A numeric input is raised by 500, so "200" becomes 700.0 and is written
                        // back as "700.0". Empty or non-numeric input is replaced with "500.00".
                        val amount =
                            activity.binding.etAmount.text.toString().toDouble() + 500
                        activity.binding.etAmount.setText(amount.toString())
                    } else {
                        activity.binding.etAmount.setText("500.00")
                    }
                }
            }
            4 -> {
                if ((CommonUtils.hideKeyboard(view!!, (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager), InputMethodManager.HIDE_NOT_ALWAYS) - activity.timestamp) >= 1000) {
                    if (activity.binding.etAmount.text.toString().isNotEmpty() && activity.binding.etAmount.text.toString() != ""
                        && NumericUtils.isNumeric(activity.binding.etAmount.text.toString())
                    ) {
                        // The same rule applies with 1000: "1000.00" parses to 1000.0 and becomes
                        // "2000.0". The shared timestamp is not refreshed here either.
                        val amount = activity.binding.etAmount.text.toString().toDouble() + 1000
                        activity.binding.etAmount.setText(amount.toString())
                    } else {
                        activity.binding.etAmount.setText("1000.00")
                    }
                }
            }
            5 -> {
                if ((CommonUtils.hideKeyboard(view!!, (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager), InputMethodManager.HIDE_NOT_ALWAYS) - activity.timestamp) >= 1000) {
                    // Unlike the 500 and 1000 buttons, this one also refreshes the shared
                    // timestamp before adding 1500.
                    activity.timestamp = SystemClock.elapsedRealtime()
                    if (activity.binding.etAmount.text.toString().isNotEmpty() && activity.binding.etAmount.text.toString() != ""
                        && NumericUtils.isNumeric(activity.binding.etAmount.text.toString())
                    ) {
                        val amount =
                            activity.binding.etAmount.text.toString().toDouble() + 1500
                        activity.binding.etAmount.setText(amount.toString())
                    } else {
                        activity.binding.etAmount.setText("1500.00")
                    }
                }
            }
            else -> {
                // Any other type leaves the screen: this activity finishes, the value 3 is stored
                // through PrefsUtils.setNextScreen, and the dashboard starts.
                activity.finish()
                PrefsUtils.setNextScreen(activity, 3)
                activity.startActivity(
                    Intent(
                        activity,
                        DashboardActivity::class.java
                    )
                )
                // The slide animation is set right after startActivity so that it applies to this
                // transition.
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }
    }

}
