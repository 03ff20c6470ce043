package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.changepassword.ChangePasswordViewModel;

import com.dalvaria.pngcustomer.helper.TfEditText;
import com.dalvaria.pngcustomer.helper.TfTextView;

import kc.p_2;

public abstract class RegistrationFormBinding extends a1.g_2 {
    public final AppCompatButton submitButton;
    public final ConstraintLayout root;
    public final TfEditText nameInput;
    public final TfEditText phoneInput;
    public final TfEditText emailInput;
    public final p_2 component;
    public final TfTextView footerText;

    /**
     * Null until assigned. Nothing in this class reads it.
     */
    public ChangePasswordViewModel state;

    public RegistrationFormBinding(View view, AppCompatButton submitButton,
                                   ConstraintLayout contentLayout, TfEditText nameInput, TfEditText phoneInput,
                                   TfEditText emailInput, p_2 component,
                                   TfTextView footerText) {
        super(null, view, 0);
        this.submitButton = submitButton;
        // The contentLayout argument is stored under the name root. The rest are kept as passed,
        // with no null check.
        this.root = contentLayout;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.component = component;
        this.footerText = footerText;
    }


}
