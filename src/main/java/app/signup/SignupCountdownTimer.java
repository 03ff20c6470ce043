/*
 * Runs a one-minute countdown for a SignupActivity. Each tick stores the remaining milliseconds on
 * the activity and refreshes its timer text. When the countdown finishes, the resend-code text
 * becomes visible.
 */
package app.signup;

import android.os.CountDownTimer;
import android.view.View;

import com.dalvaria.pngcustomer.ui.signUp.SignupActivity;

public final class SignupCountdownTimer extends CountDownTimer {
    public final int mode;

    public final SignupActivity activity;

    public SignupCountdownTimer(SignupActivity activity, int mode) {
        // The timer counts down 60000 ms and ticks every 100 ms, so it fires about 600 ticks
        // before onFinish.
        super(60000L, 100L);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Mode 0 and every other mode take the same steps here and in onFinish, so mode only
        // records which caller started the timer.
        switch (mode) {
            case 0:
                this.activity.remainingMillis = millisUntilFinished;
                SignupActivity.updateTimerText(this.activity);
                return;
            default:
                this.activity.remainingMillis = millisUntilFinished;
                SignupActivity.updateTimerText(this.activity);
                return;
        }
    }

    @Override
    public final void onFinish() {
        switch (mode) {
            case 0:
                this.activity.getBinding().resendCodeText.setVisibility(View.VISIBLE);
                return;
            default:
                this.activity.getBinding().resendCodeText.setVisibility(View.VISIBLE);
                return;
        }
    }
}
