/*
 * Abstract data-binding base for the home screen's three cards and one icon. It hands the root to
 * ViewDataBinding with no component and no observed fields, then only stores the view references
 * its subclass passes in.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Card grid binding.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * A constant zero that the code here does not read.
     */
    public static final int NO_STATE = 0;

    public final CardView card2;
    public final AppCompatImageView iconView;
    public final CardView card1;
    public final CardView card3;

    /**
     * Cards are stored in argument order. ActivityMainBindingImpl passes slots 10, 8 and 12, so card1 is not
     * the first slot by id.
     */
    public ActivityMainBinding(View view, CardView card1, CardView card2, CardView card3, AppCompatImageView iconView) {
        super(null, view, 0);
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.iconView = iconView;
    }
}
