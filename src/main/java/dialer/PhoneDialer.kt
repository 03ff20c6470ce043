/*
 * Opens the dialer on the customer care number from string resources. ACTION_DIAL only fills in
 * the number and leaves placing the call to the user.
 */
package dialer

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.dalvaria.pngcustomer.R

/** The menu's call entry: the dialer with the customer care number filled in. */
object PhoneDialer {

    fun dial(activity: Activity) {
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + activity.getString(R.string.customer_care_number))))
    }
}
