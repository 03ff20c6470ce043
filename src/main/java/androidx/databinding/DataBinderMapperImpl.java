/*
 * Maps a layout resource id to the binding class for that layout and builds the binding from a
 * root that is already inflated. Each call tests the ids in turn and returns a new binding. An id
 * with no entry throws.
 */
package androidx.databinding;

import android.view.View;

import app.binding2.ActivityGeneratePasswordBindingImpl;
import app.binding2.CngPriceItemBinding;
import app.binding2.ActivityAddComplaintBindingImpl;
import app.binding2.ComplaintItemBinding;
import app.binding2.EmergencyCityItemBindingImpl;
import app.binding2.EmergencyDialogItemBindingImpl;
import app.binding2.ActivityForgotPasswordBindingImpl;
import app.binding2.ActivityMainBindingImpl;
import app.binding2.LoginBinding;
import app.binding2.ActivitySignupBindingImpl;
import app.binding2.ActivityResetPasswordBindingImpl;
import app.binding2.ActivityChangePasswordBindingImpl;

import com.dalvaria.pngcustomer.R;

/**
 * The app's data-binding layouts and their binding classes (what the data-binding compiler
 * generates): builds the binding of an inflated layout from its root view.
 */
public final class DataBinderMapperImpl {

    /**
     * The private constructor leaves getDataBinder as the only entry point, and no instance is
     * made.
     */
    private DataBinderMapperImpl() {
    }

    /**
     * root must be the root view inflated from layoutId, because each binding reads its views from
     * it; for example, an item_complaint root gives a ComplaintItemBinding.
     */
    public static ViewDataBinding getDataBinder(View root, int layoutId) {
        // Resource ids are distinct, so at most one test matches and the order of the tests does
        // not change the result.
        if (layoutId == R.layout.activity_main) return new ActivityMainBindingImpl(root);
        if (layoutId == R.layout.activity_login) return new LoginBinding(root);
        if (layoutId == R.layout.activity_signup) return new ActivitySignupBindingImpl(root);
        if (layoutId == R.layout.activity_forgot_password) return new ActivityForgotPasswordBindingImpl(root);
        if (layoutId == R.layout.activity_generate_password) return new ActivityGeneratePasswordBindingImpl(root);
        if (layoutId == R.layout.activity_change_password) return new ActivityChangePasswordBindingImpl(root);
        if (layoutId == R.layout.activity_reset_password) return new ActivityResetPasswordBindingImpl(root);
        if (layoutId == R.layout.activity_add_complaint) return new ActivityAddComplaintBindingImpl(root);
        if (layoutId == R.layout.item_complaint) return new ComplaintItemBinding(root);
        if (layoutId == R.layout.item_cng_price) return new CngPriceItemBinding(root);
        if (layoutId == R.layout.item_emergency_contact) return new EmergencyCityItemBindingImpl(root);
        if (layoutId == R.layout.emergency_dialog_item) return new EmergencyDialogItemBindingImpl(root);
        // Any layout id not listed above, including 0, ends here with the numeric id in the
        // message.
        throw new IllegalArgumentException("No binding class for layout " + layoutId);
    }
}
