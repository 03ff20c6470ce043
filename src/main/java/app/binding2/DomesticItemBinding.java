/*
 * Binds one domestic PNG tile. inflate creates the view, and the constructor maps four views,
 * marks the binding dirty and requests a rebind. executeBindings then writes the item's name into
 * txtName. The icon view is handed to the base class, but nothing here sets it from item.
 */
package app.binding2;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.helper.TfTextView;
import com.dalvaria.pngcustomer.model.response.DomesticPngItems;

public final class DomesticItemBinding extends DomesticItemBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.clHeader, 2);
        sViewsWithIds.put(R.id.imgDomesticItem, 3);
    }

    public DomesticItemBinding(View view) {
        this(view, mapBindings(view, 4, sViewsWithIds));
    }

    private DomesticItemBinding(View view, Object[] viewsWithIds) {
        // Slot 1 is the tagged name view and slot 3 is the icon from imgDomesticItem. Slot 2, the
        // header, is mapped but kept in no field.
        super(view, (TfTextView) viewsWithIds[1], (ImageView) viewsWithIds[3]);
        this.mDirtyFlags = -1;
        this.txtName.setTag(null);
        ((ConstraintLayout) viewsWithIds[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long domesticPngItems;
        String name = null;

        synchronized (this) {
            domesticPngItems = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        DomesticPngItems domesticItem = this.item;

        boolean flag = (domesticPngItems & 3) != 0;

        // A null item still clears the name, because name stays null and is written whenever a
        // flag bit is set.
        if (flag && domesticItem != null) {
            name = domesticItem.getName();
        }
        if (flag) {
            TextViewBindingAdapter.setText(this.txtName, name);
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


    /**
     * Inflates a Domestic PNG tile (item_domestic_png) and binds it.
     */
    public static DomesticItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false along with the parent lets the parent's layout parameters apply, while
        // leaving the caller to attach the view.
        return new DomesticItemBinding(inflater.inflate(R.layout.item_domestic_png, parent, false));
    }

}
