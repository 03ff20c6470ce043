package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import com.dalvaria.pngcustomer.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.b1_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Recycler view binding.
 */
public final class RecyclerBinding {
    public final RecyclerView list;
    public final ConstraintLayout root;
    public final b1_2 lifecycleOwner;

    /**
     * Only holds references. The argument order (root, lifecycleOwner, list) differs from the
     * field order.
     */
    public RecyclerBinding(ConstraintLayout root, b1_2 lifecycleOwner, RecyclerView list) {
        this.root = root;
        this.lifecycleOwner = lifecycleOwner;
        this.list = list;
    }

    /**
     * Inflates the list of a city's offices (activity_velsa_za_detail) and finds its views.
     */
    public static RecyclerBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_velsa_za_detail, null, false);
        return new RecyclerBinding((ConstraintLayout) root, b1_2.g(root.findViewById(R.id.toolbar)),
                root.findViewById(R.id.addressRecycler));
    }
}
