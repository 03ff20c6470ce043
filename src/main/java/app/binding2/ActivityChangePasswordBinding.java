/*
 * Base class that exposes the password-change form's views and its view model to the data-binding
 * subclass, which supplies every view from its mapBindings slots.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.changepassword.ChangePasswordViewModel;

import com.dalvaria.pngcustomer.helper.TfEditText;
import com.dalvaria.pngcustomer.helper.TfTextView;

import app.components.AppComponent;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
    /**
     * Slots as ActivityChangePasswordBindingImpl passes them: submitButton 22
     * (btnChangePasswordUpdate), contentLayout 1, oldPasswordField 2, newPasswordField 3,
     * confirmPasswordField 21 (edtUpdateConfirmPassword), contactNameText 10
     * (txtChangePasswordContactName).
     */
    public final AppCompatButton submitButton;
    public final ConstraintLayout contentLayout;
    public final TfEditText newPasswordField;
    public final TfEditText oldPasswordField;
    public final TfEditText confirmPasswordField;
    /**
     * Null when slot 4 holds no include view.
     */
    public final AppComponent toolbar;
    public final TfTextView contactNameText;

    /**
     * Null until assigned. Nothing in this class reads it.
     */
    public ChangePasswordViewModel state;

    public ActivityChangePasswordBinding(View view, AppCompatButton submitButton,
                                   ConstraintLayout contentLayout, TfEditText newPasswordField, TfEditText oldPasswordField,
                                   TfEditText confirmPasswordField, AppComponent toolbar,
                                   TfTextView contactNameText) {
        // There is no binding component and there are zero observed local fields, so changes to
        // state do not mark anything dirty by themselves.
        super(null, view, 0);
        this.submitButton = submitButton;
        // The arguments are kept as passed,
        // with no null check.
        this.contentLayout = contentLayout;
        this.newPasswordField = newPasswordField;
        this.oldPasswordField = oldPasswordField;
        this.confirmPasswordField = confirmPasswordField;
        this.toolbar = toolbar;
        this.contactNameText = contactNameText;
    }


}
