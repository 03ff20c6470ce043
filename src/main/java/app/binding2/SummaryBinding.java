/*
 * Abstract binding base for a summary row that keeps only the title, value and unit texts as
 * fields, for subclasses such as CompassBinding to update. ViewDataBinding gets a null component
 * and zero observable fields.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalvaria.pngcustomer.helper.TfTextView;

/**
 * Summary row binding.
 */
public abstract class SummaryBinding extends ViewDataBinding {
    public final TfTextView valueText;
    public final TfTextView unitText;
    public final TfTextView titleText;
    public SummaryBinding(View view, ConstraintLayout clTop, TfTextView titleText, TfTextView valueText, TfTextView unitText, AppCompatImageView iconView) {
        super(null, view, 0);
        this.titleText = titleText;
        this.valueText = valueText;
        this.unitText = unitText;
    }
}
