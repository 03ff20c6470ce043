/*
 * Declares the password-generation screen's views and its GeneratePasswordViewModel for a subclass
 * that maps the layout and implements setViewModel. The constructor stores the views it is given.
 * viewModel starts null, and this class never sets it.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalvaria.pngcustomer.helper.TfEditText;
import com.dalvaria.pngcustomer.helper.TfTextView;
import app.components.AppComponent;
import app.password.GeneratePasswordViewModel;

/**
 * Base for the password-generation layout. It holds the views and the view model that the subclass
 * reads when binding.
 */
public abstract class ActivityGeneratePasswordBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton saveButton;

    @NonNull
    public final ConstraintLayout formLayout;

    @NonNull
    public final TfEditText confirmField;

    @NonNull
    public final TfEditText passwordField;
    /**
     * Null when the layout's include is absent, so check it before use.
     */
    public final AppComponent toolbar;

    @NonNull
    public final TfTextView bpNumberView;
    /**
     * Neither final nor set here, so it stays null until something assigns it.
     */
    public GeneratePasswordViewModel viewModel;

    /** Binds the view model: the new-password field shows it and copies what is typed into it. */
    public abstract void setViewModel(GeneratePasswordViewModel viewModel);

    public ActivityGeneratePasswordBinding(@NonNull View view, @NonNull AppCompatButton saveButton, @NonNull ConstraintLayout formLayout, @NonNull TfEditText confirmField, @NonNull TfEditText passwordField, @Nullable AppComponent toolbar, @NonNull TfTextView bpNumberView) {
        // Passing null as the first argument gives the base no DataBindingComponent, and a count
        // of 0 means the base tracks no observable fields for this layout.
        super(null, view, 0);

        this.saveButton = saveButton;
        this.formLayout = formLayout;
        this.confirmField = confirmField;
        this.passwordField = passwordField;
        // May be null, unlike the other views, which are all marked @NonNull.
        this.toolbar = toolbar;
        this.bpNumberView = bpNumberView;
    }
}
