/*
 * Finds the CNG home screen's views in an inflated layout and passes them to ActivityCngBinding.
 * sViewsWithIds maps each view id to a slot in the array that mapBindings fills. The private
 * constructor takes slots 1, 3, 6 and 8 for the base fields and wraps slot 1 with
 * AppComponent.bind. One dirty bit is set at construction, and the first binding pass clears it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.components.AppComponent;

import androidx.databinding.ViewDataBinding;
import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.helper.TfTextView;

/**
 * Binds no data. A pass only clears the flags, so the class just exposes the views found in the layout.
 */
public final class ActivityCngBindingImpl extends ActivityCngBinding {

    /**
     * Shared by all instances and filled once in the static block. Every slot number must stay
     * below the array size of 10 that is passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.cng_imgView, 2);
        sViewsWithIds.put(R.id.txtNavigate, 3);
        sViewsWithIds.put(R.id.txtManage, 4);
        sViewsWithIds.put(R.id.mainConstraint, 5);
        sViewsWithIds.put(R.id.cardCngLocator, 6);
        sViewsWithIds.put(R.id.iconLocation, 7);
        sViewsWithIds.put(R.id.cardCngPriceList, 8);
        sViewsWithIds.put(R.id.iconRupe, 9);
    }

    public ActivityCngBindingImpl(View view) {
        this(view, mapBindings(view, 10, sViewsWithIds));
    }

    private ActivityCngBindingImpl(View view, Object[] viewsWithIds) {
        // lifecycleOwner stays null when slot 1 holds no view, so users of the field must check
        // it.
        super(view, (CardView) viewsWithIds[6], (CardView) viewsWithIds[8], viewsWithIds[1] != null ? AppComponent.bind((View) viewsWithIds[1]) : null, (TfTextView) viewsWithIds[3]);
        // Overwritten with 1 under the lock below, before any rebind is requested.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) viewsWithIds[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 1 is the only bit used here. It stays pending until the first binding pass clears it.
            this.mDirtyFlags = 1L;
        }
        // Schedules a binding pass; until that pass runs, hasPendingBindings returns true.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // No view is updated here. Clearing the flags is all a pass does.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

}
