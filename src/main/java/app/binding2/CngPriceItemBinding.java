/*
 * Binds one CNG price list row. The constructor maps the row's views and passes the back icon, the
 * view at slot 1 as rateText and the price text to the parent. It then marks the binding dirty and
 * requests a rebind. The data binding framework later calls executeBindings, which copies the
 * priceList item's city name into rateText.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.helper.TfTextView;
import com.dalvaria.pngcustomer.model.response.CngPriceListResponse;

public final class CngPriceItemBinding extends PriceListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Slots 2 to 5 here must match the slots the constructor reads. Slot 0 is the root and
        // slot 1 is the tagged text view.
        sViewsWithIds.put(R.id.cardStationName, 2);
        sViewsWithIds.put(R.id.iconBack, 3);
        sViewsWithIds.put(R.id.iconRupees, 4);
        sViewsWithIds.put(R.id.txtCngPrice, 5);
    }

    public CngPriceItemBinding(View view) {
        this(view, mapBindings(view, 6, sViewsWithIds));
    }

    private CngPriceItemBinding(View view, Object[] viewsWithIds) {
        super(view, (AppCompatImageView) viewsWithIds[3], (TfTextView) viewsWithIds[1], (TfTextView) viewsWithIds[5]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) viewsWithIds[0]).setTag(null);
        this.rateText.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long itemData;
        String cityName = null;

        synchronized (this) {
            // The flags are read and cleared under the lock, so a change flagged during the pass
            // waits for the next pass.
            itemData = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        CngPriceListResponse item = this.priceList;

        boolean changed = (itemData & 3) != 0;

        if (changed && item != null) {
            cityName = item.getCityName();
        }
        if (changed) {
            TextViewBindingAdapter.setText(this.rateText, cityName);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

}
