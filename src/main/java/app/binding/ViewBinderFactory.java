/*
 * Serves as the initializer of a lazy binding property. invoke inflates one screen's layout
 * through that binding class's inflate and returns it as Object, which the caller casts. Each kind
 * maps to exactly one binding class.
 */
package app.binding;

import android.app.Activity;
import android.view.LayoutInflater;

import app.binding2.ActivityCngPriceBinding;
import app.binding2.DomesticServicesBinding;
import app.binding2.EmergencyContactBinding;
import app.binding2.ActivityVideoBinding;
import app.binding2.ActivityBillPdfBinding;
import app.binding2.ActivityComplaintImageDisplayBinding;
import app.binding2.VerifyOtpBinding;
import app.binding2.ActivityDoDontsBinding;

import kotlin.jvm.functions.Function0;

/**
 * The lazy initializer of a screen's binding: inflates the screen's layout with the activity's
 * inflater. The kind picks the screen.
 */
public final class ViewBinderFactory implements Function0<Object> {
    public final int kind;
    public final Activity activity;

    /**
     * Each invoke inflates the layout again; the lazy wrapper around it keeps the first result.
     */
    public ViewBinderFactory(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // The activity's own inflater applies the activity's theme to the inflated views.
        LayoutInflater inflater = activity.getLayoutInflater();
        // The kind numbers are not consecutive; for example, kind 8 gives ActivityVideoBinding.
        switch (kind) {
            case 1:
                // CNG prices
                return ActivityCngPriceBinding.inflate(inflater);
            case 5:
                // A complaint's attachment
                return ActivityComplaintImageDisplayBinding.inflate(inflater);
            case 6:
                // Verify a mobile number or e-mail
                return VerifyOtpBinding.inflate(inflater);
            case 8:
                // Videos
                return ActivityVideoBinding.inflate(inflater);
            case 9:
                // Do's and don'ts
                return ActivityDoDontsBinding.inflate(inflater);
            case 11:
                // Domestic PNG
                return DomesticServicesBinding.inflate(inflater);
            case 13:
                // Emergency contacts
                return EmergencyContactBinding.inflate(inflater);
            // Every kind not listed above lands here, not only 28.
            default:
                // 28: the bill PDF
                return ActivityBillPdfBinding.inflate(inflater);
        }
    }
}
