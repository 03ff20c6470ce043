/*
 * Turns a JSON signup reply into SignupActivity screen changes through a one-argument callback,
 * and kind picks the branch. Kind 0 opens GeneratePasswordActivity with the BP number on success.
 * Kind 1 restarts the countdown in mode 1, or on failure hides the OTP views and unlocks BP number
 * entry. Any other kind locks BP number entry, shows the contact in the reply and starts the
 * countdown in mode 0. Each branch dismisses the progress indicator before its toast: type 1 on
 * success, and type 3 on failure or a null reply.
 */
package app.signup;

import android.content.Intent;
import android.view.View;

import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.ui.generatePassword.GeneratePasswordActivity;
import com.dalvaria.pngcustomer.ui.signUp.SignupActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import util.AppUtils;
import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SignupResponseHandler implements Function1 {
    public final int kind;
    public final SignupActivity activity;

    public SignupResponseHandler(SignupActivity signupActivity, int kind) {
        // selects which of the three signup responses this handler processes
        this.kind = kind;
        this.activity = signupActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any throwable, checked or not, goes out through rethrow unchanged, so callers of invoke
        // see the original exception type.
        try {
            Object unit = Unit.INSTANCE;
            SignupActivity activity = this.activity;
            AppUtils appUtils = AppUtils.INSTANCE;
            int kind = this.kind;
            JSONObject response = (JSONObject) obj;
            // The code stays -1 when ResponseCode is missing or JSON null. Only 1 counts as
            // success in every branch, so such a reply takes the failure path.
            int responseCode = -1;
            switch (kind) {
                case 0:
                    if (response != null) {
                        if (response.has("ResponseCode") && !response.isNull("ResponseCode")) {
                            responseCode = response.optInt("ResponseCode");
                        }
                        // A missing or JSON-null ResponseMsg becomes an empty string, so the toast
                        // still receives a non-null message.
                        String message = (!response.has("ResponseMsg") || response.isNull("ResponseMsg")) ? "" : response.optString("ResponseMsg");
                        if (responseCode == 1) {
                            activity.dismissProgress();
                            AppUtils.showToastOfType(appUtils, activity, message, 1);
                            // The BP number is parsed back from the form text. If that text is
                            // empty or not a whole number, Long.parseLong throws
                            // NumberFormatException and no activity starts, although the progress
                            // was already dismissed and the success toast shown.
                            long bpNumber = Long.parseLong(String.valueOf(activity.getBinding().bpNumberField.getText()));
                            Intent intent = new Intent(activity, GeneratePasswordActivity.class);
                            intent.putExtra("bpNumber", bpNumber);
                            activity.startActivity(intent);
                            // The new screen slides in from the right while this one slides out to
                            // the left.
                            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        } else {
                            activity.dismissProgress();
                            AppUtils.showToastOfType(appUtils, activity, message, 3);
                            return unit;
                        }
                    } else {
                        // A null reply gets the generic something_went_wrong text as a failure
                        // toast and changes nothing else.
                        activity.dismissProgress();
                        String errorMessage = activity.getString(R.string.something_went_wrong);
                        Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
                        AppUtils.showToastOfType(appUtils, activity, errorMessage, 3);
                    }
                    return unit;
                case 1:
                    if (response != null) {
                        if (response.has("ResponseCode") && !response.isNull("ResponseCode")) {
                            responseCode = response.optInt("ResponseCode");
                        }
                        String message = (!response.has("ResponseMsg") || response.isNull("ResponseMsg")) ? "" : response.optString("ResponseMsg");
                        activity.dismissProgress();
                        Intrinsics.checkNotNull(message);
                        if (responseCode == 1) {
                            AppUtils.showToastOfType(appUtils, activity, message, 1);
                            // A fresh mode 1 timer is started. Its start() returns the same timer,
                            // and that reference is stored in countDownTimer.
                            SignupCountdownTimer signupCountdownTimer = new SignupCountdownTimer(activity, 1);
                            activity.countDownTimer = signupCountdownTimer.start();
                        } else {
                            AppUtils.showToastOfType(appUtils, activity, message, 3);
                            // A failure hides both OTP entry and the resend controls.
                            activity.getBinding().otpLayout.setVisibility(View.GONE);
                            activity.getBinding().resendCodeText.setVisibility(View.GONE);
                            // The BP number field and send button are unlocked again, so a new
                            // code can be asked for.
                            activity.getBinding().bpNumberField.setEnabled(true);
                            activity.getBinding().bpNumberField.setClickable(true);
                            activity.getBinding().sendOtpButton.setEnabled(true);
                            activity.getBinding().sendOtpButton.setClickable(true);
                        }
                    } else {
                        activity.dismissProgress();
                        String errorMessage = activity.getString(R.string.something_went_wrong);
                        Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
                        AppUtils.showToastOfType(appUtils, activity, errorMessage, 3);
                    }
                    return unit;
                default:
                    if (response != null) {
                        // data starts as an empty object, so the EmailId and MobileNumber lookups
                        // below give empty strings when ResponseData is absent, not an array, or
                        // empty.
                        JSONObject data = new JSONObject();
                        if (response.has("ResponseCode") && !response.isNull("ResponseCode")) {
                            responseCode = response.optInt("ResponseCode");
                        }
                        String message = (!response.has("ResponseMsg") || response.isNull("ResponseMsg")) ? "" : response.optString("ResponseMsg");
                        // optJSONArray gives null when ResponseData is not an array, and in that
                        // case the loop is skipped.
                        if (response.has("ResponseData") && response.optJSONArray("ResponseData") != null) {
                            JSONArray responseData = response.optJSONArray("ResponseData");
                            int length = responseData.length();
                            // Each pass overwrites data, so only the last element counts. For
                            // example, with two entries, only the second supplies email and
                            // mobile. getJSONObject throws JSONException if an element is not an
                            // object.
                            for (int i = 0; i < length; i++) {
                                data = responseData.getJSONObject(i);
                            }
                        }
                        String email = (!data.has("EmailId") || data.isNull("EmailId")) ? "" : data.optString("EmailId");
                        String mobile = (!data.has("MobileNumber") || data.isNull("MobileNumber")) ? "" : data.optString("MobileNumber");
                        activity.dismissProgress();
                        if (responseCode == 1) {
                            AppUtils.showToastOfType(appUtils, activity, message, 1);
                            // The BP number field and send button are locked while an OTP is
                            // pending.
                            activity.getBinding().bpNumberField.setEnabled(false);
                            activity.getBinding().bpNumberField.setClickable(false);
                            activity.getBinding().sendOtpButton.setEnabled(false);
                            activity.getBinding().sendOtpButton.setClickable(false);
                            activity.getBinding().otpLayout.setVisibility(View.VISIBLE);
                            Intrinsics.checkNotNull(email);
                            Intrinsics.checkNotNull(mobile);
                            // Picks which contact to show by checking which strings are empty. If
                            // both are non-empty, both are shown and otp gets the email. If only
                            // the email is non-empty, only the email is shown and stored. If only
                            // the mobile is non-empty, it is shown and stored. If both are empty,
                            // contactLayout is hidden and otp gets an empty string. Example: email
                            // "" and mobile "x" make the first two tests true and the third false,
                            // so mobile is shown.
                            if (email.length() <= 0 || mobile.length() <= 0) {
                                if (email.length() <= 0 || mobile.length() != 0) {
                                    if (mobile.length() <= 0 || email.length() != 0) {
                                        activity.otp = "";
                                        activity.getBinding().contactLayout.setVisibility(View.GONE);
                                    } else {
                                        activity.getBinding().contactLayout.setVisibility(View.VISIBLE);
                                        activity.getBinding().emailLayout.setVisibility(View.GONE);
                                        activity.getBinding().mobileLayout.setVisibility(View.VISIBLE);
                                        activity.getBinding().mobileText.setText(mobile);
                                        activity.otp = mobile;
                                    }
                                } else {
                                    activity.getBinding().contactLayout.setVisibility(View.VISIBLE);
                                    activity.getBinding().emailLayout.setVisibility(View.VISIBLE);
                                    activity.getBinding().mobileLayout.setVisibility(View.GONE);
                                    activity.getBinding().emailText.setText(email);
                                    activity.otp = email;
                                }
                            } else {
                                activity.getBinding().contactLayout.setVisibility(View.VISIBLE);
                                activity.getBinding().emailLayout.setVisibility(View.VISIBLE);
                                activity.getBinding().mobileLayout.setVisibility(View.VISIBLE);
                                activity.getBinding().mobileText.setText(mobile);
                                activity.getBinding().emailText.setText(email);
                                activity.otp = email;
                            }
                            // The mode 0 countdown starts only after the input lock and contact
                            // views are set, and its reference is kept in countDownTimer.
                            SignupCountdownTimer signupCountdownTimer = new SignupCountdownTimer(activity, 0);
                            activity.countDownTimer = signupCountdownTimer.start();
                        } else {
                            AppUtils.showToastOfType(appUtils, activity, message, 3);
                            // On failure the OTP entry and resend text are hidden. Unlike kind 1,
                            // this branch leaves the BP number field and send button in whatever
                            // state they already had.
                            activity.getBinding().otpLayout.setVisibility(View.GONE);
                            activity.getBinding().resendCodeText.setVisibility(View.GONE);
                        }
                    } else {
                        activity.dismissProgress();
                        String errorMessage = activity.getString(R.string.something_went_wrong);
                        Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
                        AppUtils.showToastOfType(appUtils, activity, errorMessage, 3);
                    }
                    return unit;
            }
        } catch (Throwable thrown) {
            // Rethrowing here keeps the original exception as is, with no wrapping and no added
            // message.
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so the throwable is thrown unchanged while the method
     * declares only T. The RuntimeException return type lets callers write throw rethrow(t) where
     * a statement must end in a throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
