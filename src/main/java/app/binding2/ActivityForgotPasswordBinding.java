/*
 * Declares the forgot-password screen's views and the ForgotPasswordViewModel that a subclass
 * binds. ActivityForgotPasswordBindingImpl maps the inflated layout into an array and calls this
 * constructor, which stores each view in order. The resend row is the one view this class looks up
 * itself, by id, after the others are set. setViewModel is left to the subclass so that it can
 * mark the model dirty and request a rebind.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvaria.pngcustomer.helper.TfEditText;
import com.dalvaria.pngcustomer.helper.TfTextView;

import app.components.AppComponent;
import androidx.databinding.ViewDataBinding;
import com.dalvaria.pngcustomer.R;
import app.forgotpassword.ForgotPasswordViewModel;

/**
 * Abstract base holding the login-form views and a ForgotPasswordViewModel.
 */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {

    /**
     * sendOtpButton and verifyButton come from slots 5 and 22 of the subclass's array.
     */
    public final AppCompatButton sendOtpButton;
    public final AppCompatButton verifyButton;
    public final ConstraintLayout bpNumberLayout;
    /**
     * The only view the subclass writes during a binding pass; every other field is a lookup for
     * callers.
     */
    public final TfEditText bpNumberField;
    /**
     * The six OTP fields are separate views, taken from slots 13 to 18 of the subclass's array in
     * order 1 to 6.
     */
    public final TfEditText edtForgotOtp1;
    public final TfEditText edtForgotOtp2;
    public final TfEditText edtForgotOtp3;
    public final TfEditText edtForgotOtp4;
    public final TfEditText edtForgotOtp5;
    public final TfEditText edtForgotOtp6;
    /**
     * Typed as the toolbar binding, not as a view, unlike the fields around it.
     */
    public final AppComponent toolbar;

    /**
     * contactLayout, emailLayout, otpLayout and mobileLayout are taken from slots 7, 8, 6 and 10
     * respectively.
     */
    public final LinearLayout contactLayout;

    public final LinearLayout emailLayout;

    public final LinearLayout otpLayout;

    public final LinearLayout mobileLayout;
    /**
     * The six TfTextView fields from resendCodeText to verifyText are assigned from slots 23, 21,
     * 25, 9, 11 and 24 respectively, so field order does not follow slot order.
     */
    public final TfTextView resendCodeText;

    public final TfTextView countdownText;

    public final TfTextView codeSentText;

    public final TfTextView emailText;

    public final TfTextView mobileText;

    public final TfTextView verifyText;


    /**
     * Plain field: assigning it sets no dirty flag, so a new model only shows after a rebind is
     * requested.
     */
    public ForgotPasswordViewModel viewModel;

    /** The row of the countdown. */
    public final View resendLayout;

    /** Binds the view model: the BP number field shows it and copies what is typed into it. */
    public abstract void setViewModel(ForgotPasswordViewModel viewModel);

    /**
     * Parameters are positional, with many of the same type. Swapping two TfEditText, LinearLayout
     * or TfTextView arguments still compiles but stores the wrong view.
     */
    public ActivityForgotPasswordBinding(View view, AppCompatButton sendOtpButton, AppCompatButton verifyButton,
                             ConstraintLayout bpNumberLayout, TfEditText bpNumberField, TfEditText edtForgotOtp1, TfEditText edtForgotOtp2,
                             TfEditText edtForgotOtp3, TfEditText edtForgotOtp4, TfEditText edtForgotOtp5, TfEditText edtForgotOtp6, AppComponent toolbar, LinearLayout contactLayout,
                             LinearLayout emailLayout, LinearLayout otpLayout, LinearLayout mobileLayout,
                             TfTextView resendCodeText, TfTextView countdownText, TfTextView codeSentText, TfTextView emailText,
                             TfTextView mobileText, TfTextView verifyText) {
        // The base constructor runs before any field here is assigned, so it sees all of them as
        // null.
        super(null, view, 0);
        this.sendOtpButton = sendOtpButton;
        this.verifyButton = verifyButton;
        this.bpNumberLayout = bpNumberLayout;
        this.bpNumberField = bpNumberField;
        this.edtForgotOtp1 = edtForgotOtp1;
        this.edtForgotOtp2 = edtForgotOtp2;
        this.edtForgotOtp3 = edtForgotOtp3;
        this.edtForgotOtp4 = edtForgotOtp4;
        this.edtForgotOtp5 = edtForgotOtp5;
        this.edtForgotOtp6 = edtForgotOtp6;
        // Null when the include is missing from the layout, because the subclass passes null in
        // that case.
        this.toolbar = toolbar;
        this.contactLayout = contactLayout;
        this.emailLayout = emailLayout;
        this.otpLayout = otpLayout;
        this.mobileLayout = mobileLayout;
        this.resendCodeText = resendCodeText;
        this.countdownText = countdownText;
        this.codeSentText = codeSentText;
        this.emailText = emailText;
        this.mobileText = mobileText;
        this.verifyText = verifyText;
        // Found by id in the given view rather than passed as a parameter; null if clTimer is
        // absent.
        resendLayout = view.findViewById(R.id.clTimer);
    }
}
