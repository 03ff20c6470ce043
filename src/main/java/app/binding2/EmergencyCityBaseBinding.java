/*
 * Holds the city text view and the EmergencyCityWithnumber record for a subclass binding to fill.
 * It has no binding logic of its own.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.dalvaria.pngcustomer.helper.TfTextView;
import com.dalvaria.pngcustomer.model.response.EmergencyCityWithnumber;

public abstract class EmergencyCityBaseBinding extends ViewDataBinding {

    public EmergencyCityBaseBinding(View view, TfTextView txtCity) {
        super(null, view, 0);
        this.txtCity = txtCity;
    }

    public final TfTextView txtCity;
    public EmergencyCityWithnumber city;

}
