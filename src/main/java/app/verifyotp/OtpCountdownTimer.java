/*
 * Runs the one-minute OTP countdown for the verify screen. Each tick copies the remaining
 * milliseconds onto the activity and has it redraw the timer, and the finish callback shows the
 * resend link. Type 0 and every other type run identical code, so the type value does not change
 * behaviour.
 */
package app.verifyotp;

import android.os.CountDownTimer;
import android.view.View;

import com.dalvaria.pngcustomer.ui.verifyOtp.VerifyOtpActivity;

public final class OtpCountdownTimer extends CountDownTimer {
    public final int type;
    public final VerifyOtpActivity activity;

    public OtpCountdownTimer(VerifyOtpActivity verifyOtpActivity, int type) {
        // 60 second countdown, ticking every 100 ms
        super(60000, 100L);
        this.type = type;
        this.activity = verifyOtpActivity;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        VerifyOtpActivity verifyOtpActivity = this.activity;
        switch (this.type) {
            case 0:
                // Reached only when the countdown runs down to zero; a cancelled CountDownTimer
                // never calls onFinish, so the link then stays as it was.
                verifyOtpActivity.getBinding().tvResendOtp.setVisibility(View.VISIBLE);
                return;
            default:
                verifyOtpActivity.getBinding().tvResendOtp.setVisibility(View.VISIBLE);
                return;
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        switch (this.type) {
            case 0:
                {
                    VerifyOtpActivity verifyOtpActivity = this.activity;
                    // Stored on the activity before updateTimer is called, so the redraw can use
                    // this tick's value.
                    verifyOtpActivity.remainingMillis = millisUntilFinished;
                    VerifyOtpActivity.updateTimer(verifyOtpActivity);
                    return;
                }
            default:
                {
                    VerifyOtpActivity verifyOtpActivity = this.activity;
                    verifyOtpActivity.remainingMillis = millisUntilFinished;
                    VerifyOtpActivity.updateTimer(verifyOtpActivity);
                    return;
                }
        }
    }
}
