/*
 * Declares the CNG home screen's view references and a factory that inflates activity_cng. The
 * factory hands the root to ActivityCngBindingImpl, which finds the views and passes them back
 * through this constructor. Every field is final and fixed at construction.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import app.components.AppComponent;

import androidx.databinding.ViewDataBinding;
import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.helper.TfTextView;

/**
 * Base for the CNG home binding. It holds four references passed in by the subclass, and
 * toolbar may be null.
 */
public abstract class ActivityCngBinding extends ViewDataBinding {

    public static final int sNoDirtyFlags = 0;
    public final CardView cardCngLocator;
    public final CardView cardCngPriceList;
    public final AppComponent toolbar;
    public final TfTextView navigateText;

    public ActivityCngBinding(View view, CardView cardCngLocator, CardView cardCngPriceList, AppComponent toolbar, TfTextView navigateText) {
        super(null, view, 0);
        this.cardCngLocator = cardCngLocator;
        this.cardCngPriceList = cardCngPriceList;
        this.toolbar = toolbar;
        this.navigateText = navigateText;
    }

    /**
     * Inflates the CNG hub's layout (activity_cng) and binds it.
     */
    public static ActivityCngBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached, so the caller must add the
        // binding's root view to its window or container.
        return new ActivityCngBindingImpl(inflater.inflate(R.layout.activity_cng, null, false));
    }

}
