/*
 * Builds a one-off dialog for each tapped city. A new PngListAdapter of the numbers kind gets the
 * activity as its context and the city's number list as its items. A RecyclerView with a vertical
 * LinearLayoutManager then shows the numbers as the dialog's body, under the city name.
 */
package emergency;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvaria.pngcustomer.model.response.EmergencyCityWithnumber;
import com.dalvaria.pngcustomer.ui.emergencyContact.EmergencyContactActivity;

import app.rate.PngListAdapter;

/**
 * Shows the numbers of a city of the emergency list: a dialog titled with the city, listing its
 * numbers; a tapped number opens the dialer.
 */
public final class CityNumbersDialog {
    // The adapter kind of the numbers (any kind but the price, city and ledger ones).
    private static final int NUMBERS = 3;
    public final EmergencyContactActivity activity;

    public CityNumbersDialog(EmergencyContactActivity activity) {
        this.activity = activity;
    }

    public void showNumbers(EmergencyCityWithnumber city) {
        // A fresh adapter and list are made on every call, so nothing is shared between two
        // cities' dialogs.
        PngListAdapter adapter = new PngListAdapter(NUMBERS);
        adapter.context = activity;
        adapter.items = city.getMobileNumberList();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        new AlertDialog.Builder(activity).setTitle(city.getCityName()).setView(list).show();
    }
}
