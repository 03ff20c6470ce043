package androidx.databinding;

import android.view.View;

import app.binding2.ChangePasswordBinding;
import app.binding2.CngPriceItemBinding;
import app.binding2.ComplaintFormBinding;
import app.binding2.ComplaintItemBinding;
import app.binding2.EmergencyCityItemBindingImpl;
import app.binding2.EmergencyContactBinding2;
import app.binding2.ForgotPasswordBinding;
import app.binding2.HomeBinding;
import app.binding2.LoginBinding;
import app.binding2.RegisterFormBindingImpl;
import app.binding2.ResetPasswordBinding;
import app.binding2.UpdatePasswordBinding;

import com.dalvaria.pngcustomer.R;

/**
 * The app's data-binding layouts and their binding classes (what the data-binding compiler
 * generates): builds the binding of an inflated layout from its root view.
 */
public final class DataBinderMapperImpl {

    private DataBinderMapperImpl() {
    }

    public static ViewDataBinding getDataBinder(View root, int layoutId) {
        if (layoutId == R.layout.activity_main) return new HomeBinding(root);
        if (layoutId == R.layout.activity_login) return new LoginBinding(root);
        if (layoutId == R.layout.activity_signup) return new RegisterFormBindingImpl(root);
        if (layoutId == R.layout.activity_forgot_password) return new ForgotPasswordBinding(root);
        if (layoutId == R.layout.activity_generate_password) return new ChangePasswordBinding(root);
        if (layoutId == R.layout.activity_change_password) return new UpdatePasswordBinding(root);
        if (layoutId == R.layout.activity_reset_password) return new ResetPasswordBinding(root);
        if (layoutId == R.layout.activity_add_complaint) return new ComplaintFormBinding(root);
        if (layoutId == R.layout.item_complaint) return new ComplaintItemBinding(root);
        if (layoutId == R.layout.item_cng_price) return new CngPriceItemBinding(root);
        if (layoutId == R.layout.item_emergency_contact) return new EmergencyCityItemBindingImpl(root);
        if (layoutId == R.layout.emergency_dialog_item) return new EmergencyContactBinding2(root);
        throw new IllegalArgumentException("No binding class for layout " + layoutId);
    }
}
