/*
 * Hosts the forgot-password screen: a send-OTP button, six OTP fields, a verify button and a
 * resend link, all wired to ForgotPasswordClickListener instances that differ only by a case
 * number. The activity mostly holds state that those listeners, the ActivityTextWatcher instances
 * and ForgotPasswordResponseHandler reach through it: the binding, two view models, the countdown
 * timer, timeoutMillis, otpBuffer and a tap timestamp. onCreate must run before any of them,
 * because binding is assigned there and getBinding returns null until then. Static helpers render
 * timeoutMillis as mm:ss, and showCodeSentAt colors the tail of the code-sent message.
 */
package com.dalvaria.pngcustomer.ui.forgotPassword;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.WindowManager;

import androidx.activity.EdgeToEdge;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseNavActivity;

import com.dalvaria.pngcustomer.R;

import app.binding2.ActivityForgotPasswordBinding;

import app.forgotpassword.ForgotPasswordClickListener;
import app.forgotpassword.ForgotPasswordResponseHandler;
import app.forgotpassword.ForgotPasswordViewModel;

import java.util.Locale;

import org.json.JSONObject;

import app.signup.ActivityTextWatcher;
import app.signup.RegistrationViewModel;

public final class ForgotPasswordActivity extends BaseNavActivity {
    public ActivityForgotPasswordBinding binding;
    public long timeStamp;
    public ForgotPasswordViewModel forgotPasswordViewModel;
    public CountDownTimer countDownTimer;
    public RegistrationViewModel otpViewModel;
    public final StringBuilder otpBuffer = new StringBuilder();

    /**
     * Countdown length in milliseconds: 10 × 60 × 1000 = 600000, which is ten minutes.
     * updateTimerText formats whatever value this holds when it is called.
     */
    public long timeoutMillis = 10 * 60 * 1000L;
    public String otpText = "";

    // Shows the remaining time as mm:ss
    public static final void updateTimerText(ForgotPasswordActivity activity) {
        // Integer division drops the sub-second part. For example, 600000 ms gives 600 s, then 10
        // min and 0 s, shown as "10:00"; 59999 ms gives 59 s, shown as "00:59".
        long totalSeconds = activity.timeoutMillis / 1000;
        long minutes = totalSeconds / 60;
        long seconds = totalSeconds % 60;
        // %02d pads each part to two digits using the device's default locale.
        String text = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        activity.getBinding().countdownText.setText(text);
    }

    public final ActivityForgotPasswordBinding getBinding() {
        return binding;
    }

    /** The timer's name for updateTimerText. */
    public static final void updateCountdownText(ForgotPasswordActivity activity) {
        updateTimerText(activity);
    }

    /** The click listener's name for timeStamp, the time of the last accepted tap. */
    public final long getResendTime() {
        return timeStamp;
    }

    public final void setResendTime(long time) {
        timeStamp = time;
    }

    /** The handler's name for showCodeSentAt. */
    public final void showOtpSentTo(String otp) {
        showCodeSentAt(otp);
    }

    /** The send-OTP reply: shows the OTP section and starts the countdown. */
    public final void forgotPasswordResponse(Object response) {
        // A new handler is created for each reply, and its second argument picks the branch: 2 for
        // send-OTP, 0 for verify, 1 for resend.
        new ForgotPasswordResponseHandler(this, 2).invoke(response);
    }

    /** The verify reply: opens Reset password. */
    public final void verifyOtpResponse(Object response) {
        new ForgotPasswordResponseHandler(this, 0).invoke(response);
    }

    /** The resend reply: restarts the countdown. */
    public final void resendOtpResponse(JSONObject response) {
        new ForgotPasswordResponseHandler(this, 1).invoke(response);
    }

    /**
     * Fills the code_sent_at template's placeholder with the given value, then colors everything
     * from character 45 to the end.
     */
    public final void showCodeSentAt(String otp) {
        String template = getResources().getString(R.string.code_sent_at);
        String fullText = String.format(template, otp);
        SpannableString spannable = new SpannableString(fullText);
        int otpColor = getResources().getColor(R.color.txt_domesticPNG, getTheme());
        // Highlights the text after the fixed prefix
        spannable.setSpan(
                new ForegroundColorSpan(otpColor),
                45,
                fullText.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        getBinding().codeSentText.setText(spannable);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
        // Called after finish so that the exit uses the slide-left/slide-right pair instead of the
        // default transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int primaryColor = getResources().getColor(R.color.colorPrimary, getTheme());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(primaryColor);

        // configure dark or light mode icons
        new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView())
                .setAppearanceLightStatusBars(true); // true gives dark icons

        EdgeToEdge.enable(this);

        // Inflates the layout and sets it as content in one step; getBinding returns null before
        // this line.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);

        BaseNavActivity.setupStatusBarOverlay(this, getBinding().getRoot());

        // Both view models are scoped to this activity, so they survive configuration changes such
        // as rotation.
        forgotPasswordViewModel = new ViewModelProvider(this).get(ForgotPasswordViewModel.class);
        otpViewModel = new ViewModelProvider(this).get(RegistrationViewModel.class);

        // Gives the layout's binding expressions access to forgotPasswordViewModel.
        getBinding().setViewModel(forgotPasswordViewModel);

        getBinding().toolbar.tvTitle.setText(getString(R.string.forgot_password_label));
        getBinding().toolbar.linearLayout.setBackgroundTintList(
                ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary, getTheme())));

        // Keeps the soft keyboard from opening by itself when the screen appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Each of the six OTP fields gets its own watcher, built with that field and the same case
        // number, 3.
        getBinding().edtForgotOtp1.addTextChangedListener(
                new ActivityTextWatcher(
                        this,
                        getBinding().edtForgotOtp1,
                        3
                )
        );
        getBinding().edtForgotOtp2.addTextChangedListener(
                new ActivityTextWatcher(
                        this,
                        getBinding().edtForgotOtp2,
                        3
                )
        );
        getBinding().edtForgotOtp3.addTextChangedListener(
                new ActivityTextWatcher(
                        this,
                        getBinding().edtForgotOtp3,
                        3
                )
        );

        getBinding().edtForgotOtp4.addTextChangedListener(
                new ActivityTextWatcher(
                        this,
                        getBinding().edtForgotOtp4,
                        3
                )
        );
        getBinding().edtForgotOtp5.addTextChangedListener(
                new ActivityTextWatcher(
                        this,
                        getBinding().edtForgotOtp5,
                        3
                )
        );
        getBinding().edtForgotOtp6.addTextChangedListener(
                new ActivityTextWatcher(
                        this,
                        getBinding().edtForgotOtp6,
                        3
                )
        );

        // Clearing the fields after the watchers are attached triggers each watcher's text-change
        // callbacks. otpBuffer is emptied only afterwards, so the buffer starts empty whatever
        // those callbacks did.
        getBinding().edtForgotOtp1.setText("");
        getBinding().edtForgotOtp2.setText("");
        getBinding().edtForgotOtp3.setText("");
        getBinding().edtForgotOtp4.setText("");
        getBinding().edtForgotOtp5.setText("");
        getBinding().edtForgotOtp6.setText("");
        otpBuffer.setLength(0);

        // Each listener is told which action it handles by its second argument: back arrow 0, send
        // button 1, verify button 2, resend text 3.
        getBinding().toolbar.ivBack.setOnClickListener(
                new ForgotPasswordClickListener(this, 0));

        getBinding().sendOtpButton.setOnClickListener(new ForgotPasswordClickListener(this, 1));

        getBinding().verifyButton.setOnClickListener(new ForgotPasswordClickListener(this, 2));
        getBinding().resendCodeText.setOnClickListener(new ForgotPasswordClickListener(this, 3));
    }
}
