package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;

import com.dalvaria.pngcustomer.helper.TfTextView;
import com.dalvaria.pngcustomer.model.response.MobileNumber;

/**
 * Base for a row showing one mobile number in tbMobile, bound from mobileNumber.
 */
public abstract class MobileNumberBinding extends a1.g_2 {

    @NonNull
    public final TfTextView tbMobile;
    public MobileNumber mobileNumber;

    public MobileNumberBinding(View view, @NonNull TfTextView tfTextView) {
        super(null, view, 0);

        this.tbMobile = tfTextView;
    }
}
