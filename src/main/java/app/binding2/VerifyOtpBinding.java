/*
 * View binding of the verify-OTP layout. The constructor looks up each view once by its layout id,
 * then assigns the same references to a second set of fields, so one view can be reached under
 * several names. Only references are shared, so a listener, text or visibility set through one
 * name shows up under all of them. inflate needs a ConstraintLayout root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.components.AppComponent;

import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.helper.TfEditText;
import com.dalvaria.pngcustomer.helper.TfTextView;

/**
 * View binding of the verify-OTP layout (activity_verify_otp): the contact field and its send
 * button, then the OTP block with its six boxes, countdown, verify button and resend link.
 */
public final class VerifyOtpBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppComponent toolbar;
    public final TextView tvInputLabel;
    public final TfEditText edtPhoneOrEmail;
    public final AppCompatButton btnSendOtp;
    public final LinearLayout layoutOtp;
    public final TfEditText edtOtp1, edtOtp2, edtOtp3, edtOtp4, edtOtp5, edtOtp6;
    public final TfTextView tvTimer;
    public final AppCompatButton btnVerifyOtp;
    public final TfTextView tvResendOtp;

    /*
     * The same views under the names the click listener, text watcher and reply handler use.
     * The edit texts are typed as plain EditText there, whose text the listener reads directly.
     */
    public final EditText etContact, etMobileOrEmail;
    /**
     * etOtp1 to etOtp6 are edtOtp1 to edtOtp6 in order, so box n under either name is the same
     * view.
     */
    public final EditText etOtp1, etOtp2, etOtp3, etOtp4, etOtp5, etOtp6;
    /**
     * btnGetOtp and btnVerifyResend both refer to btnSendOtp, not to tvResendOtp; btnVerifySubmit
     * is btnVerifyOtp.
     */
    public final AppCompatButton btnGetOtp, btnVerifySubmit, btnVerifyResend;
    public final TfTextView resendOtpView;

    private VerifyOtpBinding(ConstraintLayout root) {
        this.root = root;
        toolbar = AppComponent.bind(root.findViewById(R.id.toolbar));
        tvInputLabel = root.findViewById(R.id.tvInputLabel);
        edtPhoneOrEmail = root.findViewById(R.id.edtPhoneOrEmail);
        btnSendOtp = root.findViewById(R.id.btnSendOtp);
        layoutOtp = root.findViewById(R.id.layoutOtp);
        edtOtp1 = root.findViewById(R.id.edtOtp1);
        edtOtp2 = root.findViewById(R.id.edtOtp2);
        edtOtp3 = root.findViewById(R.id.edtOtp3);
        edtOtp4 = root.findViewById(R.id.edtOtp4);
        edtOtp5 = root.findViewById(R.id.edtOtp5);
        edtOtp6 = root.findViewById(R.id.edtOtp6);
        tvTimer = root.findViewById(R.id.tvTimer);
        btnVerifyOtp = root.findViewById(R.id.btnVerifyOtp);
        tvResendOtp = root.findViewById(R.id.tvResendOtp);
        // The chained assignment gives etContact and etMobileOrEmail the same view as
        // edtPhoneOrEmail; storing it in an EditText field compiles because TfEditText is an
        // EditText subclass.
        etContact = etMobileOrEmail = edtPhoneOrEmail;
        etOtp1 = edtOtp1;
        etOtp2 = edtOtp2;
        etOtp3 = edtOtp3;
        etOtp4 = edtOtp4;
        etOtp5 = edtOtp5;
        etOtp6 = edtOtp6;
        btnGetOtp = btnVerifyResend = btnSendOtp;
        btnVerifySubmit = btnVerifyOtp;
        resendOtpView = tvResendOtp;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static VerifyOtpBinding inflate(LayoutInflater inflater) {
        // A root that is not a ConstraintLayout throws ClassCastException here.
        return new VerifyOtpBinding((ConstraintLayout) inflater.inflate(R.layout.activity_verify_otp, null, false));
    }
}
