/*
 * Binds a location row. inflate builds the view tree, maps it into three slots and passes them to
 * the constructor. executeBindings copies the location's city name into addressText when bit 1 or
 * bit 2 of dirtyFlags is set. The constructor and inflate leave dirtyFlags at 0, so
 * hasPendingBindings returns false until a bit is set.
 */
package app.binding2;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.helper.TfTextView;
import com.dalvaria.pngcustomer.model.response.VelsaZaListResponse;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LocationItemBindingImpl extends LocationItemBinding {

    // Maps view ids to their binding indices
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.appCompatImageView8, 2);
    }

    // Field values
    public long dirtyFlags;

    // Constructor
    public LocationItemBindingImpl(View view, AppCompatImageView iconView, ConstraintLayout containerLayout,
                               TfTextView addressText) {
        super(view, iconView, containerLayout, addressText);
    }

    @Override
    public void executeBindings() {
        long flag = 0;

        synchronized (this) {
            // The flags are read and cleared under the lock, so a bit set after this point is kept
            // for the next pass.
            flag = dirtyFlags;
            dirtyFlags = 0;
        }

        String address = null;
        VelsaZaListResponse savedLocations = this.location;

        // Set UI values
        if ((flag & 3) != 0) {
            // A null location passes null to setText, and the view ends up with empty text.
            if (savedLocations != null) {
                address = savedLocations.getCityName();
            }
            TextViewBindingAdapter.setText(this.addressText, address);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Inflates a city row (item_location) and binds its views: the root as container, slot 1 the
     * city name and by id the icon.
     */
    public static LocationItemBindingImpl inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_location, parent, false);
        // Slot 0 is the root, slot 1 is the city name found by binding tag, and slot 2 is the icon
        // found through appCompatImageView8.
        Object[] views = mapBindings(view, 3, viewIdMap);
        LocationItemBindingImpl binding = new LocationItemBindingImpl(view, (AppCompatImageView) views[2],
                (ConstraintLayout) views[0], (TfTextView) views[1]);
        // Links the root view to the new binding so it can be found from the view.
        binding.setRootTag(view);
        return binding;
    }
}
