/*
 * Binds a login form's two editable inputs to a LoginViewModel in both directions. The public
 * constructor maps twenty view slots, passes the typed views to LoginFormBinding, creates one
 * FieldWatcher per input, marks bit 0x2 dirty and requests a rebind. executeBindings() then copies
 * form.consumerNumber and form.password into firstInput and secondInput, and on that 0x2 pass
 * attaches the watchers, which write later edits back into the same model fields. If form is still
 * null when that pass runs, both inputs are set to null.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.helper.TfEditText;
import com.dalvaria.pngcustomer.helper.TfTextView;

import login.LoginViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Login screen binding.
 */
public final class LoginBinding extends LoginFormBinding {
    /**
     * Slots 0 to 2 are not listed here: 0 is the root ConstraintLayout and 1 and 2 are the two
     * inputs, whose tags the constructor clears.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.clBanner, 3);
        VIEW_IDS.put(R.id.txtTitle_login, 4);
        VIEW_IDS.put(R.id.txtNavigate, 5);
        VIEW_IDS.put(R.id.txtManage, 6);
        VIEW_IDS.put(R.id.view, 7);
        VIEW_IDS.put(R.id.mainConstraint, 8);
        VIEW_IDS.put(R.id.cvBPNumber, 9);
        VIEW_IDS.put(R.id.cvPassword, 10);
        VIEW_IDS.put(R.id.btnLogin, 11);
        VIEW_IDS.put(R.id.txtForgotPassword, 12);
        VIEW_IDS.put(R.id.textView, 13);
        VIEW_IDS.put(R.id.txtRegisterHere, 14);
        VIEW_IDS.put(R.id.clGailGas, 15);
        VIEW_IDS.put(R.id.appCompatImageView, 16);
        VIEW_IDS.put(R.id.txtBottomText_login, 17);
        VIEW_IDS.put(R.id.clGail, 18);
        VIEW_IDS.put(R.id.appCompatImageView2, 19);
    }

    public final FieldWatcher firstWatcher;
    public final FieldWatcher secondWatcher;
    public long mDirtyFlags;

    public LoginBinding(View root) {
        this(root, views(root));
    }

    /** Maps the layout's views to their slots; each view is cast to the class the layout must use. */
    private static Object[] views(View root) {
        Object[] os = mapBindings(root, 20, VIEW_IDS);
        AppCompatImageView firstLogo = (AppCompatImageView) os[16];
        AppCompatImageView secondLogo = (AppCompatImageView) os[19];
        ConstraintLayout bannerLayout = (ConstraintLayout) os[3];
        ConstraintLayout secondFooterLayout = (ConstraintLayout) os[18];
        ConstraintLayout firstFooterLayout = (ConstraintLayout) os[15];
        CardView numberCard = (CardView) os[9];
        CardView passwordCard = (CardView) os[10];
        ConstraintLayout mainLayout = (ConstraintLayout) os[8];
        TfTextView promptText = (TfTextView) os[13];
        TfTextView bottomText = (TfTextView) os[17];
        TfTextView manageText = (TfTextView) os[6];
        TfTextView navigateText = (TfTextView) os[5];
        View divider = (View) os[7];
        return os;
    }

    private LoginBinding(View root, Object[] os) {
        super(root,
                (AppCompatButton) os[11],
                (TfEditText) os[1],
                (TfEditText) os[2],
                (TfTextView) os[12],
                (TfTextView) os[14],
                (AppCompatImageView) os[4]);
        // Kind 0 serves firstInput and kind 1 serves secondInput, and FieldWatcher treats any
        // nonzero kind as the password input.
        this.firstWatcher = new FieldWatcher(this, 0);
        this.secondWatcher = new FieldWatcher(this, 1);
        this.mDirtyFlags = -1L;

        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        ((ConstraintLayout) os[0]).setTag(null);
        setRootTag(root);

        synchronized (this) {
            // Bit 0x2 makes the first pass push the model values and attach both watchers.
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
        String password = null;
        LoginViewModel model = this.form;
        String consumerNumber = null;
        // The model is read only when bit 0x1 or 0x2 is set and form is non-null; otherwise both
        // locals stay null and are written to the inputs as such.
        if ((flags & 0x3L) != 0L && model != null) {
            password = model.password;
            consumerNumber = model.consumerNumber;
        }

        if ((flags & 0x3L) != 0L) {
            // consumerNumber goes to firstInput and password to secondInput, the same pairing
            // FieldWatcher writes back.
            TextViewBindingAdapter.setText(this.firstInput, consumerNumber);
            TextViewBindingAdapter.setText(this.secondInput, password);
        }

        // Only bit 0x2 attaches the watchers, so they are installed on the first pass; a pass with
        // only bit 0x1 would refresh the text without attaching them again.
        if ((flags & 0x2L) != 0L) {
            // The three null arguments leave the before, during and after text-change hooks unset,
            // and the last argument is the InverseBindingListener called on each edit.
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, firstWatcher);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, secondWatcher);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still waiting for executeBindings().
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
