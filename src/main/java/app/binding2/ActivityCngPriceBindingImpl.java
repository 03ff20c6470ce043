/*
 * Looks up the price list layout's include and recycler view by id and passes them to
 * ActivityCngPriceBinding, wrapping the include with AppComponent.bind when it exists. The
 * constructor sets a single dirty bit and requests a rebind. executeBindings only clears that bit,
 * so this binding never writes to any view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.components.AppComponent;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import com.dalvaria.pngcustomer.R;

/**
 * Binds no data. It only looks up the include and list views and tracks one dirty bit.
 */
public final class ActivityCngPriceBindingImpl extends ActivityCngPriceBinding {
    /**
     * Static and filled once. rvCngPrice maps to slot 2, the slot the constructor casts to
     * RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.include, 1);
        sViewsWithIds.put(R.id.rvCngPrice, 2);
    }

    public ActivityCngPriceBindingImpl(View view) {
        // 3 slots: the root at 0, the include at 1 and the recycler at 2.
        this(view, mapBindings(view, 3, sViewsWithIds));
    }

    private ActivityCngPriceBindingImpl(View view, Object[] viewsWithIds) {
        // lifecycleOwner is null when the include slot is empty.
        super(view, viewsWithIds[1] != null ? AppComponent.bind((View) viewsWithIds[1]) : null, (RecyclerView) viewsWithIds[2]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) viewsWithIds[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole pass; no view changes.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true only between construction and the next executeBindings, since nothing
            // else sets a flag.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

}
