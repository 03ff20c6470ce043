package app.binding2;

import com.dalvaria.pngcustomer.R;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.b1_2;
import androidx.recyclerview.widget.RecyclerView;

import a1.g_2;

/**
 * Base for the CNG locator list. It holds the recycler view and a lifecycleOwner that may be null.
 */
public abstract class CngLocatorListBaseBinding extends g_2 {

    public static final int sNoDirtyFlags = 0;
    public final b1_2 lifecycleOwner;
    public final RecyclerView recyclerView;
    // The names the locator screen reads them under.
    public final b1_2 toolbar;
    public final RecyclerView stationList;

    public CngLocatorListBaseBinding(View view, b1_2 lifecycleOwner, RecyclerView recyclerView) {
        super(null, view, 0);
        this.lifecycleOwner = lifecycleOwner;
        this.recyclerView = recyclerView;
        this.toolbar = lifecycleOwner;
        this.stationList = recyclerView;
    }

    /**
     * Inflates the locator's layout (activity_cng_locator) and binds it.
     */
    public static CngLocatorListBaseBinding inflate(LayoutInflater inflater) {
        return new CngLocatorListBinding(inflater.inflate(R.layout.activity_cng_locator, null, false));
    }

}
