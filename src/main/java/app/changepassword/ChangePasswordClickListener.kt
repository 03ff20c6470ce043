/*
 * Handles the change-password screen's clicks: case 0 closes the keyboard and goes back, and any
 * other case validates the three password fields, then builds an encrypted request and launches it
 * in the view model's scope. The result travels through runChangePasswordResult into a LiveData
 * that ApiResponseHandler observes with code 15. Act.lastClickTime is shared by both cases, so a
 * click on either button blocks the other for a second.
 */
package app.changepassword

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.binding.ApiResponseHandler
import app.binding.ObserverWrapper
import com.google.gson.JsonParser
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.model.request.RequestModel
import com.dalvaria.pngcustomer.ui.changePassword.ChangePasswordActivity
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.home.CommonUtils as KeyboardHelper
import util.AppUtils
import crypto.CryptoUtils
import prefs.PrefsUtils

/**
 * Hosts click handlers for the [ChangePasswordActivity]: case 0 hides the keyboard and goes back; any other case
 * validates the old/new/confirm password fields and submits the change via the view model.
 */
class ChangePasswordClickListener(
    private val Act: ChangePasswordActivity,
    private val mCase: Int,
) : View.OnClickListener {

    /**
     * The value of mCase, fixed at construction, picks the branch, so one listener instance serves
     * only one button.
     */
    override fun onClick(v: View) {
        when (mCase) {
            0 -> {
                val inputMethodManager = Act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Ignore clicks within a second of the last handled one.
                if (KeyboardHelper.hideKeyboard(v, inputMethodManager, 2) - Act.lastClickTime >= 1000) {
                    Act.lastClickTime = SystemClock.elapsedRealtime()
                    Act.onBackPressed()
                }
            }
            else -> {
                AppUtils.hideKeyboard(Act, v)
                // Ignore clicks within a second of the last handled one.
                if (SystemClock.elapsedRealtime() - Act.lastClickTime >= 1000) {
                    Act.lastClickTime = SystemClock.elapsedRealtime()
                    var message: String? = null
                    var view: TextView? = null
                    val bindingView = Act.binding

                    // Checks run in a fixed order and only the first failing one applies, because
                    // the branches are else-if; an empty old password hides any problem with the
                    // new one.
                    if (bindingView.oldPasswordField.text.toString().isEmpty()) {
                        bindingView.oldPasswordField.requestFocus()
                        view = bindingView.oldPasswordField
                        message = "Enter Old Password"
                    } else if (bindingView.newPasswordField.text.toString().isEmpty()) {
                        bindingView.newPasswordField.requestFocus()
                        view = bindingView.newPasswordField
                        message = "Enter New Password"
                    } else if (!AppUtils.isValidPassword(bindingView.newPasswordField.text.toString())) {
                        bindingView.newPasswordField.requestFocus()
                        view = bindingView.newPasswordField
                        message = Act.resources.getString(R.string.password_validation)
                    } else if (bindingView.confirmPasswordField.text.toString().isEmpty()) {
                        bindingView.confirmPasswordField.requestFocus()
                        view = bindingView.confirmPasswordField
                        message = "Enter Confirm Password"
                    } else if (bindingView.newPasswordField.text!!.trim().toString() != bindingView.confirmPasswordField.text!!.trim().toString()) {
                        bindingView.confirmPasswordField.requestFocus()
                        view = bindingView.confirmPasswordField
                        message = "Password Not Match With New Password"
                    }

                    // A non-null message means a check failed; the error is set on that field and
                    // nothing is sent.
                    if (message != null) {
                        view?.error = message
                    } else {
                        // With no network, only a toast is shown and no progress indicator is
                        // started.
                        if (!AppUtils.isNetworkAvailable(Act)) {
                            val internetMessage = Act.resources.getString(R.string.internet_connection)
                            AppUtils.showToastOfType(AppUtils, Act, internetMessage, 0)
                        } else {
                            Act.showProgress(Act)
                            // Throws if the activity has no view model yet.
                            val viewModel = Act.viewModel!!
                            val model = RequestModel()
                            val request = JSONObject()
                            request.put("ConsumerNumber", PrefsUtils.getConsumerNumber(Act))
                            // The passwords sent come from the view model's oldPassword and
                            // newPassword fields, not from the text fields validated above.
                            request.put("Oldpassword", viewModel.oldPassword)
                            request.put("Newpassword", viewModel.newPassword)
                            // Parsing with Gson and printing again re-serialises the JSON text
                            // before it is encrypted.
                            val requestJson = JsonParser().parse(request.toString()).toString()
                            // The payload is encrypted with the "key" preference, the same key
                            // runChangePasswordResult later uses to decrypt the reply.
                            model.setData(CryptoUtils.encrypt(requestJson, PrefsUtils.getString(Act, "key")))
                            val liveData = MutableLiveData<JSONObject>()
                            // viewModelScope runs on the main thread, which lets
                            // runChangePasswordResult set liveData.value directly; the network
                            // call itself moves to Dispatchers.IO inside the view model.
                            viewModel.viewModelScope.launch {
                                runChangePasswordResult(this, Act, liveData, viewModel, model)
                            }
                            // The reply is judged by its ResponseCode like every other one. Empty
                            // replies never reach this observer; runChangePasswordResult dismisses
                            // progress for them.
                            liveData.observe(Act, ObserverWrapper(15, ApiResponseHandler(15, Act)))
                        }
                    }
                }
            }

        }
    }
}
