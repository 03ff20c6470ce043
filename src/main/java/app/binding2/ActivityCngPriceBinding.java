/*
 * Declares the price list screen's toolbar and recycler view and a factory that inflates
 * activity_cng_price. The factory hands the root to ActivityCngPriceBindingImpl, which looks the
 * views up and calls this constructor.
 */
package app.binding2;

import com.dalvaria.pngcustomer.R;
import android.view.LayoutInflater;
import android.view.View;

import app.components.AppComponent;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the CNG price list. It holds the recycler view and a toolbar that may be null.
 */
public abstract class ActivityCngPriceBinding extends ViewDataBinding {

    public static final int sNoDirtyFlags = 0;
    public final AppComponent toolbar;
    public final RecyclerView recyclerView;

    public ActivityCngPriceBinding(View view, AppComponent toolbar, RecyclerView recyclerView) {
        super(null, view, 0);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    /**
     * Inflates the price list's layout (activity_cng_price) and binds it.
     */
    public static ActivityCngPriceBinding inflate(LayoutInflater inflater) {
        // Passing null as the parent with attach set to false leaves the root unattached for the
        // caller to place.
        return new ActivityCngPriceBindingImpl(inflater.inflate(R.layout.activity_cng_price, null, false));
    }

}
