package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.dalvaria.pngcustomer.helper.TfEditText;
import com.dalvaria.pngcustomer.helper.TfTextView;

import app.databinding.BaseBinding;
import app.signup.SignupViewModel;

/**
 * Abstract base for the register form. It keeps the view references; the subclass does the mapping
 * and implements executeBindings.
 */
public abstract class RegisterFormBinding extends BaseBinding {

    /**
     * Plain field: assigning it sets no dirty flag, so a rebind has to be requested separately for
     * the new model to show.
     */
    public SignupViewModel formModel;
    public final AppCompatButton submitButton;
    public final AppCompatButton resendButton;
    public final TfEditText bpNumberField;
    public final TfEditText emailField;
    public final TfEditText mobileField;
    /**
     * The four otp fields are filled in the order the subclass passes them.
     */
    public final TfEditText otpField1;
    public final TfEditText otpField2;
    public final TfEditText otpField3;
    public final TfEditText otpField4;
    public final androidx.lifecycle.b1_2 lifecycleOwner;

    public final LinearLayout emailRow;

    public final LinearLayout mobileRow;

    public final LinearLayout otpRow;

    public final LinearLayout timerRow;

    public final TfTextView resendCodeText;

    public final TfTextView passwordCountText;

    public final TfTextView signInText;

    public final TfTextView emailLabel;

    public final TfTextView mobileLabel;

    /*
     * The same views under the names the sign-up screen, its click listener, text watcher, reply
     * handler and timer use for them (the release build's one-letter names among them).
     */
    public final androidx.lifecycle.b1_2 t;
    public final AppCompatButton k, btnSendOtp, sendOtpButton, btnRegisterSubmit;
    public final AppCompatButton l, btnRegisterResend;
    public final TfEditText etBpNumber, bpNumberInput;
    public final TfEditText n, o, p, q, r, s;
    public final TfEditText etOtp1, etOtp2, etOtp3, etOtp4, etOtp5, etOtp6;
    public final TfEditText edtRegisterOtp1, edtRegisterOtp2, edtRegisterOtp3, edtRegisterOtp4, edtRegisterOtp5, edtRegisterOtp6;
    public final LinearLayout otpLayout, contactLayout, emailLayout, mobileLayout;
    public final TfTextView y, resendOtpView, resendOtpLayout;
    public final TfTextView z, A, mobileText, emailText;


    /**
     * Parameters are positional, and many share a type. Swapping two TfEditText or LinearLayout
     * arguments still compiles but stores the wrong view.
     */
    public RegisterFormBinding(View view, AppCompatButton submitButton, AppCompatButton resendButton,
                           TfEditText bpNumberField, TfEditText emailField, TfEditText mobileField, TfEditText otpField1,
                           TfEditText otpField2, TfEditText otpField3, TfEditText otpField4, androidx.lifecycle.b1_2 lifecycleOwner, LinearLayout emailRow,
                           LinearLayout mobileRow, LinearLayout otpRow, LinearLayout timerRow,
                           TfTextView resendCodeText, TfTextView passwordCountText, TfTextView signInText,
                           TfTextView emailLabel, TfTextView mobileLabel) {
        // The base constructor runs before any field here is assigned, so it sees all of them as
        // null.
        super(null, view, 0);
        this.submitButton = submitButton;
        this.resendButton = resendButton;
        this.bpNumberField = bpNumberField;
        this.emailField = emailField;
        this.mobileField = mobileField;
        this.otpField1 = otpField1;
        this.otpField2 = otpField2;
        this.otpField3 = otpField3;
        this.otpField4 = otpField4;
        this.lifecycleOwner = lifecycleOwner;
        this.emailRow = emailRow;
        this.mobileRow = mobileRow;
        this.otpRow = otpRow;
        this.timerRow = timerRow;
        this.resendCodeText = resendCodeText;
        this.passwordCountText = passwordCountText;
        this.signInText = signInText;
        this.emailLabel = emailLabel;
        this.mobileLabel = mobileLabel;
        t = lifecycleOwner;
        k = btnSendOtp = sendOtpButton = btnRegisterSubmit = submitButton;
        l = btnRegisterResend = resendButton;
        etBpNumber = bpNumberInput = bpNumberField;
        n = etOtp1 = edtRegisterOtp1 = emailField;
        o = etOtp2 = edtRegisterOtp2 = mobileField;
        p = etOtp3 = edtRegisterOtp3 = otpField1;
        q = etOtp4 = edtRegisterOtp4 = otpField2;
        r = etOtp5 = edtRegisterOtp5 = otpField3;
        s = etOtp6 = edtRegisterOtp6 = otpField4;
        otpLayout = timerRow;
        contactLayout = emailRow;
        emailLayout = mobileRow;
        mobileLayout = otpRow;
        y = resendOtpView = resendOtpLayout = resendCodeText;
        z = passwordCountText;
        A = signInText;
        mobileText = mobileLabel;
        emailText = emailLabel;
    }
}
