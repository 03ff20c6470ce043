/*
 * Binds the reset-password screen. sViewsWithIds assigns layout ids to slots 3 to 17, mapBindings
 * fills an 18-slot array, and the constructor casts those slots into the base class's fields. A
 * long bitmask records what must be rebound. The constructor sets bit value 2 and requests a pass.
 * executeBindings reads and clears the mask under the object's lock, writes edtNewPassword's text,
 * and on the first pass attaches mCallback35 as that field's text-change listener.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.components.AppComponent;
import app.listeners.Dispatcher;
import app.resetpassword.ResetPasswordViewModel;
import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.helper.TfEditText;
import com.dalvaria.pngcustomer.helper.TfTextView;

/**
 * Reset-password form binding. It shows the view model's newPassword in edtNewPassword and
 * routes that field's edits through a Dispatcher.
 */
public final class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Dispatcher mCallback35;
    /**
     * Set to -1 and then to 2 in the constructor. Only bit values 1 and 2 are tested by
     * executeBindings.
     */
    public long mDirtyFlags;

    static {
        // Slots 0 to 2 are not listed. The constructor takes slot 0 as the root, slot 1 as
        // layoutRoot and slot 2 as edtNewPassword.
        sViewsWithIds.put(R.id.include, 3);
        sViewsWithIds.put(R.id.relativeLayout, 4);
        sViewsWithIds.put(R.id.viewToolbar, 5);
        sViewsWithIds.put(R.id.imgProfileImage, 6);
        sViewsWithIds.put(R.id.cLayout1, 7);
        sViewsWithIds.put(R.id.txtProfileName, 8);
        sViewsWithIds.put(R.id.txtResetBPNumber, 9);
        sViewsWithIds.put(R.id.txtResetNewPassword, 10);
        sViewsWithIds.put(R.id.cvResetNewPassword, 11);
        sViewsWithIds.put(R.id.viewChangePassword2, 12);
        sViewsWithIds.put(R.id.txtResetConfirmPassword, 13);
        sViewsWithIds.put(R.id.cvResetConfirmPassword, 14);
        sViewsWithIds.put(R.id.edtResetConfirmPassword, 15);
        sViewsWithIds.put(R.id.viewChangePassword3, 16);
        sViewsWithIds.put(R.id.btnResetPasswordSave, 17);
    }

    public ActivityResetPasswordBindingImpl(View view) {
        // 18 slots cover indices 0 through 17.
        this(view, mapBindings(view, 18, sViewsWithIds));
    }

    private ActivityResetPasswordBindingImpl(View view, Object[] viewsWithIds) {
        // edtNewPassword comes from slot 2, and it is the only field executeBindings binds.
        super(view, (AppCompatButton) viewsWithIds[17], (ConstraintLayout) viewsWithIds[1], (TfEditText) viewsWithIds[15],
                (TfEditText) viewsWithIds[2], viewsWithIds[3] != null ? AppComponent.bind((View) viewsWithIds[3]) : null, (TfTextView) viewsWithIds[9]);
        // The Dispatcher is built once per binding and reused on every pass.
        this.mCallback35 = new Dispatcher(4, ActivityResetPasswordBindingImpl.this);
        // Replaced by 2 inside the lock a few lines below.
        this.mDirtyFlags = -1;
        // Clears the tags on the two views this class addresses by slot, and on the root, before
        // setRootTag stores this binding on the root view.
        this.layoutRoot.setTag(null);
        this.edtNewPassword.setTag(null);
        ((ConstraintLayout) viewsWithIds[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Setting 2 makes the first pass write the text and attach the dispatcher.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Stays null unless a low bit is set and formData is non-null. In that case setText
        // receives null.
        String confirmPassword = null;
        synchronized (this) {
            // The flags are read and cleared under one lock, so bits set during the pass are kept
            // for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ResetPasswordViewModel viewModel = this.formData;
        // Either low bit refreshes the text. A null formData writes null.
        boolean changed = (dirtyFlags & 3) != 0;
        if (changed && viewModel != null) {
            confirmPassword = viewModel.getNewPassword();
        }
        if (changed) {
            TextViewBindingAdapter.setText(this.edtNewPassword, confirmPassword);
        }
        // Bit 2 is set only by the constructor, so the dispatcher attaches on the first pass.
        if ((dirtyFlags & 2) != 0) {
            // Only the InverseBindingListener argument is filled, so mCallback35 is notified of
            // each edit to edtNewPassword.
            TextViewBindingAdapter.setTextWatcher(this.edtNewPassword, null, null, null, this.mCallback35);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that executeBindings uses to clear the mask, so a
            // concurrent clear cannot tear the 64-bit value.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }


}
