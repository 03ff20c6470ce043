/*
 * Counts down one minute for ForgotPasswordActivity, ticking every 100 ms: each tick stores the
 * remaining milliseconds in the activity's timeoutMillis and calls its static updateCountdownText,
 * and finishing makes resendCodeText visible. Both mode values run identical code.
 */
package app.forgotpassword;

import android.os.CountDownTimer;
import android.view.View;

import com.dalvaria.pngcustomer.ui.forgotPassword.ForgotPasswordActivity;

public final class ResendCountdownTimer extends CountDownTimer {
    public final ForgotPasswordActivity activity;
    public final int mode;
    public ResendCountdownTimer(ForgotPasswordActivity activity, int mode) {
        // 60000 ms total at 100 ms intervals gives up to about 600 onTick calls; CountDownTimer
        // may skip ticks when the main thread is busy.
        super(60000L, 100L);
        this.mode = mode;
        this.activity = activity;
    }
    @Override
    public final void onTick(long millisUntilFinished) {
        switch (this.mode) {
            case 0:
                this.activity.timeoutMillis = millisUntilFinished;
                ForgotPasswordActivity.updateCountdownText(this.activity);
                return;
            default:
                this.activity.timeoutMillis = millisUntilFinished;
                ForgotPasswordActivity.updateCountdownText(this.activity);
                return;
        }
    }
    @Override
    public final void onFinish() {
        switch (this.mode) {
            case 0:
                // The resend link becomes visible again once the full minute has run out.
                this.activity.getBinding().resendCodeText.setVisibility(View.VISIBLE);
                return;
            default:
                this.activity.getBinding().resendCodeText.setVisibility(View.VISIBLE);
                return;
        }
    }
}
