/*
 * Routes a tap on the CNG hub by kind. Kind 0 goes back; any other kind opens a screen from the
 * activity with a slide transition.
 */
package cng;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.ui.cngLocator.CngLocatorActivity;
import com.dalvaria.pngcustomer.ui.cngPrice.CngPriceActivity;

/**
 * Click listener of the CNG hub: kind 0 is the back button, 1 the station locator card and 2 the
 * price list card.
 */
public final class CngClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public CngClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.onBackPressed();
            return;
        }
        // Any kind other than 0 or 1 opens the price list, so kind 2, and equally kind 7, lands on
        // CngPriceActivity.
        Class<?> screen = kind == 1 ? CngLocatorActivity.class : CngPriceActivity.class;
        activity.startActivity(new Intent(activity, screen));
        // Called right after startActivity so the new screen slides in from the right while this
        // one slides out to the left.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
