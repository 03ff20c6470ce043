/*
 * Abstract data binding of one emergency number row: the subclass supplies the inflated row and
 * its tbMobile view, and mobileNumber is the model its bindings write into the view and the text
 * watcher writes back to.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalvaria.pngcustomer.helper.TfTextView;
import com.dalvaria.pngcustomer.model.response.MobileNumber;

/**
 * Base for a row showing one mobile number in tbMobile, bound from mobileNumber.
 */
public abstract class EmergencyDialogItemBinding extends ViewDataBinding {

    @NonNull
    public final TfTextView tbMobile;
    public MobileNumber mobileNumber;

    public EmergencyDialogItemBinding(View view, @NonNull TfTextView tfTextView) {
        super(null, view, 0);

        this.tbMobile = tfTextView;
    }
}
