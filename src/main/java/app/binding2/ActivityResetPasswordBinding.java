/*
 * Abstract data-binding base for the reset-password screen. A subclass maps the layout and passes
 * six views, which are stored in final fields after ViewDataBinding receives the root with no
 * component. formData is the only mutable state.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import app.components.AppComponent;
import app.resetpassword.ResetPasswordViewModel;
import com.dalvaria.pngcustomer.helper.TfEditText;
import com.dalvaria.pngcustomer.helper.TfTextView;

/**
 * Base for the reset-password form. The views are set once, and formData may be null and is read
 * on each update pass.
 */
public abstract class ActivityResetPasswordBinding extends ViewDataBinding {

    public final AppCompatButton btnSave;
    public final ConstraintLayout layoutRoot;
    public final TfEditText edtNewPassword;
    public final TfEditText edtConfirmPassword;
    /**
     * Null when the layout's include slot holds no view.
     */
    public final AppComponent toolbar;
    public final TfTextView txtResetBPNumber;
    /**
     * Assigning formData directly sets no dirty flag. It is read by the next pass that has bit
     * value 1 or 2 set.
     */
    public ResetPasswordViewModel formData;

    /**
     * The parameters put edtConfirmPassword before edtNewPassword, unlike the field order. A
     * subclass must pass the confirm view fourth and the new-password view fifth.
     */
    public ActivityResetPasswordBinding(View view, AppCompatButton btnSave, ConstraintLayout layoutRoot,
                                     TfEditText edtConfirmPassword, TfEditText edtNewPassword, AppComponent toolbar, TfTextView txtResetBPNumber) {
        super(null, view, 0);
        this.btnSave = btnSave;
        this.layoutRoot = layoutRoot;
        this.edtNewPassword = edtNewPassword;
        this.edtConfirmPassword = edtConfirmPassword;
        this.toolbar = toolbar;
        this.txtResetBPNumber = txtResetBPNumber;
    }

}
