/*
 * Handles one parsed JSON server reply for ForgotPasswordActivity, with the mode fixed at
 * construction choosing which of three reply flows runs. Each flow reads ResponseCode, defaulting
 * to -1, and ResponseMsg, defaulting to empty, treats code 1 as success, dismisses the activity's
 * progress indicator and shows a toast; a null reply shows the something_went_wrong string
 * instead. Mode 0 on success opens ResetPasswordActivity with the typed BP number, mode 1 on
 * success restarts the resend countdown, and any other mode fills the OTP and contact views from
 * ResponseData and starts the countdown. JSONException is rethrown unchecked.
 */
package app.forgotpassword;

import android.content.Intent;
import android.view.View;

import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.ui.forgotPassword.ForgotPasswordActivity;
import com.dalvaria.pngcustomer.ui.resetPassword.ResetPasswordActivity;

import kotlin.jvm.functions.Function1;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import util.AppUtils;
import kotlin.Unit;

/**
 * Implements kotlin Function1 so it can be passed as a callback; invoke returns Unit.INSTANCE on
 * every path that does not throw.
 */
public final class ForgotPasswordResponseHandler implements Function1 {
    public final ForgotPasswordActivity activity;
    /**
     * Chooses the reply flow in invoke: 0, 1, or any other value for the default flow.
     */
    public final int mode;
    public ForgotPasswordResponseHandler(ForgotPasswordActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    @Override
    public final Object invoke(Object obj) {
        try {
            ForgotPasswordActivity activity = this.activity;
            AppUtils appUtils = AppUtils.INSTANCE;
            // A reply of a type other than JSONObject throws ClassCastException here, while null
            // is handled inside each branch.
            JSONObject data = (JSONObject) obj;
            // Defaults kept when a key is missing or JSON null: an empty toast message and code
            // -1, which never counts as success.
            String message = "";
            int responseCode = -1;
            switch (this.mode) {
                case 0: {
                    if (data != null) {

                        // has plus isNull guards each key, so optInt and optString only read
                        // present, non-null values; {"ResponseCode":"1"} still gives 1 because
                        // optInt coerces numeric strings.
                        if (data.has("ResponseCode") && !data.isNull("ResponseCode")) {
                            responseCode = data.optInt("ResponseCode");
                        }
                        if (data.has("ResponseMsg") && !data.isNull("ResponseMsg")) {
                            message = data.optString("ResponseMsg");
                        }

                        // Only code 1 counts as success; 0, -1 or any other number takes the else
                        // branch with toast type 3.
                        if (responseCode == 1) {
                            activity.dismissProgress();
                            AppUtils.showToastOfType(appUtils, activity, message, 1);

                            // ✅ BP number ko activity se lo
                            long bpNumber = Long.parseLong(String.valueOf(activity.getBinding().bpNumberField.getText()));

                            // The bpNumber parsed just above from the field text must be a whole
                            // number in long range or parseLong throws NumberFormatException,
                            // which only JSONException handling here does not catch; it travels as
                            // a long extra under key bpNumber.
                            Intent intent = new Intent(activity, ResetPasswordActivity.class);
                            intent.putExtra("bpNumber", bpNumber);
                            activity.startActivity(/* intent = */ intent);
                            // Called right after startActivity so these slide animations apply to
                            // this transition.
                            activity.overridePendingTransition(/* enterAnim = */ R.anim.slide_in_right  , /* exitAnim = */ R.anim.slide_out_left);

                        } else {
                            activity.dismissProgress();
                            AppUtils.showToastOfType(appUtils, activity, message, 3);
                        }
                    } else {
                        // A null reply reads no keys and leaves the views untouched; only the
                        // progress indicator and the generic error toast change.
                        activity.dismissProgress();
                        String errorMessage = activity.getString(R.string.something_went_wrong);
                        AppUtils.showToastOfType(appUtils, activity, errorMessage, 3);
                    }

                    return Unit.INSTANCE;
                }
                case 1: {
                    if (data != null) {

                        if (data.has("ResponseCode") && !data.isNull("ResponseCode")) {
                            responseCode = data.optInt("ResponseCode");
                        }
                        if (data.has("ResponseMsg") && !data.isNull("ResponseMsg")) {
                            message = data.optString("ResponseMsg");
                        }
                        // Unlike mode 0, progress is dismissed once before branching, so both
                        // outcomes hide it.
                        activity.dismissProgress();
                        if (responseCode == 1) {
                            AppUtils.showToastOfType(appUtils, activity, message, 1);
                            // Starts a fresh 60-second countdown with mode 1 and keeps it in the
                            // activity's countDownTimer field.
                            activity.countDownTimer = new ResendCountdownTimer(activity, 1).start();
                        } else {
                            AppUtils.showToastOfType(appUtils, activity, message, 3);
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
                        AppUtils.showToastOfType(appUtils, activity, errorMessage, 3);
                    }

                    return Unit.INSTANCE;
                }
                default: {
                    if (data != null) {

                        // Starts empty so the EmailId and MobileNumber checks below read as
                        // missing when ResponseData is absent, not an array, or empty.
                        JSONObject jsonObject = new JSONObject();

                        if (data.has("ResponseCode") && !data.isNull("ResponseCode")) {
                            responseCode = data.optInt("ResponseCode");
                        } else {
                            responseCode = -1;
                        }
                        if (data.has("ResponseMsg") && !data.isNull("ResponseMsg")) {
                            message = data.optString("ResponseMsg");
                        } else {
                            message = "";
                        }

                        // optJSONArray returns null when the value is not an array, so a string or
                        // object under ResponseData is skipped.
                        if (data.has("ResponseData") && data.optJSONArray("ResponseData") != null) {
                            JSONArray jsonArray = data.optJSONArray("ResponseData");
                            int length = jsonArray.length();
                            int i = 0;
                            // Each pass overwrites jsonObject, so only the last element is used:
                            // for [{EmailId:a},{EmailId:b}] the email becomes b. getJSONObject
                            // throws JSONException if an element is not an object.
                            while (i < length) {
                                jsonObject = jsonArray.getJSONObject(i);
                                i++;
                            }
                        }

                        String emailId;
                        if (jsonObject.has("EmailId") && !jsonObject.isNull("EmailId")) {
                            emailId = jsonObject.optString("EmailId");
                        } else {
                            emailId = "";
                        }

                        String mobileNumber;
                        if (jsonObject.has("MobileNumber") && !jsonObject.isNull("MobileNumber")) {
                            mobileNumber = jsonObject.optString("MobileNumber");
                        } else {
                            mobileNumber = "";
                        }

                        activity.dismissProgress();

                        // Success locks the BP number field and send button so the number can't
                        // change while the code is pending; mode 1's failure path unlocks them.
                        if (responseCode == 1) {
                            AppUtils.showToastOfType(appUtils, activity, message, 1);
                            activity.getBinding().bpNumberField.setEnabled(false);
                            activity.getBinding().bpNumberField.setClickable(false);
                            activity.getBinding().sendOtpButton.setEnabled(false);
                            activity.getBinding().sendOtpButton.setClickable(false);

                            // A mobile number takes precedence: with both present, verifyText is
                            // shown and showOtpSentTo gets the mobile number; an email alone hides
                            // verifyText.
                            if (mobileNumber.length() > 0) {
                                activity.getBinding().bpNumberLayout.setVisibility(View.GONE);
                                activity.getBinding().otpLayout.setVisibility(View.VISIBLE);
                                activity.getBinding().resendLayout.setVisibility(View.VISIBLE);
                                activity.getBinding().verifyText.setVisibility(View.VISIBLE);

                                activity.otpText = mobileNumber;
                                activity.showOtpSentTo(mobileNumber);
                            } else if (emailId.length() > 0) {
                                activity.getBinding().bpNumberLayout.setVisibility(View.GONE);
                                activity.getBinding().otpLayout.setVisibility(View.VISIBLE);
                                activity.getBinding().resendLayout.setVisibility(View.VISIBLE);
                                activity.getBinding().verifyText.setVisibility(View.GONE);

                                activity.otpText = emailId;
                                activity.showOtpSentTo(emailId);
                            }

                            // Shown regardless of which contact was found, so the OTP section is
                            // visible even when both values are empty.
                            activity.getBinding().otpLayout.setVisibility(View.VISIBLE);

                            // A second pass over the same two values fills the contact rows and
                            // sets otpText again, overriding the value set above: with both
                            // present, otpText ends as the email, not the mobile number passed to
                            // showOtpSentTo.
                            if (emailId.length() > 0 && mobileNumber.length() > 0) {

                                activity.getBinding().contactLayout.setVisibility(View.VISIBLE);
                                activity.getBinding().emailLayout.setVisibility(View.VISIBLE);
                                activity.getBinding().mobileLayout.setVisibility(View.VISIBLE);

                                //  Set back actual text
                                activity.getBinding().mobileText.setText(mobileNumber);
                                activity.getBinding().emailText.setText(emailId);

                                activity.otpText = emailId;
                            } else if (emailId.length() > 0 && mobileNumber.length() == 0) {

                                activity.getBinding().contactLayout.setVisibility(View.VISIBLE);
                                activity.getBinding().emailLayout.setVisibility(View.VISIBLE);
                                activity.getBinding().mobileLayout.setVisibility(View.GONE);

                                activity.getBinding().emailText.setText(emailId);
                                activity.otpText = emailId;
                            } else if (mobileNumber.length() > 0 && emailId.length() == 0) {

                                activity.getBinding().contactLayout.setVisibility(View.VISIBLE);
                                activity.getBinding().emailLayout.setVisibility(View.GONE);
                                activity.getBinding().mobileLayout.setVisibility(View.VISIBLE);

                                activity.getBinding().mobileText.setText(mobileNumber);
                                activity.otpText = mobileNumber;
                            } else {
                                // Neither value present: otpText is cleared and the contact
                                // section hidden, while the OTP layout stays visible.
                                activity.otpText = "";
                                activity.getBinding().contactLayout.setVisibility(View.GONE);
                            }
                            // The countdown starts only on success. A failure hides the OTP
                            // section and the resend link instead.
                            activity.countDownTimer = new ResendCountdownTimer(activity, 0).start();
                        } else {
                            AppUtils.showToastOfType(appUtils, activity, message, 3);
                            // Failure leaves the BP number field and send button as they were, so
                            // the user can submit again.
                            activity.getBinding().otpLayout.setVisibility(View.GONE);
                            activity.getBinding().resendCodeText.setVisibility(View.GONE);
                        }
                    } else {
                        activity.dismissProgress();
                        String errorMessage = activity.getString(R.string.something_went_wrong);
                        AppUtils.showToastOfType(appUtils, activity, errorMessage, 3);
                    }

                    return Unit.INSTANCE;
                }
            }
        } catch (JSONException e) {
            // rethrow never returns; the throw keyword only satisfies the compiler, and the
            // JSONException reaches the caller unwrapped.
            throw rethrow(e);
        }
    }

    // rethrows a checked exception unchanged, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // checked exception escapes without a throws clause.
        throw (T) thrown;
    }
}
