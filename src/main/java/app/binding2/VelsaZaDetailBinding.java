/*
 * View binding of one city's office list: inflate builds the layout with no parent, and the
 * constructor keeps the root, the toolbar include wrapped in an AppComponent, the search box and
 * the office list.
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
 * View binding of a city's offices and drop boxes (activity_velsa_za_detail): the toolbar, the
 * search box and the list of offices.
 */
public final class VelsaZaDetailBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppComponent toolbar;
    public final EditText edtSearch;
    public final RecyclerView addressRecycler;

    private VelsaZaDetailBinding(View root) {
        // The layout's root must be a ConstraintLayout; any other root throws ClassCastException
        // here.
        this.root = (ConstraintLayout) root;
        this.toolbar = AppComponent.bind(root.findViewById(R.id.toolbar));
        this.edtSearch = root.findViewById(R.id.edtSearch);
        // addressRecycler is null if the layout lacks that id, with no error until it is used.
        this.addressRecycler = root.findViewById(R.id.addressRecycler);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static VelsaZaDetailBinding inflate(LayoutInflater inflater) {
        return new VelsaZaDetailBinding(inflater.inflate(R.layout.activity_velsa_za_detail, null, false));
    }
}
