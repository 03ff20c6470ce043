package emergency;

import android.app.Activity;
import android.content.Intent;

import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.ui.emergencyContact.EmergencyContactActivity;

/**
 * Opens the emergency contacts (from the home screen's emergency entries).
 */
public final class EmergencyHelper {

    private EmergencyHelper() {
    }

    public static void openEmergencyContacts(Activity activity) {
        activity.startActivity(new Intent(activity, EmergencyContactActivity.class));
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
