/*
 * Handles the two buttons of the reset password screen, chosen by mTYPE: 0 closes the screen, and
 * any other value validates the password fields and submits a reset request. Both paths share
 * activity.timestamp as a 1000 ms click debounce. A valid submission builds a JSON body from the
 * BP number, the view model's newPassword and device details, and encrypts it with one fixed key.
 * It sends the body through submitRequest in viewModelScope and feeds the decrypted, parsed reply
 * to a LiveData observed through ApiResponseHandler. An empty reply ends in an error toast
 * instead.
 */
package app.resetpassword

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.binding.ApiResponseHandler
import app.binding.ObserverWrapper
import com.google.gson.JsonParser
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.model.request.RequestModel
import com.dalvaria.pngcustomer.ui.resetPassword.ResetPasswordActivity
import crypto.CryptoUtils
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONObject
import util.AppUtils

class ResetPasswordClickListener(val activity: ResetPasswordActivity,val mTYPE:Int) : View.OnClickListener {

    override fun onClick(view: View?) {

        when (mTYPE) {
            0 -> {

                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The flag value 2 is InputMethodManager.HIDE_NOT_ALWAYS.
                imm.hideSoftInputFromWindow(view!!.windowToken, 2)
                // Debounce example: with timestamp 5000, a tap at 5600 is ignored (600 < 1000),
                // and a tap at 6200 proceeds and sets timestamp to 6200.
                if ((SystemClock.elapsedRealtime() - activity.timestamp) >= 1000L) {
                    activity.timestamp = SystemClock.elapsedRealtime()
                    activity.onBackPressed()
                }

            }
            else-> {

                AppUtils.hideKeyboard(activity, view!!)

                if (SystemClock.elapsedRealtime() - activity.timestamp >= 1000L) {
                    // The timestamp is updated before validation, so a tap that fails validation
                    // also starts a new 1000 ms window.
                    activity.timestamp = SystemClock.elapsedRealtime()

                    // Checks run in order and stop at the first failure: new password empty, new
                    // password failing isValidPassword, confirm empty, then mismatch.
                    if (activity.binding.edtNewPassword.text.toString().isEmpty()) {
                        activity.binding.edtNewPassword.requestFocus()
                        activity.binding.edtNewPassword.error = "Please Enter New Password"
                    } else if (!AppUtils.isValidPassword(activity.binding.edtNewPassword.text.toString())) {
                        activity.binding.edtNewPassword.requestFocus()
                        activity.binding.edtNewPassword.error = activity.getString(R.string.password_validation)
                    } else if (activity.binding.edtConfirmPassword.text.toString().isEmpty()) {
                        activity.binding.edtConfirmPassword.requestFocus()
                        activity.binding.edtConfirmPassword.error = "Please Enter Confirm Password"
                    } else {

                        // Confirm is never passed to isValidPassword; requiring it to equal the
                        // new password gives it the same validity.
                        if(!(activity.binding.edtConfirmPassword.text.toString() == activity.binding.edtNewPassword.text.toString())){
                            AppUtils.showToastOfType(activity, "Confirm Password Not Match With New Password", 3)
                        } else {
                            if (AppUtils.isNetworkAvailable(activity)) {

                                activity.showProgress(activity)

                                val repository = activity.viewModel!!
                                // This one key both encrypts the request and decrypts the reply
                                // below.
                                val key = "YOUR_ENCRYPTION_KEY"

                                var bpNumber = activity.bpNumber.toString()
                                val model = RequestModel()

                                var result: String? = null

                                val deviceInfo= AppUtils.buildDeviceInfo(activity)

                                val body = JSONObject()
                                // BPNumber is sent as a JSON number, so the text of
                                // activity.bpNumber must parse as a Long, or toLong throws.
                                body.put("BPNumber",  bpNumber.toLong())
                                // The password is taken from the view model's newPassword, not
                                // read from edtNewPassword here, so that field must already hold
                                // the typed value.
                                body.put("NewPassword", repository.newPassword)

                                // Собираем DeviceRequest
                                val deviceRequest = JSONObject()
                                    .put("DeviceID", deviceInfo["DeviceID"])
                                    .put("PhoneModel", deviceInfo["PhoneModel"])
                                    .put("DeviceToken", deviceInfo["DeviceToken"])
                                    .put("OS", deviceInfo["OS"])
                                    .put("DeviceType", deviceInfo["DeviceType"])
                                    .put("AppVersion", deviceInfo["AppVersion"])

                                body.put("DeviceRequest", deviceRequest)

                                val requestJson = JsonParser().parse(body.toString()).toString()

                                model.messageRequest = CryptoUtils.encrypt(requestJson, key)

                                // Each submission gets its own LiveData and observer.
                                val liveData = MutableLiveData<JSONObject>()

                                repository.viewModelScope.launch {

                                    // submitRequest returns an empty string on any exception, so
                                    // network failures take the else branch below.
                                    val data = async { repository.submitRequest(model) }
                                    val rawResponse = data.await()

                                    if (!rawResponse.isNullOrEmpty()) {

                                        result = CryptoUtils.decrypt(rawResponse, key)

                                        // A reply that does not decrypt, or is not JSON, is
                                        // posted as null: the handler's generic error.
                                        if (result != null) {
                                            val response = runCatching { JSONObject(result.toString()) }.getOrNull()
                                            // viewModelScope resumes on the main thread, so
                                            // setting value directly is allowed here.
                                            liveData.value = response
                                        } else {
                                            liveData.value = null
                                        }

                                    }  else {
                                        activity.dismissProgress()
                                        val errorMsg = activity.getString(R.string.something_went_wrong)
                                        AppUtils.showToastOfType(activity, errorMsg, 3)

                                    }
                                }

                                // LiveData delivers its current value to an observer once it
                                // becomes active, so the reply reaches the handler whether it
                                // arrives before or after this call; the observer is removed when
                                // the activity is destroyed.
                                liveData.observe(
                                    activity,
                                    ObserverWrapper(
                                        22,
                                        ApiResponseHandler(
                                            16,
                                            activity
                                        )
                                    )
                                )

                            } else {

                                // Without network no request is made and no progress is shown.
                                val errorMsg = activity.resources.getString(R.string.internet_connection)
                                AppUtils.showToastOfType(activity,errorMsg, 0)

                            }

                        }
                    }
                }
            }
        }

    }

}
