package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import a1.g_2;
import app.bindingadapters.BindingAdapters;
import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.helper.TfTextView;
import com.dalvaria.pngcustomer.model.response.ComplaintHistoryResponse;

/**
 * Row binding for a complaint. It writes four complaint fields into text views and attaches a
 * listener to each view that writes edits back.
 */
public final class ComplaintItemBinding extends ComplaintItemBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ComplaintActionListener listener1;
    public final ComplaintActionListener listener2;
    public final ComplaintActionListener listener3;
    public final ComplaintActionListener listener4;
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.clMain, 5);
        sViewsWithIds.put(R.id.txtStatus, 6);
        sViewsWithIds.put(R.id.viewMain, 7);
        sViewsWithIds.put(R.id.imgCalender, 8);
    }

    public ComplaintItemBinding(View view) {
        this(view, g_2.O(view, 9, sViewsWithIds));
    }

    private ComplaintItemBinding(View view, Object[] complaintItems) {
        super(view, (TfTextView) complaintItems[1], (TfTextView) complaintItems[4], (TfTextView) complaintItems[2], (TfTextView) complaintItems[3]);
        // Action codes 0 to 3 must match the view each listener is attached to in L. Code 3 falls
        // to the listener's default branch, the duration view.
        this.listener1 = new ComplaintActionListener(ComplaintItemBinding.this, 0);
        this.listener2 = new ComplaintActionListener(ComplaintItemBinding.this, 1);
        this.listener3 = new ComplaintActionListener(ComplaintItemBinding.this, 2);
        this.listener4 = new ComplaintActionListener(ComplaintItemBinding.this, 3);
        this.mDirtyFlags = -1;
        ((CardView) complaintItems[0]).setTag(null);
        this.txtTitle.setTag(null);
        this.txtSubtitle.setTag(null);
        this.txtDetail.setTag(null);
        this.txtDuration.setTag(null);
        Q(view);
        synchronized (this) {
            // Setting 2 makes the first pass write the texts and attach the listeners.
            this.mDirtyFlags = 2L;
        }
        P();
    }

    @Override
    public final void L() {
        long complaintStr;
        String title = null;
        Long number = null;
        String subtitle = null;
        String detail = null;
        String duration = null;

        synchronized (this) {
            // The flags are snapshotted and cleared under one lock, so bits set later are kept for
            // the next pass.
            complaintStr = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        ComplaintHistoryResponse item = this.complaint;

        // Either low bit refreshes all four texts.
        boolean complaint = (complaintStr & 3) != 0;

        if (complaint) {
            if (item != null) {
                title = item.getComplaintStatus();
                subtitle = item.getComplaint();
                number = item.getComplaintNumber();
                detail = item.getCompaintDate();
            }
            // number is boxed and appended as an object. A missing item gives the text "null", and
            // 42 gives "42".
            duration = new StringBuilder().append(number).toString();
        }

        if (complaint) {
            BindingAdapters.setText(this.txtTitle, title);
            BindingAdapters.setText(this.txtSubtitle, subtitle);
            BindingAdapters.setText(this.txtDetail, detail);
            // txtDuration shows the complaint number, which listener4 parses back as a long.
            BindingAdapters.setText(this.txtDuration, duration);
        }
        // Bit 2 is set only by the constructor, so the listeners attach on the first pass.
        if ((complaintStr & 2) != 0) {
            BindingAdapters.setTextListener(this.txtTitle, this.listener1);
            BindingAdapters.setTextListener(this.txtSubtitle, this.listener2);
            BindingAdapters.setTextListener(this.txtDetail, this.listener3);
            BindingAdapters.setTextListener(this.txtDuration, this.listener4);
        }

    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

}
