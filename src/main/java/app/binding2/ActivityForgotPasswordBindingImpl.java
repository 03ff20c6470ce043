/*
 * Binds the forgot-password layout. mapBindings fills a 26-slot array from the inflated tree,
 * using viewIdIndex to place views found by id, and the private constructor casts those slots into
 * the base class's fields. Two dirty bits drive executeBindings: setViewModel sets bit value 1,
 * and construction sets bit value 2 once. A pass reads and clears both bits under the lock, writes
 * the view model's BP number into the field when either bit is set, and attaches the text watcher
 * only for bit value 2. hasPendingBindings reports whether any bit is still set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.components.AppComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.helper.TfEditText;
import com.dalvaria.pngcustomer.helper.TfTextView;
import app.forgotpassword.ForgotPasswordViewModel;
import app.listeners.Dispatcher;

/**
 * Binds the forgot-password layout. Only the BP number field is driven by the view model, and it
 * also gets the click listener; every other view is just looked up.
 */
public final class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding {

    @Nullable
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    /**
     * Created once per binding and passed as the last argument of setTextWatcher, so the same
     * instance stays attached across passes.
     */
    @NonNull
    public final Dispatcher clickListener = new Dispatcher(2, this);
    /**
     * Starts at -1, with all bits set, and the constructor replaces it with 2 before the first
     * pass.
     */
    public long dirtyFlags = -1L;

    static {
        // Values are slots in the array built from the layout. Slots 0 (root) and 1 (BP number
        // field) are not listed here.
        viewIdIndex.put(R.id.include, 2);
        viewIdIndex.put(R.id.clBpNumber, 3);
        viewIdIndex.put(R.id.cvBpNumber, 4);
        viewIdIndex.put(R.id.btnForgotSend, 5);
        viewIdIndex.put(R.id.llForgotOTP, 6);
        viewIdIndex.put(R.id.linearLayout2, 7);
        viewIdIndex.put(R.id.llEmail, 8);
        viewIdIndex.put(R.id.txtUserEmail, 9);
        viewIdIndex.put(R.id.llMobile, 10);
        viewIdIndex.put(R.id.txtUserMobile, 11);
        viewIdIndex.put(R.id.llEnterOtp_OTP, 12);
        viewIdIndex.put(R.id.edtForgotOtp1, 13);
        viewIdIndex.put(R.id.edtForgotOtp2, 14);
        viewIdIndex.put(R.id.edtForgotOtp3, 15);
        viewIdIndex.put(R.id.edtForgotOtp4, 16);
        viewIdIndex.put(R.id.edtForgotOtp5, 17);
        viewIdIndex.put(R.id.edtForgotOtp6, 18);
        viewIdIndex.put(R.id.clTimer, 19);
        viewIdIndex.put(R.id.textView2, 20);
        viewIdIndex.put(R.id.txtForgotpasswordCount, 21);
        viewIdIndex.put(R.id.btnForgotcontinue, 22);
        viewIdIndex.put(R.id.txtForgotResendCode, 23);
        viewIdIndex.put(R.id.txtVerify, 24);
        viewIdIndex.put(R.id.txtMobileNumber, 25);
    }

    public ActivityForgotPasswordBindingImpl(@NonNull View view) {
        // The array size 26 must exceed the highest slot in viewIdIndex, which is 25.
        this(view, mapBindings(view, 26, viewIdIndex));
    }

    // The layout's views are mapped once and handed to the base binding.
    private ActivityForgotPasswordBindingImpl(View view, Object[] views) {
        // The include at slot 2 is wrapped only when present; otherwise null is passed.
        super(view, (AppCompatButton) views[5], (AppCompatButton) views[22], (ConstraintLayout) views[3], (TfEditText) views[1], (TfEditText) views[13], (TfEditText) views[14], (TfEditText) views[15], (TfEditText) views[16], (TfEditText) views[17], (TfEditText) views[18], views[2] != null ? AppComponent.bind((View) views[2]) : null, (LinearLayout) views[7], (LinearLayout) views[8], (LinearLayout) views[6], (LinearLayout) views[10], (TfTextView) views[23], (TfTextView) views[21], (TfTextView) views[25], (TfTextView) views[9], (TfTextView) views[11], (TfTextView) views[24]);
        // Clears the tags on the BP number field and the root after mapping; setRootTag then tags
        // the root with this binding.
        this.bpNumberField.setTag(null);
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
    public void setViewModel(ForgotPasswordViewModel viewModel) {
        // The model is stored before the flag is set under the lock, so a pass that sees bit value
        // 1 also sees the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            // OR keeps bit value 2 if the first pass has not run yet. For example, flags of 2
            // become 3, so that pass both writes the text and attaches the watcher.
            this.dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String text;
        synchronized (this) {
            // Take and clear the flags under the lock, so a change marked while binding stays
            // pending instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ForgotPasswordViewModel forgotPasswordViewModel = this.viewModel;
        // Bit value 1 or 2 rewrites the text, and a missing view model writes null.
        if ((3 & dirtyFlags) == 0 || forgotPasswordViewModel == null) {
            text = null;
        } else {
            // Example: after setViewModel on an already bound screen, the flags are 1, so 3 & 1 is
            // 1. The text is read from the model here and written below, and the watcher stays as
            // it was attached.
            text = forgotPasswordViewModel.getBpNumber();
        }
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.bpNumberField, text);
        }
        // Only bit value 2 attaches the click listener.
        if ((2 & dirtyFlags) != 0) {
            // Runs on the first pass only, since nothing else sets bit value 2; later model
            // changes reuse the watcher attached here.
            TextViewBindingAdapter.setTextWatcher(this.bpNumberField, null, null, null, this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and again after each setViewModel until
            // its pass runs.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
