/*
 * Base class that holds the complaint form's views for its data-binding subclass, plus the state
 * that the subclass binds into inputField. The subclass passes each view from a slot of the
 * mapBindings array, so the constructor's argument order, not the field order, decides which view
 * lands in which field.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.components.AppComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.complaint.ComplaintViewModel;

import com.dalvaria.pngcustomer.helper.TfEditText;
import com.dalvaria.pngcustomer.helper.TfTextView;

/**
 * Generic complaint form binding.
 */
public abstract class ActivityAddComplaintBinding extends ViewDataBinding {
    /**
     * trailingIcon is given the view in slot 13 (imgUploadDocument), and leadingIcon the view in
     * slot 15 (imgMeterPhoto).
     */
    public final AppCompatImageView trailingIcon;
    public final AppCompatImageView leadingIcon;
    public final TfEditText inputField;
    public final ConstraintLayout contentLayout;
    public final AppComponent toolbar;
    /**
     * container holds llComplaintType (slot 9), and dropdown holds spComplaintType (slot 10).
     */
    public final LinearLayout container;
    /**
     * helperText is txtUploadDoc (slot 12), and titleText is txtNote (slot 16).
     */
    public final TfTextView helperText;
    public final AppCompatSpinner dropdown;
    public final TfTextView titleText;
    public final AppCompatButton submitButton;

    /**
     * Not set by the constructor and null until assigned. ActivityAddComplaintBindingImpl checks it for null
     * before reading it.
     */
    public ComplaintViewModel state;

    /**
     * The superclass gets null and 0 with the root view. No view is null-checked here, and
     * toolbar is null when ActivityAddComplaintBindingImpl finds no view in slot 3.
     */
    public ActivityAddComplaintBinding(View view, AppCompatButton submitButton, TfEditText inputField, AppCompatImageView leadingIcon, AppCompatImageView trailingIcon, AppComponent toolbar, LinearLayout container, ConstraintLayout contentLayout, AppCompatSpinner dropdown, TfTextView titleText, TfTextView helperText) {
        // There is no binding component and there are zero observed local fields, so no observable
        // field change reaches the dirty flags through the base class.
        super(null, view, 0);
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.toolbar = toolbar;
        this.container = container;
        this.contentLayout = contentLayout;
        this.dropdown = dropdown;
        this.titleText = titleText;
        this.helperText = helperText;
    }

}
