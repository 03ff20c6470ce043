package app.binding2;

import com.dalvaria.pngcustomer.R;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.b1_2;
import androidx.recyclerview.widget.RecyclerView;

import a1.g_2;

/**
 * Base for the CNG price list. It holds the recycler view and a lifecycleOwner that may be null.
 */
public abstract class CngPriceListBaseBinding extends g_2 {

    public static final int sNoDirtyFlags = 0;
    public final b1_2 lifecycleOwner;
    public final RecyclerView recyclerView;
    // The names the price screen and its response handler read them under.
    public final b1_2 toolbar;
    public final RecyclerView priceRecycler;

    public CngPriceListBaseBinding(View view, b1_2 lifecycleOwner, RecyclerView recyclerView) {
        super(null, view, 0);
        this.lifecycleOwner = lifecycleOwner;
        this.recyclerView = recyclerView;
        this.toolbar = lifecycleOwner;
        this.priceRecycler = recyclerView;
    }

    /**
     * Inflates the price list's layout (activity_cng_price) and binds it.
     */
    public static CngPriceListBaseBinding inflate(LayoutInflater inflater) {
        return new CngPriceListBinding(inflater.inflate(R.layout.activity_cng_price, null, false));
    }

}
