/*
 * Abstract base that stores the login views LoginBinding passes in already typed, plus the public
 * form model. The constructor gives ViewDataBinding a null component and zero observable fields,
 * then stores each view.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dalvaria.pngcustomer.helper.TfEditText;
import com.dalvaria.pngcustomer.helper.TfTextView;

import login.LoginViewModel;

/**
 * Login form binding.
 */
public abstract class LoginFormBinding extends ViewDataBinding {
    public final TfTextView secondLabel;
    public final TfEditText secondInput;
    public final TfTextView firstLabel;
    public final AppCompatImageView iconView;
    /**
     * Not final and null until assigned: LoginBinding reads it on each binding pass, and
     * FieldWatcher writes through it, dropping edits while it is null.
     */
    public LoginViewModel form;
    public final AppCompatButton submitButton;
    public final TfEditText firstInput;

    public LoginFormBinding(View view, AppCompatButton submitButton, TfEditText firstInput, TfEditText secondInput, TfTextView firstLabel, TfTextView secondLabel, AppCompatImageView iconView) {
        super(null, view, 0);
        this.submitButton = submitButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.iconView = iconView;
    }
}
