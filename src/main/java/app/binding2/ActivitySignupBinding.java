/*
 * Abstract data-binding base for the registration screen. It stores the nineteen views a subclass
 * hands in: two buttons, the BP number field, six OTP fields, the toolbar component, four layouts
 * and five texts. It also holds formModel for the subclass's executeBindings to read. Every view
 * field is final and assigned exactly once, after ViewDataBinding has received the root with no
 * component.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.dalvaria.pngcustomer.helper.TfEditText;
import com.dalvaria.pngcustomer.helper.TfTextView;

import app.components.AppComponent;
import androidx.databinding.ViewDataBinding;
import app.signup.SignupViewModel;

/**
 * Abstract base for the register form. It keeps the view references; the subclass does the mapping
 * and implements executeBindings.
 */
public abstract class ActivitySignupBinding extends ViewDataBinding {

    /**
     * Plain field: assigning it sets no dirty flag, so a rebind has to be requested separately for
     * the new model to show.
     */
    public SignupViewModel formModel;
    /**
     * ActivitySignupBindingImpl fills sendOtpButton and verifyButton from its slots 4 and 21.
     */
    public final AppCompatButton sendOtpButton;
    public final AppCompatButton verifyButton;
    /**
     * The only view the subclass writes data to. It comes from slot 1, which the subclass's id map
     * does not list.
     */
    public final TfEditText bpNumberField;
    public final TfEditText edtRegisterOtp1;
    public final TfEditText edtRegisterOtp2;
    /**
     * The four otp fields are filled in the order the subclass passes them.
     */
    public final TfEditText edtRegisterOtp3;
    public final TfEditText edtRegisterOtp4;
    public final TfEditText edtRegisterOtp5;
    public final TfEditText edtRegisterOtp6;
    /**
     * Null when the subclass's include slot held no view, because it then passes null instead of
     * calling AppComponent.bind.
     */
    public final AppComponent toolbar;

    /**
     * contactLayout, emailLayout, mobileLayout and otpLayout come from slots 6, 7, 9 and 5, so
     * their order here differs from the slot order.
     */
    public final LinearLayout contactLayout;

    public final LinearLayout emailLayout;

    public final LinearLayout mobileLayout;

    public final LinearLayout otpLayout;

    /**
     * resendCodeText, passwordCountText and signInText come from slots 22, 20 and 24, and
     * emailText and mobileText come from 8 and 10.
     */
    public final TfTextView resendCodeText;

    public final TfTextView passwordCountText;

    public final TfTextView signInText;

    public final TfTextView emailText;

    public final TfTextView mobileText;

    /**
     * Parameters are positional, and many share a type. Swapping two TfEditText or LinearLayout
     * arguments still compiles but stores the wrong view.
     */
    public ActivitySignupBinding(View view, AppCompatButton sendOtpButton, AppCompatButton verifyButton,
                           TfEditText bpNumberField, TfEditText edtRegisterOtp1, TfEditText edtRegisterOtp2, TfEditText edtRegisterOtp3,
                           TfEditText edtRegisterOtp4, TfEditText edtRegisterOtp5, TfEditText edtRegisterOtp6, AppComponent toolbar, LinearLayout contactLayout,
                           LinearLayout emailLayout, LinearLayout mobileLayout, LinearLayout otpLayout,
                           TfTextView resendCodeText, TfTextView passwordCountText, TfTextView signInText,
                           TfTextView emailText, TfTextView mobileText) {
        // The base constructor runs before any field here is assigned, so it sees all of them as
        // null.
        super(null, view, 0);
        // Each field takes the parameter of the same name. Because the fields are final, a view
        // stored here cannot be replaced later.
        this.sendOtpButton = sendOtpButton;
        this.verifyButton = verifyButton;
        this.bpNumberField = bpNumberField;
        this.edtRegisterOtp1 = edtRegisterOtp1;
        this.edtRegisterOtp2 = edtRegisterOtp2;
        this.edtRegisterOtp3 = edtRegisterOtp3;
        this.edtRegisterOtp4 = edtRegisterOtp4;
        this.edtRegisterOtp5 = edtRegisterOtp5;
        this.edtRegisterOtp6 = edtRegisterOtp6;
        this.toolbar = toolbar;
        this.contactLayout = contactLayout;
        this.emailLayout = emailLayout;
        this.mobileLayout = mobileLayout;
        this.otpLayout = otpLayout;
        this.resendCodeText = resendCodeText;
        this.passwordCountText = passwordCountText;
        this.signInText = signInText;
        this.emailText = emailText;
        this.mobileText = mobileText;
    }
}
