/*
 * Binds fragment_profile for the profile tab. inflate builds the tree without a parent, and the
 * constructor looks up every field once, by id. The read-only details are TextViews and the three
 * contact fields are EditTexts. Each verify button pairs with the field of the same name, and all
 * buttons are plain Views to which the tab attaches behaviour.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.components.AppComponent;

import com.dalvaria.pngcustomer.R;

/**
 * View binding of the profile tab (fragment_profile): the toolbar include, the name and BP number,
 * the mobile, alternate mobile and e-mail fields with their verify buttons, and the change-password
 * button.
 */
public final class FragmentProfileBinding implements ViewBinding {
    public final View root;
    public final AppComponent header;
    public final TextView txtName, txtBpNumber;
    /**
     * These are the editable contact fields; each pairs with the verify button of the same name in
     * the next declaration.
     */
    public final EditText mobileInput, alternateMobileInput, emailInput;
    public final View btnVerifyMobile, btnVerifyAlternateMobile, btnVerifyEmail, btnChangePassword;

    private FragmentProfileBinding(View root) {
        this.root = root;
        header = AppComponent.bind(root.findViewById(R.id.header));
        txtName = root.findViewById(R.id.txtName);
        txtBpNumber = root.findViewById(R.id.txtBpNumber);
        mobileInput = root.findViewById(R.id.mobileInput);
        alternateMobileInput = root.findViewById(R.id.alternateMobileInput);
        emailInput = root.findViewById(R.id.emailInput);
        // The verify buttons are looked up in the same order as their fields: mobile, alternate
        // mobile, then e-mail.
        btnVerifyMobile = root.findViewById(R.id.btnVerifyMobile);
        btnVerifyAlternateMobile = root.findViewById(R.id.btnVerifyAlternateMobile);
        btnVerifyEmail = root.findViewById(R.id.btnVerifyEmail);
        btnChangePassword = root.findViewById(R.id.btnChangePassword);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Inflates fragment_profile without a parent and binds its views. */
    public static FragmentProfileBinding inflate(LayoutInflater inflater) {
        return new FragmentProfileBinding(inflater.inflate(R.layout.fragment_profile, null, false));
    }
}
