/*
 * Binds an emergency city row by writing the city's name into txtCity. On the first pass it also
 * attaches a text watcher that reports edits through callback. Bit 2 of dirtyFlags, set in the
 * constructor, drives the one-time watcher setup. Mask 3 covers bits 1 and 2 and drives the text
 * update.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.helper.TfTextView;
import com.dalvaria.pngcustomer.model.response.EmergencyCityWithnumber;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import app.listeners.Dispatcher;

public final class EmergencyCityItemBindingImpl extends EmergencyCityBaseBinding  {

    public static final SparseIntArray viewIdMap;
    /**
     * Passed as the last argument of setTextWatcher on the first pass. The 8 and this go to
     * Dispatcher as they stand.
     */
    public final Dispatcher callback = new Dispatcher(8, this);
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.emergencyContactRootLayout, 2);
        viewIdMap.put(R.id.txtCityName1, 3);
        viewIdMap.put(R.id.imageView2, 4);
    }


    public EmergencyCityItemBindingImpl(View view) {
        // Slot 1 is not in viewIdMap, so mapBindings fills it from the view's binding tag rather
        // than its id.
        this(view, mapBindings(view, 5, viewIdMap));
    }

    // Views are looked up once and handed to the base constructor
    private EmergencyCityItemBindingImpl(View view, Object[] allocatedBindings) {
        super(view, (TfTextView) allocatedBindings[1]);
        ((ConstraintLayout) allocatedBindings[0]).setTag(null);
        // Clears the tag mapBindings used to locate this view.
        txtCity.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Only bit 2 is set, so the first pass both sets the text and attaches the watcher.
            dirtyFlags = 2;
        }
        requestRebind();
    }


    @Override
    public void executeBindings() {
        long flag = 0;
        synchronized (this) {
            flag = dirtyFlags;
            dirtyFlags = 0;
        }

        String handler4CityCityName = null;
        EmergencyCityWithnumber handler4City = this.city;

        // A null city leaves the name null, and setText then receives null.
        if ((flag & 3) != 0) {
        if (handler4City != null) {
            handler4CityCityName = handler4City.getCityName();
        }
        }

        if ((flag & 3) != 0) {
            TextViewBindingAdapter.setText(this.txtCity, handler4CityCityName);
        }
        // With flags equal to 1, 1 & 3 updates the text, but 1 & 2 is 0, so the watcher is not
        // attached again.
        if ((flag & 2) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.txtCity, null, null, null, callback);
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
}
