/*
 * Binds the generate-password screen by mapping the view tree once into numbered slots, casting
 * them into the base class's fields, and letting a dirty-flag bitmask decide what each
 * executeBindings pass writes. The constructor sets bit value 2 and setViewModel sets bit value 1.
 * Each of them calls requestRebind to schedule a pass, and that pass reads and clears the mask
 * under the object's lock. Only the password field is written: its text comes from the view model,
 * and on the first pass the Dispatcher is attached to it as its text-change listener.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.helper.TfEditText;
import com.dalvaria.pngcustomer.helper.TfTextView;
import app.components.AppComponent;
import app.password.GeneratePasswordViewModel;
import app.listeners.Dispatcher;

/**
 * Binds the generate-password layout. Only passwordField is driven by the view model, and it also
 * gets the click listener.
 */
public final class ActivityGeneratePasswordBindingImpl extends ActivityGeneratePasswordBinding {

    /**
     * Built with id 3 and this binding, and reused on every pass. It is attached to passwordField
     * only on a pass with bit value 2 set.
     */
    @NonNull
    public final Dispatcher clickListener = new Dispatcher(3, this);
    /**
     * The initial -1 is overwritten with 2 inside the lock in the constructor body.
     */
    public long dirtyFlags = -1L;

    @Nullable
    public static final SparseIntArray indexMap;

    static {
        // Slots 0 to 2 (root, form layout, password field) are not listed. The confirm field is
        // looked up at slot 14.
        indexMap = new SparseIntArray();
        indexMap.put(R.id.include, 3);
        indexMap.put(R.id.relativeLayout, 4);
        indexMap.put(R.id.viewToolbar, 5);
        indexMap.put(R.id.imgProfileImage, 6);
        indexMap.put(R.id.cLayout1, 7);
        indexMap.put(R.id.txtProfileName, 8);
        indexMap.put(R.id.txtGenerateBPNumber, 9);
        indexMap.put(R.id.txtGenerateNewPassword, 10);
        indexMap.put(R.id.cvGenerateNewPassword, 11);
        indexMap.put(R.id.txtGenerateConfirmPassword, 12);
        indexMap.put(R.id.cvGenerateConfirmPassword, 13);
        indexMap.put(R.id.edtGenerateConfirmPassword, 14);
        indexMap.put(R.id.btnGeneratePasswordSave, 15);
    }

    public ActivityGeneratePasswordBindingImpl(@NonNull View view) {
        // The array size 16 must exceed the highest slot in indexMap, which is 15.
        this(view, mapBindings(view, 16, indexMap));
    }

    // The layout's views are mapped once and handed to the base binding.
    private ActivityGeneratePasswordBindingImpl(View view, Object[] views) {
        // The include at slot 3 is bound into the toolbar binding only when present; otherwise null is
        // passed.
        super(view, (AppCompatButton) views[15], (ConstraintLayout) views[1], (TfEditText) views[14], (TfEditText) views[2], views[3] != null ? AppComponent.bind((View) views[3]) : null, (TfTextView) views[9]);
        // The tags are cleared on the form layout, the password field and the root before
        // setRootTag stores this binding on the root view.
        this.formLayout.setTag(null);
        this.passwordField.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Start with only bit value 2 set, so the first pass writes the text and attaches the
            // listener.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(GeneratePasswordViewModel viewModel) {
        // The model is stored before the flag is set, so the pass scheduled by requestRebind reads
        // the new model. Example: with a mask of 0, this leaves 1, so the next pass rewrites the
        // text but does not reattach the listener.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String text;
        long flags;
        synchronized (this) {
            // Take and clear the flags under the lock, so changes marked while binding stay
            // pending.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GeneratePasswordViewModel generatePasswordViewModel = this.viewModel;
        // Bit value 1 or 2 rewrites the password text, which is null without a view model. Only
        // bit value 2 attaches the listener.
        if ((flags & 3) == 0 || generatePasswordViewModel == null) {
            text = null;
        } else {
            text = generatePasswordViewModel.getPassword();
        }
        // Example: the first pass has flags 2. Since 2 & 3 = 2, the text is written, and since 2 &
        // 2 = 2, the watcher is attached. A pass with only flags 1 writes just the text.
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(this.passwordField, text);
        }
        if ((flags & 2) != 0) {
            // Only the InverseBindingListener argument is filled, so the Dispatcher is told of
            // each text change. The before, on and after callbacks stay null.
            TextViewBindingAdapter.setTextWatcher(this.passwordField, null, null, null, this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from the moment any bit is set until the next executeBindings clears the mask.
            return this.dirtyFlags != 0L;
        }
    }
}
