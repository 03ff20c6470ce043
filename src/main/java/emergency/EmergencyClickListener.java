/*
 * One listener class serves two buttons, with one instance per button. onClick branches on kind,
 * and every kind other than 0 dials.
 */
package emergency;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dalvaria.pngcustomer.ui.emergencyContact.EmergencyContactActivity;

/**
 * Click listener of the emergency screen: kind 0 is the back button, 1 the call button, which
 * opens the dialer with the 24x7 number.
 */
public final class EmergencyClickListener implements View.OnClickListener {
    public final EmergencyContactActivity activity;
    public final int kind;

    public EmergencyClickListener(EmergencyContactActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.onBackPressed();
            return;
        }
        // The number is read at click time, so the dialer gets whatever the screen shows at that
        // moment.
        String number = activity.getBinding().emergencyNumberText.getText().toString();
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }
}
