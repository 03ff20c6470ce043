/*
 * Fills the three summary texts inherited from SummaryBinding on a card layout. The public
 * constructor maps six view slots, passes them to the superclass, marks bit 0x2 dirty and requests
 * a rebind. The scheduled executeBindings() then takes and clears the flags under the object lock
 * and sets all three texts to null, while hasPendingBindings() reports any bits still set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.helper.TfTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Compass binding.
 */
public final class CompassBinding extends SummaryBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.clTop, 4);
        VIEW_IDS.put(R.id.iconCompass, 5);
    }

    public long mDirtyFlags;

    public CompassBinding(View root) {
        // Six slots: indexes 0 to 3 are the views whose tags the private constructor clears, and 4
        // and 5 come from the ids in VIEW_IDS.
        this(root, mapBindings(root, 6, VIEW_IDS));
    }

    private CompassBinding(View root, Object[] os) {

        super(root,
                (ConstraintLayout) os[4],
                (TfTextView) os[1],
                (TfTextView) os[3],
                (TfTextView) os[2],
                (AppCompatImageView) os[5]);
        this.mDirtyFlags = -1L;


        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.unitText.setTag(null);
        ((CardView) os[0]).setTag(null);
        setRootTag(root);

        synchronized (this) {
            // Bit 0x2 makes the first executeBindings() run the text update.
            this.mDirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The 0x3 mask accepts either low bit. With the initial flags of 0x2 the test gives 0x2,
        // so the texts are cleared once, and a later call with flags 0 does nothing.
        if ((flags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, null);
            TextViewBindingAdapter.setText(this.valueText, null);
            TextViewBindingAdapter.setText(this.unitText, null);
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
