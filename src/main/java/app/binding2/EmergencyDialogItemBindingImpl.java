/*
 * Concrete binding of one emergency number row. The constructor maps the row's views once, marks
 * flag bit 2 dirty and requests a rebind. executeBindings then takes and clears the dirty flags
 * under the lock, writes mobileNumber's number into tbMobile and, on that first pass, attaches
 * clickListener as a text watcher. From then on each edit of tbMobile runs Dispatcher kind 6,
 * which copies the text back into mobileNumber. hasPendingBindings reports whether any flag is
 * still set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.helper.TfTextView;
import com.dalvaria.pngcustomer.model.response.MobileNumber;
import app.listeners.Dispatcher;

/**
 * Binds one emergency contact row, where tbMobile shows the number and carries the click listener.
 */
public final class EmergencyDialogItemBindingImpl extends EmergencyDialogItemBinding {

    /**
     * Kind 6 reads tbMobile's text and stores it in mobileNumber; with no mobileNumber the edit is
     * dropped.
     */
    @NonNull
    public final Dispatcher clickListener = new Dispatcher(6, this);
    public long dirtyFlags = -1L;

    @Nullable
    public static final SparseIntArray indexMap;

    static {
        // Slots 0 (root) and 1 (tbMobile) are not listed. The array of 4 covers slots up to 3.
        indexMap = new SparseIntArray();
        indexMap.put(R.id.clEmergencyContact, 2);
        indexMap.put(R.id.view3, 3);
    }

    public EmergencyDialogItemBindingImpl(@NonNull View view) {
        // mapBindings fills an array of 4 slots from the row's tagged views and indexMap.
        this(view, mapBindings(view, 4, indexMap));
    }

    // The layout's views are mapped once and handed to the base binding.
    private EmergencyDialogItemBindingImpl(View view, Object[] views) {
        super(view, (TfTextView) views[1]);
        ((ConstraintLayout) views[0]).setTag(null);
        this.tbMobile.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Only bit value 2 is set, so the first pass writes the number and attaches the
            // listener.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String mobile;
        long flags;
        // Flags are read and cleared in one locked step, so a bit set during this pass stays for
        // the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MobileNumber mobileNumber = this.mobileNumber;
        // Without a MobileNumber the text is set to null. Only bit value 2 attaches the listener.
        if ((flags & 3) == 0 || mobileNumber == null) {
            mobile = null;
        } else {
            mobile = mobileNumber.getMobileNumber();
        }
        // With flags 2 after the constructor, 2 & 3 = 2 sets the text and 2 & 2 = 2 attaches the
        // watcher; a later pass with flags 0 does neither.
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(this.tbMobile, mobile);
        }
        if ((flags & 2) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.tbMobile, null, null, null, this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
