/*
 * View binding of a CNG station screen: inflate builds the layout with no parent, and the
 * constructor looks up the toolbar include, the three text views and the directions image once by
 * id. The toolbar is wrapped in an AppComponent for its back button and title.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dalvaria.pngcustomer.R;

import app.components.AppComponent;

/**
 * View binding of a CNG station's screen (activity_single_cng_location): the toolbar, the
 * station's name, address and distance, and the directions button. The map is a fragment of the
 * layout (map2), found through the fragment manager.
 */
public final class SingleCngLocationBinding implements ViewBinding {
    public final View root;
    public final AppComponent header;
    public final TextView tvOutletName;
    public final TextView tvAddress;
    public final TextView tvDistance;
    public final ImageView ivDirection;

    /**
     * Any id missing from the layout leaves its field null; the header id must exist, since
     * AppComponent.bind looks up children on it.
     */
    private SingleCngLocationBinding(View root) {
        this.root = root;
        this.header = AppComponent.bind(root.findViewById(R.id.header));
        this.tvOutletName = root.findViewById(R.id.tvOutletName);
        this.tvAddress = root.findViewById(R.id.tvAddress);
        this.tvDistance = root.findViewById(R.id.tvDistance);
        this.ivDirection = root.findViewById(R.id.ivDirection);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static SingleCngLocationBinding inflate(LayoutInflater inflater) {
        return new SingleCngLocationBinding(inflater.inflate(R.layout.activity_single_cng_location, null, false));
    }
}
