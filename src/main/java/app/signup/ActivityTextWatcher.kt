/*
 * Routes each edit of a watched text field to one of several screen behaviours, chosen by the
 * integer kind fixed at construction and applied to target, which is cast to the screen type that
 * kind expects. Kinds 0, 2 and 3 drive six-field OTP entry in afterTextChanged: focus moves
 * forward past filled fields and back toward empty ones on deletion, the keyboard hides at either
 * end, and clearing every field resets the screen's OTP buffer and re-enables its buttons. Kind 4
 * recomputes a signed difference between an entered payment and a bill amount in both
 * onTextChanged and afterTextChanged. Kind 1 forwards each change to an ActionCallback, kind 5
 * filters or resets a location list, and any other kind filters a detail screen's addresses. A
 * target of the wrong type for its kind makes the cast throw ClassCastException.
 */
package app.signup

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import app.ui.base.BaseNavActivity
import callback.ActionCallback
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.helper.TfEditText
import com.dalvaria.pngcustomer.model.response.Address
import com.dalvaria.pngcustomer.ui.forgotPassword.ForgotPasswordActivity
import com.dalvaria.pngcustomer.ui.payBill.PayYourBillActivity
import com.dalvaria.pngcustomer.ui.velsaZa.VelsaZaActivity
import com.dalvaria.pngcustomer.ui.velsaZaDetail.VelsaZaDetailActivity
import com.dalvaria.pngcustomer.ui.signUp.SignupActivity
import com.dalvaria.pngcustomer.ui.verifyOtp.VerifyOtpActivity
import validation.NumericUtils
import util.AppUtils
import java.util.Locale

/**
 * TextWatcher shared by several screens; [kind] selects the behaviour and
 * [target] is the screen or callback it acts on.
 */
class ActivityTextWatcher(val kind: Int, val target: Any?) : TextWatcher {

    /**
     * No kind reacts before the text changes; TextWatcher requires this override.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Runs during each edit, before afterTextChanged for the same edit; kinds 0, 2 and 3 do all
     * their work in afterTextChanged instead.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            0 -> {}
            // target is cast to a nullable ActionCallback, so a null target does nothing, while a
            // non-null target of another type throws; onAction receives none of the text.
            1 -> {
                (target as ActionCallback?)?.onAction()
            }
            2, 3 -> {}
            // s!! throws if s is null; the amount is read from edtPayAmount rather than from s.
            // Because afterTextChanged runs later for the same edit and rewrites
            // tvAmountDifference, the text set here is replaced whenever that branch is reached.
            4 -> {
                // Show the difference between the entered amount and the bill amount.
                if (s!!.length > 0) {
                    val activity = target as PayYourBillActivity
                    if (NumericUtils.isNumeric(activity.binding.edtPayAmount.text.toString())) {
                        val difference = (if (activity.binding.edtPayAmount.text.toString().isNotEmpty()) activity.binding.edtPayAmount.text.toString().toDouble() else 0.00) -
                            (if (activity.binding.tvBillAmount.text.toString().isNotEmpty()) activity.binding.tvBillAmount.text.toString().toDouble() else 0.00)
                        // Positive results get a leading plus and the png_faq colour, exactly zero
                        // is black, and negative results are red with the minus sign from
                        // toString; for example pay 100, bill 120.5 shows "-20.5" in red.
                        if (difference > 0) {
                            activity.binding.tvAmountDifference.setTextColor(ContextCompat.getColor(activity, R.color.png_faq))
                            activity.binding.tvAmountDifference.setText("+$difference")
                        } else if (difference == 0.00) {
                            activity.binding.tvAmountDifference.setTextColor(ContextCompat.getColor(activity, R.color.black))
                            activity.binding.tvAmountDifference.setText(difference.toString())
                        } else {
                            activity.binding.tvAmountDifference.setTextColor(ContextCompat.getColor(activity, R.color.red))
                            activity.binding.tvAmountDifference.setText(difference.toString())
                        }
                    }
                }
            }
            // Only non-blank trimmed text reaches filterLocations; emptied text is handled by
            // afterTextChanged, which resets the list, so whitespace-only text neither filters nor
            // resets.
            5 -> {
                if (s.toString().trim().isNotEmpty()) {
                    val query = s.toString().trim()
                    (target as VelsaZaActivity).filterLocations(query)
                }
            }
            else -> {
                // Filter the location list by the search text.
                val query = s.toString().trim()
                // Reached for any kind other than 0 to 5. An empty query matches every name,
                // because contains("") is true, so clearing the search shows all addresses.
                val activity = target as VelsaZaDetailActivity
                // A new list is built on each edit from the full addresses list, so results never
                // narrow an earlier filter; typing "par" then "park" both scan every address.
                val list = ArrayList<Address>()
                list.clear()
                // Requires locationResponse and every locationName to be non-null, or the !!
                // throws. Names are lowercased with Locale.ROOT and compared to the trimmed query
                // ignoring case.
                for (address in activity.locationResponse!!.addresses) {
                    val name = address.locationName!!.lowercase(Locale.ROOT)
                    // Example: query "park" matches a locationName of "Central Park".
                    if (name.contains(query, true)) {
                        list.add(address)
                    }
                }
                // When nothing matches, a no_data_found toast of type 0 appears on every such
                // edit, and the empty list is still passed to the adapter below.
                if (list.isEmpty()) {
                    val message = activity.resources.getString(R.string.no_data_found)
                    AppUtils.showToastOfType(activity, message, 0)
                }
                // Replacing items and calling notifyDataSetChanged rebinds the whole list rather
                // than animating individual changes.
                activity.adapter.items = list
                activity.adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * For the OTP kinds only the emptiness of s is used; all six fields are read through binding,
     * so the same logic works whichever field this watcher is attached to.
     */
    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            0 -> {
                // Move focus between the OTP fields as digits are typed or deleted.
                val activity = target as SignupActivity
                // Checks run from field 1 to field 5 and each filled field requests focus for its
                // successor, so the last request wins: with fields 1 to 3 filled, requests go to
                // 2, 3 and 4 and focus ends on field 4.
                if (activity.binding.edtRegisterOtp1.text.toString().length > 0) activity.binding.edtRegisterOtp2.requestFocus()
                if (activity.binding.edtRegisterOtp2.text.toString().length > 0) activity.binding.edtRegisterOtp3.requestFocus()
                if (activity.binding.edtRegisterOtp3.text.toString().length > 0) activity.binding.edtRegisterOtp4.requestFocus()
                if (activity.binding.edtRegisterOtp4.text.toString().length > 0) activity.binding.edtRegisterOtp5.requestFocus()
                if (activity.binding.edtRegisterOtp5.text.toString().length > 0) activity.binding.edtRegisterOtp6.requestFocus()

                // Once field 6 holds a digit, the keyboard is hidden through InputMethodManager
                // using that field's window token.
                if (activity.binding.edtRegisterOtp6.text.toString().length > 0) {
                    val view = activity.binding.edtRegisterOtp6
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }

                // s!! throws on null. This backward pass runs after the forward pass, so on
                // deletion its requests win. Checks run from field 6 down: with fields 1 and 2
                // filled and field 3 just cleared, requests go to 5, 4, 3 and 2, and focus ends on
                // field 2.
                if (s!!.isEmpty()) {
                    if (activity.binding.edtRegisterOtp6.text.toString().length == 0) activity.binding.edtRegisterOtp5.requestFocus()
                    if (activity.binding.edtRegisterOtp5.text.toString().length == 0) activity.binding.edtRegisterOtp4.requestFocus()
                    if (activity.binding.edtRegisterOtp4.text.toString().length == 0) activity.binding.edtRegisterOtp3.requestFocus()
                    if (activity.binding.edtRegisterOtp3.text.toString().length == 0) activity.binding.edtRegisterOtp2.requestFocus()
                    if (activity.binding.edtRegisterOtp2.text.toString().length == 0) activity.binding.edtRegisterOtp1.requestFocus()
                    // Clearing down to field 1 leaves nothing to move back to, so the keyboard is
                    // hidden.
                    if (activity.binding.edtRegisterOtp1.text.toString().length == 0) {
                        val view = activity.binding.edtRegisterOtp1
                        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    }
                }

                // Runs only when the edited field and all six fields are empty; clearing some
                // fields leaves otpBuilder and the button states unchanged.
                if (s.isEmpty() && activity.binding.edtRegisterOtp6.text.toString().length == 0 && activity.binding.edtRegisterOtp5.text.toString().length == 0 &&
                    activity.binding.edtRegisterOtp4.text.toString().length == 0 && activity.binding.edtRegisterOtp3.text.toString().length == 0 &&
                    activity.binding.edtRegisterOtp2.text.toString().length == 0 && activity.binding.edtRegisterOtp1.text.toString().length == 0
                ) {
                    // Emptying otpBuilder and re-enabling sendOtpButton and verifyButton lets the
                    // user request or submit a fresh code.
                    activity.otpBuilder.clear()
                    activity.binding.sendOtpButton.isEnabled = true
                    activity.binding.sendOtpButton.isClickable = true
                    activity.binding.verifyButton.isEnabled = true
                    activity.binding.verifyButton.isClickable = true
                }
            }
            // Kind 1 acts only in onTextChanged.
            1 -> {}
            // Same steps as kind 0, applied to VerifyOtpActivity's edtOtp fields.
            2 -> {
                // Move focus between the OTP fields as digits are typed or deleted.
                val activity = target as VerifyOtpActivity
                if (activity.binding.edtOtp1.text.toString().length > 0) activity.binding.edtOtp2.requestFocus()
                if (activity.binding.edtOtp2.text.toString().length > 0) activity.binding.edtOtp3.requestFocus()
                if (activity.binding.edtOtp3.text.toString().length > 0) activity.binding.edtOtp4.requestFocus()
                if (activity.binding.edtOtp4.text.toString().length > 0) activity.binding.edtOtp5.requestFocus()
                if (activity.binding.edtOtp5.text.toString().length > 0) activity.binding.edtOtp6.requestFocus()

                if (activity.binding.edtOtp6.text.toString().length > 0) {
                    val view = activity.binding.edtOtp6
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }

                if (s!!.isEmpty()) {
                    if (activity.binding.edtOtp6.text.toString().length == 0) activity.binding.edtOtp5.requestFocus()
                    if (activity.binding.edtOtp5.text.toString().length == 0) activity.binding.edtOtp4.requestFocus()
                    if (activity.binding.edtOtp4.text.toString().length == 0) activity.binding.edtOtp3.requestFocus()
                    if (activity.binding.edtOtp3.text.toString().length == 0) activity.binding.edtOtp2.requestFocus()
                    if (activity.binding.edtOtp2.text.toString().length == 0) activity.binding.edtOtp1.requestFocus()
                    if (activity.binding.edtOtp1.text.toString().length == 0) {
                        val view = activity.binding.edtOtp1
                        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    }
                }

                if (s.isEmpty() && activity.binding.edtOtp6.text.toString().length == 0 && activity.binding.edtOtp5.text.toString().length == 0 &&
                    activity.binding.edtOtp4.text.toString().length == 0 && activity.binding.edtOtp3.text.toString().length == 0 &&
                    activity.binding.edtOtp2.text.toString().length == 0 && activity.binding.edtOtp1.text.toString().length == 0
                ) {
                    // The full reset clears otpBuffer and makes both btnVerifySubmit and
                    // btnVerifyResend enabled and clickable again.
                    activity.otpBuffer.clear()
                    activity.binding.btnVerifySubmit.isEnabled = true
                    activity.binding.btnVerifyResend.isEnabled = true
                    activity.binding.btnVerifySubmit.isClickable = true
                    activity.binding.btnVerifyResend.isClickable = true
                }
            }
            // Same steps as kind 0, applied to ForgotPasswordActivity's edtForgotOtp fields.
            3 -> {
                // Move focus between the OTP fields as digits are typed or deleted.
                val activity = target as ForgotPasswordActivity
                if (activity.binding.edtForgotOtp1.text.toString().length > 0) activity.binding.edtForgotOtp2.requestFocus()
                if (activity.binding.edtForgotOtp2.text.toString().length > 0) activity.binding.edtForgotOtp3.requestFocus()
                if (activity.binding.edtForgotOtp3.text.toString().length > 0) activity.binding.edtForgotOtp4.requestFocus()
                if (activity.binding.edtForgotOtp4.text.toString().length > 0) activity.binding.edtForgotOtp5.requestFocus()
                if (activity.binding.edtForgotOtp5.text.toString().length > 0) activity.binding.edtForgotOtp6.requestFocus()

                if (activity.binding.edtForgotOtp6.text.toString().length > 0) {
                    val view = activity.binding.edtForgotOtp6
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }

                if (s!!.isEmpty()) {
                    if (activity.binding.edtForgotOtp6.text.toString().length == 0) activity.binding.edtForgotOtp5.requestFocus()
                    if (activity.binding.edtForgotOtp5.text.toString().length == 0) activity.binding.edtForgotOtp4.requestFocus()
                    if (activity.binding.edtForgotOtp4.text.toString().length == 0) activity.binding.edtForgotOtp3.requestFocus()
                    if (activity.binding.edtForgotOtp3.text.toString().length == 0) activity.binding.edtForgotOtp2.requestFocus()
                    if (activity.binding.edtForgotOtp2.text.toString().length == 0) activity.binding.edtForgotOtp1.requestFocus()
                    if (activity.binding.edtForgotOtp1.text.toString().length == 0) {
                        val view = activity.binding.edtForgotOtp1
                        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    }
                }

                if (s.isEmpty() && activity.binding.edtForgotOtp6.text.toString().length == 0 && activity.binding.edtForgotOtp5.text.toString().length == 0 &&
                    activity.binding.edtForgotOtp4.text.toString().length == 0 && activity.binding.edtForgotOtp3.text.toString().length == 0 &&
                    activity.binding.edtForgotOtp2.text.toString().length == 0 && activity.binding.edtForgotOtp1.text.toString().length == 0
                ) {
                    // The full reset clears this screen's otpBuffer and re-enables its
                    // sendOtpButton and verifyButton.
                    activity.otpBuffer.clear()
                    activity.binding.sendOtpButton.isEnabled = true
                    activity.binding.sendOtpButton.isClickable = true
                    activity.binding.verifyButton.isEnabled = true
                    activity.binding.verifyButton.isClickable = true
                }
            }
            // Repeats the difference calculation after the edit; since it runs after
            // onTextChanged, its text is what stays on screen.
            4 -> {
                // Show the difference between the entered amount and the bill amount.
                val activity = target as PayYourBillActivity
                if (s!!.isNotEmpty()) {
                    if (NumericUtils.isNumeric(activity.binding.edtPayAmount.text.toString())) {
                        // The pay amount is parsed only after isNumeric accepts it, while an empty
                        // bill amount counts as 0.00. Example: pay "100" with an empty bill gives
                        // 100.0, shown as "+" followed by formatPrice(100.0).
                        val difference = activity.binding.edtPayAmount.text.toString().toDouble() -
                            (if (activity.binding.tvBillAmount.text.toString().isNotEmpty()) activity.binding.tvBillAmount.text.toString().toDouble() else 0.00)
                        if (difference > 0) {
                            activity.binding.tvAmountDifference.setTextColor(ContextCompat.getColor(activity, R.color.png_faq))
                            activity.binding.tvAmountDifference.setText("+" + AppUtils.formatPrice(difference))
                        } else if (difference == 0.00) {
                            activity.binding.tvAmountDifference.setTextColor(ContextCompat.getColor(activity, R.color.black))
                            activity.binding.tvAmountDifference.setText(difference.toString())
                        } else {
                            activity.binding.tvAmountDifference.setTextColor(ContextCompat.getColor(activity, R.color.red))
                            activity.binding.tvAmountDifference.setText(AppUtils.formatPrice(difference))
                        }
                    } else {
                        // Text that isNumeric rejects blanks the label and resets it to black, so
                        // an earlier difference is not left showing.
                        activity.binding.tvAmountDifference.setTextColor(ContextCompat.getColor(activity, R.color.black))
                        activity.binding.tvAmountDifference.setText("")
                    }
                } else {
                    // An empty field also blanks the label and resets its colour.
                    activity.binding.tvAmountDifference.setTextColor(ContextCompat.getColor(activity, R.color.black))
                    activity.binding.tvAmountDifference.setText("")
                }
            }
            // Counterpart of the kind 5 branch in onTextChanged: null or empty text hides the
            // keyboard, using the search field's window token, and calls resetLocationList.
            5 -> {
                // Search cleared: hide the keyboard and restore the full list.
                if (s == null || s.isEmpty()) {
                    val activity = target as VelsaZaActivity
                    val view = activity.binding.edtSearch
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    activity.resetLocationList()
                }
            }
            else -> {}
        }
    }

    /**
     * Delegates to the primary constructor with activity as target and the given kind; editText is
     * not stored.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(activity: BaseNavActivity, editText: TfEditText, kind: Int) : this(kind, activity)
}
