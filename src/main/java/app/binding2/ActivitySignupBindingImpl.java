/*
 * Builds the registration screen's binding. viewIdMap assigns layout ids to slots 2 to 24,
 * mapBindings fills a 25-slot array from the inflated tree, and the private constructor casts
 * those slots into ActivitySignupBinding's fields in its positional order. After tagging the root,
 * the constructor sets the mask to 2 and calls requestRebind. executeBindings then takes and
 * clears the mask under the object's lock. It writes formModel's BP number into bpNumberField
 * whenever bit value 1 or 2 is set, and attaches callback only when bit value 2 is set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.helper.TfEditText;
import com.dalvaria.pngcustomer.helper.TfTextView;

import app.components.AppComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import app.listeners.Dispatcher;
import app.signup.SignupViewModel;

/**
 * Binds formModel's bpNumber into bpNumberField and attaches the dispatcher to that field on the
 * first pass.
 */
public final class ActivitySignupBindingImpl extends ActivitySignupBinding {

    public static final SparseIntArray viewIdMap;
    /**
     * Created with the field initialisers, before the constructor body runs, so it exists by the
     * first executeBindings.
     */
    public final Dispatcher callback = new Dispatcher(5, this);

    /**
     * Replaced by 2 in the constructor before any pass reads it.
     */
    public long dirtyFlags = -1L;

    static {
        // Indices run from 2 to 24. Slots 0 (root) and 1 (bpNumberField) are not in this map.
        viewIdMap = new SparseIntArray();
        // Example: R.id.include lands in slot 2, which the constructor wraps with
        // AppComponent.bind as the toolbar, and btnRegisterSend in slot 4 becomes sendOtpButton.
        viewIdMap.put(R.id.include, 2);
        viewIdMap.put(R.id.cvBpNumber, 3);
        viewIdMap.put(R.id.btnRegisterSend, 4);
        viewIdMap.put(R.id.llRegisterOTP, 5);
        viewIdMap.put(R.id.linearLayout2, 6);
        viewIdMap.put(R.id.llEmail, 7);
        viewIdMap.put(R.id.txtUserEmail, 8);
        viewIdMap.put(R.id.llMobile, 9);
        viewIdMap.put(R.id.txtUserMobile, 10);
        viewIdMap.put(R.id.llEnterOtp_OTP, 11);
        // The OTP fields take slots 12 to 17 in order, the same order in which they are passed to
        // the base as edtRegisterOtp1 to edtRegisterOtp6.
        viewIdMap.put(R.id.edtRegisterOtp1, 12);
        viewIdMap.put(R.id.edtRegisterOtp2, 13);
        viewIdMap.put(R.id.edtRegisterOtp3, 14);
        viewIdMap.put(R.id.edtRegisterOtp4, 15);
        viewIdMap.put(R.id.edtRegisterOtp5, 16);
        viewIdMap.put(R.id.edtRegisterOtp6, 17);
        viewIdMap.put(R.id.clTimer, 18);
        viewIdMap.put(R.id.textView2, 19);
        viewIdMap.put(R.id.txtRegisterpasswordCount, 20);
        viewIdMap.put(R.id.btnRegistercontinue, 21);
        viewIdMap.put(R.id.txtRegisterResendCode, 22);
        viewIdMap.put(R.id.txtNoProblem, 23);
        viewIdMap.put(R.id.txtSignIn, 24);
    }


    // Constructor
    public ActivitySignupBindingImpl(View view) {
        // The count of 25 must stay above the highest mapped index, 24, or that view has no slot.
        this(view, mapBindings(view, 25, viewIdMap));
    }

    // Views are looked up once and handed to the base constructor
    private ActivitySignupBindingImpl(View view, Object[] allocatedBindings) {
        // Each slot is cast directly, so a view of another type throws ClassCastException here.
        // Only slot 2 is null-checked before AppComponent.bind is called; every other slot, null or not, is
        // passed on as it is.
        super(view,
                (AppCompatButton) allocatedBindings[4],
                (AppCompatButton) allocatedBindings[21],
                (TfEditText) allocatedBindings[1],
                (TfEditText) allocatedBindings[12],
                (TfEditText) allocatedBindings[13],
                (TfEditText) allocatedBindings[14],
                (TfEditText) allocatedBindings[15],
                (TfEditText) allocatedBindings[16],
                (TfEditText) allocatedBindings[17],
                allocatedBindings[2] != null ? AppComponent.bind((View) allocatedBindings[2]) : null,
                (LinearLayout) allocatedBindings[6],
                (LinearLayout) allocatedBindings[7],
                (LinearLayout) allocatedBindings[9],
                (LinearLayout) allocatedBindings[5],
                (TfTextView) allocatedBindings[22],
                (TfTextView) allocatedBindings[20],
                (TfTextView) allocatedBindings[24],
                (TfTextView) allocatedBindings[8],
                (TfTextView) allocatedBindings[10]);

        ((ConstraintLayout) allocatedBindings[0]).setTag(null);
        // Clears the tag only on the root and on the one field this class writes to.
        bpNumberField.setTag(null);

        // Stores this binding on the root view after the root's own tag has been cleared.
        setRootTag(view);
        synchronized (this) {
            // Bit 2 triggers both the text update and the one-time listener attachment on the
            // first pass.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flag = 0;
        // Stays null unless a low bit is set and formModel is present.
        String handler2BpNumber = null;

        // Reading and clearing together under the lock means bits set during the pass are kept for
        // the next one.
        synchronized (this) {
            flag = dirtyFlags;
            dirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one model even if formModel is reassigned
        // meanwhile.
        SignupViewModel handler = this.formModel;

        // read handler.bpNumber
        if ((flag & 3) != 0) {
            // With no model set, null is passed to setText.
            if (handler != null) {
                handler2BpNumber = handler.getBpNumber();
            }
        }

        // Example: the first pass has flag 2. Since 2 & 3 = 2, the text is written, and since 2 &
        // 2 = 2, callback is attached. A pass with only bit value 1 set rewrites the text alone.
        if ((flag & 3) != 0) {
            TextViewBindingAdapter.setText(this.bpNumberField, handler2BpNumber);
        }
        // Bit 2 is only set in the constructor here, so the listener is attached once, not on
        // every model change.
        if ((flag & 2) != 0) {
            // Only the InverseBindingListener argument is filled, so callback is notified on each
            // change to bpNumberField's text. The before, on and after callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.bpNumberField, null, null, null, callback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
             // Reads the flags under the same lock executeBindings uses to clear them.
             return dirtyFlags != 0;
        }
    }
}
