package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvaria.pngcustomer.helper.TfEditText;
import com.dalvaria.pngcustomer.helper.TfTextView;
import kc.ViewParts;
import app.password.GeneratePasswordViewModel;

/**
 * Base for the password-generation layout. It holds the views and the view model that the subclass
 * reads when binding.
 */
public abstract class FormBinding2 extends a1.g_2 {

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
    public final ViewParts profileBinding;

    @NonNull
    public final TfTextView bpNumberView;
    public GeneratePasswordViewModel viewModel;

    /** The same views under the names the generate-password screen and its click listener use. */
    public final TfEditText firstField;
    public final TfTextView titleView;

    /** Binds the view model: the new-password field shows it and copies what is typed into it. */
    public abstract void setViewModel(GeneratePasswordViewModel viewModel);

    public FormBinding2(@NonNull View view, @NonNull AppCompatButton appCompatButton, @NonNull ConstraintLayout constraintLayout3, @NonNull TfEditText tfEditText, @NonNull TfEditText tfEditText2, @Nullable ViewParts viewParts, @NonNull TfTextView tfTextView) {
        super(null, view, 0);

        this.saveButton = appCompatButton;
        this.formLayout = constraintLayout3;
        this.confirmField = tfEditText;
        this.passwordField = tfEditText2;
        this.profileBinding = viewParts;
        this.bpNumberView = tfTextView;
        this.firstField = tfEditText2;
        this.titleView = tfTextView;
    }
}
