/*
 * Binds one complaint history row to a ComplaintHistoryResponse in both directions. The
 * constructor maps nine views, creates four write-back listeners, sets the dirty flag and requests
 * a rebind. executeBindings then fills the title, subtitle, detail and duration views from
 * complaint. On the first pass it also attaches the listeners as text watchers, so later edits
 * flow back through ComplaintActionListener.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.helper.TfTextView;
import com.dalvaria.pngcustomer.model.response.ComplaintHistoryResponse;

public final class ComplaintItemBinding extends ComplaintItemBaseBinding {

    /**
     * Maps the layout ids that have no binding expression to slots 5 to 8 of the array that
     * mapBindings fills. Slots 1 to 4 hold the four bound text views.
     */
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
        this(view, mapBindings(view, 9, sViewsWithIds));
    }

    private ComplaintItemBinding(View view, Object[] complaintItems) {
        // Slot order is not field order. Slot 4 becomes txtSubtitle, and slots 2 and 3 become
        // txtDetail and txtDuration.
        super(view, (TfTextView) complaintItems[1], (TfTextView) complaintItems[4], (TfTextView) complaintItems[2], (TfTextView) complaintItems[3]);
        // Action codes 0 to 3 must match the view each listener is attached to in the pass. Code 3 falls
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
        setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long complaintStr;
        String title = null;
        Long number = null;
        String subtitle = null;
        String detail = null;
        String duration = null;

        synchronized (this) {
            complaintStr = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        ComplaintHistoryResponse item = this.complaint;

        // Either bit value 1 or bit value 2 means the row must be refilled. The constructor sets
        // 2, so the first pass always refills.
        boolean complaint = (complaintStr & 3) != 0;

        if (complaint) {
            if (item != null) {
                title = item.getComplaintStatus();
                subtitle = item.getComplaint();
                number = item.getComplaintNumber();
                detail = item.getCompaintDate();
            }
            // The number is shown as text, so 1024 becomes "1024". With no item, number stays null
            // and StringBuilder writes the text "null".
            duration = new StringBuilder().append(number).toString();
        }

        if (complaint) {
            TextViewBindingAdapter.setText(this.txtTitle, title);
            TextViewBindingAdapter.setText(this.txtSubtitle, subtitle);
            TextViewBindingAdapter.setText(this.txtDetail, detail);
            TextViewBindingAdapter.setText(this.txtDuration, duration);
        }
        // Only bit 2, which the constructor sets, attaches the watchers. The texts above are set
        // first, so the initial fill does not call the listeners.
        if ((complaintStr & 2) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.txtTitle, null, null, null, this.listener1);
            TextViewBindingAdapter.setTextWatcher(this.txtSubtitle, null, null, null, this.listener2);
            TextViewBindingAdapter.setTextWatcher(this.txtDetail, null, null, null, this.listener3);
            TextViewBindingAdapter.setTextWatcher(this.txtDuration, null, null, null, this.listener4);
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
