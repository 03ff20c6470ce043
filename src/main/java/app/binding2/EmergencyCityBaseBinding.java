package app.binding2;

import android.view.View;

import a1.g_2;
import com.dalvaria.pngcustomer.helper.TfTextView;
import com.dalvaria.pngcustomer.model.response.EmergencyCityWithnumber;

/**
 * Base for an emergency city row. txtCity is fixed, while city may be reassigned or null.
 */
public abstract class EmergencyCityBaseBinding extends g_2 {

    public EmergencyCityBaseBinding(View view, TfTextView txtCity) {
        super(null, view, 0);
        this.txtCity = txtCity;
    }

    public final TfTextView txtCity;
    public EmergencyCityWithnumber city;

}
