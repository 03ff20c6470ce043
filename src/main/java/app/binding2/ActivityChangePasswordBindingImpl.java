/*
 * Builds the password-change form's binding from an inflated root. mapBindings collects the views
 * into 23 slots, the superclass keeps the exposed ones, and two RegistrationTextWatcher objects
 * are made. executeBindings copies oldPassword and newPassword from state into the old and new
 * fields and attaches those watchers; the confirm field gets neither. mDirtyFlags records pending
 * work and is touched only under the binding's lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.changepassword.ChangePasswordViewModel;
import app.components.AppComponent;
import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.helper.TfEditText;
import com.dalvaria.pngcustomer.helper.TfTextView;

/**
 * Binding for the update-password form. It writes two password strings from the view model into
 * two edit fields and attaches one text watcher to each field.
 */
public final class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding {

    /**
     * Maps layout ids to slots in the array the constructor reads. Slots 0 to 3 are not in this
     * map and are read directly as the root and the bound fields.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Tagged 0 and attached to newPasswordField; oldPasswordListener is tagged 1 and attached to
     * oldPasswordField.
     */
    public final RegistrationTextWatcher newPasswordListener;
    public final RegistrationTextWatcher oldPasswordListener;
    /**
     * Bits 1 and 2 refresh the text of both fields, and bit 2 also attaches the watchers; 0 means
     * nothing is pending.
     */
    public long mDirtyFlags;

    static {
        // Slot 4 holds the include that becomes the toolbar, slot 21 the confirm field and slot 22
        // the submit button.
        sViewsWithIds.put(R.id.include, 4);
        sViewsWithIds.put(R.id.relativeLayout, 5);
        sViewsWithIds.put(R.id.viewToolbar, 6);
        sViewsWithIds.put(R.id.imgProfileImage, 7);
        sViewsWithIds.put(R.id.cLayout1, 8);
        sViewsWithIds.put(R.id.txtProfileName, 9);
        sViewsWithIds.put(R.id.txtChangePasswordContactName, 10);
        sViewsWithIds.put(R.id.cardView, 11);
        sViewsWithIds.put(R.id.textView, 12);
        sViewsWithIds.put(R.id.view, 13);
        sViewsWithIds.put(R.id.txtChangePasswordContactName1, 14);
        sViewsWithIds.put(R.id.txtOldPassword, 15);
        sViewsWithIds.put(R.id.cvOldPassword, 16);
        sViewsWithIds.put(R.id.txtUpdateNewPassword, 17);
        sViewsWithIds.put(R.id.cvNewPassword, 18);
        sViewsWithIds.put(R.id.txtUpdateConfirmPassword, 19);
        sViewsWithIds.put(R.id.cvUpdateConfirmPassword, 20);
        sViewsWithIds.put(R.id.edtUpdateConfirmPassword, 21);
        sViewsWithIds.put(R.id.btnChangePasswordUpdate, 22);
    }

    public ActivityChangePasswordBindingImpl(View view) {
        // 23 slots cover indices 0 through 22, and 22 is the highest index mapped above.
        this(view, mapBindings(view, 23, sViewsWithIds));
    }

    private ActivityChangePasswordBindingImpl(View view, Object[] viewsWithIds) {
        // Slot 3 is the new password field and slot 2 the old one, matching the superclass's
        // parameter order.
        super(view, (AppCompatButton) viewsWithIds[22], (ConstraintLayout) viewsWithIds[1], (TfEditText) viewsWithIds[3], (TfEditText) viewsWithIds[2], (TfEditText) viewsWithIds[21], viewsWithIds[4] != null ? AppComponent.bind((View) viewsWithIds[4]) : null, (TfTextView) viewsWithIds[10]);
        this.newPasswordListener = new RegistrationTextWatcher(this, 0);
        this.oldPasswordListener = new RegistrationTextWatcher(this, 1);
        // -1 marks every bit dirty until the lock block below narrows the flags to 2.
        this.mDirtyFlags = -1L;
        // mapBindings found these views by their tags, so the tags are cleared now that they have
        // been read.
        this.contentLayout.setTag(null);
        this.newPasswordField.setTag(null);
        this.oldPasswordField.setTag(null);
        ((ConstraintLayout) viewsWithIds[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 2 is the only pending work after construction, so the first binding pass writes the
            // text and attaches the watchers.
            this.mDirtyFlags = 2L;
        }
        // Schedules the first pass; nothing is written to the fields until executeBindings runs.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String oldPassword = null;
        String newPassword = null;
        synchronized (this) {
            // The flags are read and cleared under one lock, so a bit set during the rest of the
            // pass is kept for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // state is read once into a local, so both fields come from the same object.
        ChangePasswordViewModel state = this.state;
        // Either low bit refreshes both fields. A null state writes null into both.
        boolean changed = (dirtyFlags & 3L) != 0;
        if (changed && state != null) {
            oldPassword = state.oldPassword;
            newPassword = state.newPassword;
        }
        if (changed) {
            // setText leaves a field alone when its text already matches, for example after the
            // user's own edit, so the watcher is not fired again.
            TextViewBindingAdapter.setText(this.newPasswordField, newPassword);
            TextViewBindingAdapter.setText(this.oldPasswordField, oldPassword);
        }
        // Bit 2 is set only by the constructor, so the watchers attach on the first pass.
        if ((dirtyFlags & 2L) != 0) {
            // setTextWatcher drops a watcher it attached earlier before adding the new one, so
            // watchers do not pile up.
            TextViewBindingAdapter.setTextWatcher(this.newPasswordField, null, null, null, this.newPasswordListener);
            TextViewBindingAdapter.setTextWatcher(this.oldPasswordField, null, null, null, this.oldPasswordListener);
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
