/*
 * Binds one office row. inflate maps the row into six slots, passes the icon, the box and two text
 * views to AddressItemBinding, and tags the root. executeBindings reads and clears mDirtyFlags
 * under the object's lock. It then writes the Address's centre name and address line into the two
 * texts when bit value 1 or 2 is set, and attaches the two listener fields as text-change
 * listeners when bit value 2 is set.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.helper.TfTextView;
import com.dalvaria.pngcustomer.model.response.Address;

public final class AddressItemBindingImpl extends AddressItemBinding {

    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Attached as detailsText's text-change listener on a pass with bit value 2 set, and null
     * until assigned.
     */
    public AddressUpdater cityClickListener;

    /**
     * Attached as nameText's text-change listener on the same passes.
     */
    public AddressUpdater locationClickListener;

    /**
     * Starts at 0, unlike the bindings that start at -1, so a pass binds nothing until a bit is set.
     */
    public long mDirtyFlags;

    static {
        // Slots 3 to 5 are looked up by id, and lower slots are not listed here.
        viewsWithIds.put(R.id.llCityName, 3);
        viewsWithIds.put(R.id.imgLocation, 4);
        viewsWithIds.put(R.id.mainView, 5);
    }

    /**
     * Only passes the views to the base constructor. Tagging the root is left to inflate.
     */
    public AddressItemBindingImpl(View view, AppCompatImageView imageView, ConstraintLayout layout, TfTextView textView, TfTextView textView2) {
        super(view, imageView, layout, textView, textView2);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String detailsValue;
        String nameValue;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once, so both texts come from the same Address even if the field changes mid-pass.
        Address address2 = this.address;
        // detailsText receives getAddress() and nameText receives getCenterName(). Without an
        // Address, both texts become null.
        if ((3 & dirtyFlags) == 0 || address2 == null) {
            detailsValue = null;
            nameValue = null;
        } else {
            String centerName = address2.getCenterName();
            String addressLine = address2.getAddress();
            String name = centerName;
            detailsValue = addressLine;
            nameValue = name;
        }
        // Example: with a mask of 1 and an Address present, both texts are rewritten but the
        // listeners are not reattached. With a mask of 0, nothing is written.
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.detailsText, detailsValue);
            TextViewBindingAdapter.setText(this.nameText, nameValue);
        }
        // Only bit value 2 attaches the two listeners, which stay null unless assigned.
        if ((2 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.detailsText, null, null, null, this.cityClickListener);
            TextViewBindingAdapter.setTextWatcher(this.nameText, null, null, null, this.locationClickListener);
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
     * Inflates an office row (item_address) and binds its views: slot 1 the centre's name, slot 2
     * its address, then by id the icon and the row's box.
     */
    public static AddressItemBindingImpl inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_address, parent, false);
        // Six slots cover indices 0 to 5. Slots 1 and 2 are not in viewsWithIds, so mapBindings
        // fills them by its own lookup rather than by id.
        Object[] views = mapBindings(view, 6, viewsWithIds);
        AddressItemBindingImpl binding = new AddressItemBindingImpl(view, (AppCompatImageView) views[4], (ConstraintLayout) views[5],
                (TfTextView) views[1], (TfTextView) views[2]);
        // Stores this binding on the root view, so it can later be retrieved from that view.
        binding.setRootTag(view);
        return binding;
    }
}
