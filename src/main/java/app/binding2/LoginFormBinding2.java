package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvaria.pngcustomer.helper.TfEditText;
import com.dalvaria.pngcustomer.helper.TfTextView;

import app.components.AppComponent;
import app.databinding.BaseBinding;
import com.dalvaria.pngcustomer.R;
import app.forgotpassword.ForgotPasswordViewModel;

/**
 * Abstract base holding the login-form views and a ForgotPasswordViewModel.
 */
public abstract class LoginFormBinding2 extends BaseBinding {

    public final AppCompatButton submitButton;
    public final AppCompatButton resendButton;
    public final ConstraintLayout rootLayout;
    public final TfEditText mobileField;
    public final TfEditText passwordField;
    public final TfEditText otpField1;
    public final TfEditText otpField2;
    public final TfEditText otpField3;
    public final TfEditText otpField4;
    public final TfEditText otpField5;
    /**
     * Typed as the toolbar binding, not as a view, unlike the fields around it.
     */
    public final AppComponent toolbar;

    public final LinearLayout mobileRow;

    public final LinearLayout otpRow;

    public final LinearLayout timerRow;

    public final LinearLayout buttonRow;
    public final TfTextView titleText;

    public final TfTextView subtitleText;

    public final TfTextView timerText;

    public final TfTextView resendText;

    public final TfTextView helpText;

    public final TfTextView signUpText;


    /**
     * Plain field: assigning it sets no dirty flag, so a new model only shows after a rebind is
     * requested.
     */
    public ForgotPasswordViewModel loginModel;

    /*
     * The same views under the names the forgot-password screen, its click listener, text
     * watcher, reply handler and timer use for them.
     */
    public final TfEditText bpNumberField, bpNumberInput;
    public final TfEditText otpInput1, otpInput2, otpInput3, otpInput4, otpInput5, otpInput6;
    public final TfEditText edtForgotOtp1, edtForgotOtp2, edtForgotOtp3, edtForgotOtp4, edtForgotOtp5, edtForgotOtp6;
    public final AppCompatButton sendButton, btnForgotSubmit, btnForgotResend;
    /** The countdown text. */
    public final TfTextView countdownText;
    /** The resend link: hidden while a code is pending, shown again when the countdown ends. */
    public final TfTextView timerView, resendOtpView;
    /** The row of the countdown. */
    public final View resendLayout;
    public final View optionSelectionLayout, otpSectionLayout, optionsContainer, emailOptionView, mobileOptionView;
    public final TfTextView mobileTextView, emailTextView, mobileLabelView;

    /** Binds the view model: the BP number field shows it and copies what is typed into it. */
    public abstract void setViewModel(ForgotPasswordViewModel viewModel);

    /**
     * Parameters are positional, with many of the same type. Swapping two TfEditText, LinearLayout
     * or TfTextView arguments still compiles but stores the wrong view.
     */
    public LoginFormBinding2(View view, AppCompatButton submitButton, AppCompatButton resendButton,
                             ConstraintLayout rootLayout, TfEditText mobileField, TfEditText passwordField, TfEditText otpField1,
                             TfEditText otpField2, TfEditText otpField3, TfEditText otpField4, TfEditText otpField5, AppComponent toolbar, LinearLayout mobileRow,
                             LinearLayout otpRow, LinearLayout timerRow, LinearLayout buttonRow,
                             TfTextView titleText, TfTextView subtitleText, TfTextView timerText, TfTextView resendText,
                             TfTextView helpText, TfTextView signUpText) {
        // The base constructor runs before any field here is assigned, so it sees all of them as
        // null.
        super(null, view, 0);
        this.submitButton = submitButton;
        this.resendButton = resendButton;
        this.rootLayout = rootLayout;
        this.mobileField = mobileField;
        this.passwordField = passwordField;
        this.otpField1 = otpField1;
        this.otpField2 = otpField2;
        this.otpField3 = otpField3;
        this.otpField4 = otpField4;
        this.otpField5 = otpField5;
        this.toolbar = toolbar;
        this.mobileRow = mobileRow;
        this.otpRow = otpRow;
        this.timerRow = timerRow;
        this.buttonRow = buttonRow;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timerText = timerText;
        this.resendText = resendText;
        this.helpText = helpText;
        this.signUpText = signUpText;
        bpNumberField = bpNumberInput = mobileField;
        otpInput1 = edtForgotOtp1 = passwordField;
        otpInput2 = edtForgotOtp2 = otpField1;
        otpInput3 = edtForgotOtp3 = otpField2;
        otpInput4 = edtForgotOtp4 = otpField3;
        otpInput5 = edtForgotOtp5 = otpField4;
        otpInput6 = edtForgotOtp6 = otpField5;
        sendButton = btnForgotSubmit = submitButton;
        btnForgotResend = resendButton;
        countdownText = subtitleText;
        timerView = resendOtpView = titleText;
        resendLayout = view.findViewById(R.id.clTimer);
        optionSelectionLayout = rootLayout;
        otpSectionLayout = timerRow;
        optionsContainer = mobileRow;
        emailOptionView = otpRow;
        mobileOptionView = buttonRow;
        mobileTextView = helpText;
        emailTextView = resendText;
        mobileLabelView = signUpText;
    }
}
