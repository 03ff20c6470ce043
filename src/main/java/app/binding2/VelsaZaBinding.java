/*
 * View binding of the offices and drop boxes screen: inflate builds the layout with no parent and
 * the constructor keeps its root, toolbar, search box and city list.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvaria.pngcustomer.R;

import app.components.AppComponent;

/**
 * View binding of the offices and drop boxes screen (activity_velsa_za): the toolbar, the search
 * box and the list of cities.
 */
public final class VelsaZaBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppComponent toolbar;
    public final EditText edtSearch;
    public final RecyclerView locationRecycler;

    private VelsaZaBinding(View root) {
        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        this.root = (ConstraintLayout) root;
        // Here the toolbar include carries the id toolbar, not header as on the home and ticket
        // screens.
        this.toolbar = AppComponent.bind(root.findViewById(R.id.toolbar));
        this.edtSearch = root.findViewById(R.id.edtSearch);
        this.locationRecycler = root.findViewById(R.id.locationRecycler);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static VelsaZaBinding inflate(LayoutInflater inflater) {
        return new VelsaZaBinding(inflater.inflate(R.layout.activity_velsa_za, null, false));
    }
}
