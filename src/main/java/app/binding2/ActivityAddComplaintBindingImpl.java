/*
 * Builds the complaint form's binding from an inflated root. mapBindings gathers the views into
 * slots, and the superclass keeps the ones it exposes. executeBindings writes the view model's
 * complaint text into inputField and attaches observer as its text-change listener. Pending work
 * is kept as bits in mDirtyFlags, which are touched only under the binding's own lock, and each
 * pass clears them before writing any views.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import app.components.AppComponent;

import app.listeners.Dispatcher;
import app.ui.complaint.ComplaintViewModel;

import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.helper.TfEditText;
import com.dalvaria.pngcustomer.helper.TfTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Complaint form data binding.
 */
public final class ActivityAddComplaintBindingImpl extends ActivityAddComplaintBinding {
    /**
     * Maps layout ids to slots of the array from mapBindings. The constructor reads slots 0, 1 and 2
     * too, which have no entry here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // mapBindings fills slot n with the view that carries that id; for example, btnSubmit
        // lands in slot 18 and becomes submitButton.
        VIEW_IDS.put(R.id.include, 3);
        VIEW_IDS.put(R.id.nestedScrollView, 4);
        VIEW_IDS.put(R.id.constraintLayout, 5);
        VIEW_IDS.put(R.id.imgBanner, 6);
        VIEW_IDS.put(R.id.linearLayout5, 7);
        VIEW_IDS.put(R.id.cvPassword, 8);
        VIEW_IDS.put(R.id.llComplaintType, 9);
        VIEW_IDS.put(R.id.spComplaintType, 10);
        VIEW_IDS.put(R.id.llUploadDoc, 11);
        VIEW_IDS.put(R.id.txtUploadDoc, 12);
        VIEW_IDS.put(R.id.imgUploadDocument, 13);
        VIEW_IDS.put(R.id.cvImgMeterPhoto, 14);
        VIEW_IDS.put(R.id.imgMeterPhoto, 15);
        VIEW_IDS.put(R.id.txtNote, 16);
        VIEW_IDS.put(R.id.resultIv, 17);
        VIEW_IDS.put(R.id.btnSubmit, 18);
    }

    /**
     * Created once per binding and passed as inputField's text-change listener, so it is called on
     * each change of the field's text.
     */
    public final Dispatcher observer;
    /**
     * Pending-work bits: 0x1 and 0x2 both refresh the text, and 0x2 also attaches the listener.
     * The field is read and written only inside synchronized(this).
     */
    public long mDirtyFlags;

    public ActivityAddComplaintBindingImpl(View root) {
        // The size 19 is one more than the highest slot read, 18.
        this(root, mapBindings(root, 19, VIEW_IDS));
    }

    private ActivityAddComplaintBindingImpl(View root, Object[] os) {
        // Slot 3 is optional. When it is null, a null lifecycleOwner is passed on.
        super(root,
                (AppCompatButton) os[18],
                (TfEditText) os[2],
                (AppCompatImageView) os[15],
                (AppCompatImageView) os[13],
                (Object) os[3] != null ? AppComponent.bind((View) os[3]) : null,
                (LinearLayout) os[9],
                (ConstraintLayout) os[1],
                (AppCompatSpinner) os[10],
                (TfTextView) os[16],
                (TfTextView) os[12]);
        ConstraintLayout innerLayout = (ConstraintLayout) os[5];
        CardView meterPhotoCard = (CardView) os[14];
        CardView passwordCard = (CardView) os[8];
        AppCompatImageView bannerImage = (AppCompatImageView) os[6];
        LinearLayout formLayout = (LinearLayout) os[7];
        ConstraintLayout uploadDocLayout = (ConstraintLayout) os[11];
        NestedScrollView scrollView = (NestedScrollView) os[4];
        AppCompatImageView resultImage = (AppCompatImageView) os[17];
        this.observer = new Dispatcher(1, this);
        // -1 marks every bit. The synchronized block below narrows it to 0x2.
        this.mDirtyFlags = -1L;

        // mapBindings found these views through their tags, so the tags are cleared once they have
        // been read.
        this.inputField.setTag(null);
        this.contentLayout.setTag(null);
        ((ConstraintLayout) os[0]).setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);

        synchronized (this) {
            // Bit 0x2 marks the first pass, so the first pass both pushes the text and attaches the
            // observer.
            this.mDirtyFlags = 0x2L;
        }

        // Schedules a pass that runs executeBindings; no views are written until then.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Snapshot and clear under the lock. Bits set after the snapshot stay for the next pass.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String complaint = null;
        // state is read once into a local, so the whole pass uses one reference.
        ComplaintViewModel model = this.state;
        // Bit 0x1 or 0x2 refreshes the text. With a null state, null is pushed into the field.
        if ((flags & 0x3L) != 0L && model != null) {
            complaint = model.getComplaint();
        }

        if ((flags & 0x3L) != 0L) {
            // setText skips the write when the text is unchanged, so pushing back what the user
            // typed does not fire the listener again; writing null into an empty field does
            // nothing.
            TextViewBindingAdapter.setText(this.inputField, complaint);
        }

        // Only a pass carrying 0x2 attaches the observer. After the constructor that is the first
        // pass only.
        if ((flags & 0x2L) != 0L) {
            // setTextWatcher removes the watcher it attached earlier, so a second pass carrying
            // 0x2 would not add a duplicate.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, observer);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is still waiting for executeBindings().
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
