/*
 * Handles the JSON reply of an OTP server call on the verify screen, with type picking the flow.
 * Every branch reads ResponseCode and ResponseMsg, then treats code 1 as success, 6 as logout and
 * anything else as failure. With type 1 a success reveals the OTP entry, locks the identifier
 * input and starts the countdown; with type 0 it only restarts the countdown; any other type
 * finishes the screen with the identifier as its result. A null reply shows a generic error toast
 * in every flow.
 */
package app.verifyotp;

import android.content.Intent;
import android.view.View;

import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.ui.verifyOtp.VerifyOtpActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;

import util.AppUtils;

import kotlin.Unit;

/**
 * Used as a Kotlin lambda: invoke receives the parsed reply, or null, and always returns Unit.
 */
public final class OtpResponseHandler implements Function1 {
    public final int type;
    public final VerifyOtpActivity activity;

    public OtpResponseHandler(VerifyOtpActivity verifyOtpActivity, int type) {
        this.type = type;
        this.activity = verifyOtpActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        String message = "";
        // Stays -1 when ResponseCode is missing or JSON null, which sends the reply down the
        // failure branch.
        int responseCode = -1;
        VerifyOtpActivity verifyOtpActivity = this.activity;
        AppUtils appUtils = AppUtils.INSTANCE;
        switch (this.type) {
            case 0:
                {
                    // The cast throws ClassCastException for any non-null argument that is not a
                    // JSONObject; null is handled in the else branch.
                    JSONObject response = (JSONObject) obj;
                    if (response != null) {
                        // Both has and isNull are checked so that an explicit JSON null keeps the
                        // default. optInt yields 0 for a value that is not a number, so a
                        // ResponseCode of "abc" becomes 0 and counts as a failure.
                        if (response.has("ResponseCode") && !response.isNull("ResponseCode")) {
                            responseCode = response.optInt("ResponseCode");
                        }
                        if (response.has("ResponseMsg") && !response.isNull("ResponseMsg")) {
                            message = response.optString("ResponseMsg");
                        }
                        // In this flow the loader is hidden before branching, so it is dismissed
                        // on success, logout and failure alike.
                        verifyOtpActivity.hideLoader();
                        Intrinsics.checkNotNull(message);
                        // Code 1 is success and 6 hands off to logout. Every other code,
                        // including -1, is treated as a failure.
                        if (responseCode == 1) {
                            AppUtils.showToast(appUtils, verifyOtpActivity, message, 1);
                            // start returns the same timer, which is kept on the activity; type 0
                            // shows the resend link when it finishes.
                            verifyOtpActivity.countDownTimer = new OtpCountdownTimer(verifyOtpActivity, 0).start();
                        } else if (responseCode == 6) {
                            // The server message is passed to logout unchanged.
                            appUtils.logout(verifyOtpActivity, message);
                        } else {
                            AppUtils.showToast(appUtils, verifyOtpActivity, message, 3);
                            // On failure both the OTP block and the resend link are hidden.
                            verifyOtpActivity.getBinding().layoutOtp.setVisibility(View.GONE);
                            verifyOtpActivity.getBinding().tvResendOtp.setVisibility(View.GONE);
                            // The identifier field and Get OTP button are unlocked again, so a new
                            // code can be asked for.
                            verifyOtpActivity.getBinding().etMobileOrEmail.setEnabled(true);
                            verifyOtpActivity.getBinding().btnGetOtp.setEnabled(true);
                            verifyOtpActivity.getBinding().etMobileOrEmail.setClickable(true);
                            verifyOtpActivity.getBinding().btnGetOtp.setClickable(true);
                        }
                    } else {
                        verifyOtpActivity.hideLoader();
                        // A null reply carries no message, so the generic something_went_wrong
                        // string is shown instead.
                        String errorMessage = verifyOtpActivity.getString(R.string.something_went_wrong);
                        Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
                        AppUtils.showToast(appUtils, verifyOtpActivity, errorMessage, 3);
                    }
                    return unit;
                }
            case 1:
                {
                    JSONObject response = (JSONObject) obj;
                    if (response != null) {
                        if (response.has("ResponseCode") && !response.isNull("ResponseCode")) {
                            responseCode = response.optInt("ResponseCode");
                        }
                        if (response.has("ResponseMsg") && !response.isNull("ResponseMsg")) {
                            message = response.optString("ResponseMsg");
                        }
                        // Unlike type 0, code 6 here goes to logout without calling
                        // hideLoader first.
                        if (responseCode == 1) {
                            verifyOtpActivity.hideLoader();
                            Intrinsics.checkNotNull(message);
                            AppUtils.showToast(appUtils, verifyOtpActivity, message, 1);
                            // The identifier field and Get OTP button are
                            // locked so the target cannot change while a code is pending.
                            verifyOtpActivity.getBinding().layoutOtp.setVisibility(View.VISIBLE);
                            // The resend link stays hidden until the new countdown finishes and
                            // its onFinish shows it.
                            verifyOtpActivity.getBinding().tvResendOtp.setVisibility(View.GONE);
                            verifyOtpActivity.getBinding().etMobileOrEmail.setEnabled(false);
                            verifyOtpActivity.getBinding().btnGetOtp.setEnabled(false);
                            verifyOtpActivity.getBinding().etMobileOrEmail.setClickable(false);
                            verifyOtpActivity.getBinding().btnGetOtp.setClickable(false);
                            // The countdown starts only after the inputs are locked, and its ticks
                            // update remainingMillis on the activity.
                            verifyOtpActivity.countDownTimer = new OtpCountdownTimer(verifyOtpActivity, 1).start();
                        } else if (responseCode == 6) {
                            Intrinsics.checkNotNull(message);
                            appUtils.logout(verifyOtpActivity, message);
                        } else {
                            // On failure the OTP block keeps its current visibility and the inputs
                            // are left as they are, unlike type 0.
                            verifyOtpActivity.hideLoader();
                            Intrinsics.checkNotNull(message);
                            AppUtils.showToast(appUtils, verifyOtpActivity, message, 3);
                        }
                    } else {
                        verifyOtpActivity.hideLoader();
                        String errorMessage = verifyOtpActivity.getString(R.string.something_went_wrong);
                        Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
                        AppUtils.showToast(appUtils, verifyOtpActivity, errorMessage, 3);
                    }
                    return unit;
                }
            default:
                {
                    // Same parsing as the other flows, but the code is held in a local with its
                    // own -1 default.
                    JSONObject response = (JSONObject) obj;
                    if (response != null) {
                        int optInt;
                        if (response.has("ResponseCode") && !response.isNull("ResponseCode")) {
                            optInt = response.optInt("ResponseCode");
                        } else {
                            optInt = -1;
                        }
                        if (response.has("ResponseMsg") && !response.isNull("ResponseMsg")) {
                            message = response.optString("ResponseMsg");
                        }
                        if (optInt == 1) {
                            verifyOtpActivity.hideLoader();
                            Intrinsics.checkNotNull(message);
                            AppUtils.showToast(appUtils, verifyOtpActivity, message, 1);
                            // Called with otpBuffer on every outcome of this flow, including a null
                            // reply.
                            StringsKt.clear(verifyOtpActivity.otpBuffer);
                            // The result carries the identifier typed in etMobileOrEmail as
                            // mobileOrEmail and the activity's verifyType as flag.
                            Intent intent = new Intent();
                            intent.putExtra("mobileOrEmail", String.valueOf(verifyOtpActivity.getBinding().etMobileOrEmail.getText()));
                            intent.putExtra("flag", verifyOtpActivity.verifyType);
                            // -1 is Activity.RESULT_OK, so the caller can tell a verified
                            // identifier from a cancelled screen.
                            verifyOtpActivity.setResult(-1, intent);
                            verifyOtpActivity.finish();
                        } else if (optInt == 6) {
                            StringsKt.clear(verifyOtpActivity.otpBuffer);
                            Intrinsics.checkNotNull(message);
                            // As in type 1, logout runs without hideLoader; the buffer is cleared
                            // before it.
                            appUtils.logout(verifyOtpActivity, message);
                        } else {
                            verifyOtpActivity.hideLoader();
                            // Failure keeps the screen open with the same identifier; only the
                            // entered code is wiped, so a new one can be typed.
                            StringsKt.clear(verifyOtpActivity.otpBuffer);
                            Intrinsics.checkNotNull(message);
                            AppUtils.showToast(appUtils, verifyOtpActivity, message, 3);
                        }
                    } else {
                        verifyOtpActivity.hideLoader();
                        StringsKt.clear(verifyOtpActivity.otpBuffer);
                        String errorMessage = verifyOtpActivity.getString(R.string.something_went_wrong);
                        Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
                        AppUtils.showToast(appUtils, verifyOtpActivity, errorMessage, 3);
                    }
                    return unit;
                }
        }
    }
}
