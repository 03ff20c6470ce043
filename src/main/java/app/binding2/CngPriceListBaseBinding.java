package app.binding2;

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

    public CngPriceListBaseBinding(View view, b1_2 lifecycleOwner, RecyclerView recyclerView) {
        super(null, view, 0);
        this.lifecycleOwner = lifecycleOwner;
        this.recyclerView = recyclerView;
    }

}
