package app.binding2;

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
}
