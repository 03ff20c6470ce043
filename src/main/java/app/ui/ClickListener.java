/*
 * Opens what a tapped emergency-list row stands for, using the position captured when the listener
 * was made. It reads the row's data from the adapter's context and items fields, whose contents
 * differ by kind.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dalvaria.pngcustomer.model.response.EmergencyCityWithnumber;
import com.dalvaria.pngcustomer.model.response.MobileNumber;

import java.util.List;

import app.rate.PngListAdapter;
import emergency.CityNumbersDialog;

/**
 * Click listener of a row of the emergency lists, with the row's position: kind 2 a city (its
 * numbers are shown), kind 5 a number (the dialer opens with it).
 */
public final class ClickListener implements View.OnClickListener {
    public final PngListAdapter adapter;
    public final int position;
    public final int kind;

    public ClickListener(PngListAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only kind 2 takes this path; every other kind is handled as a phone number.
        if (kind == 2) {
            // The city list is in context and the holder that shows the numbers in items.
            EmergencyCityWithnumber city = (EmergencyCityWithnumber) ((List) adapter.context).get(position);
            ((CityNumbersDialog) adapter.items).showNumbers(city);
            return;
        }
        MobileNumber number = (MobileNumber) ((List) adapter.items).get(position);
        Activity activity = (Activity) adapter.context;
        // ACTION_DIAL only fills in the dialer, so no call permission is needed; the number is
        // appended to tel: as it is.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number.getMobileNumber())));
    }
}
