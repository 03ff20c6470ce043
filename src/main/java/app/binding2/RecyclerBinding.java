package app.binding2;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.components.AppComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Recycler view binding.
 */
public final class RecyclerBinding {
    public final RecyclerView list;
    public final ConstraintLayout root;
    public final AppComponent toolbar;

    /**
     * Only holds references. The argument order (root, toolbar, list) differs from the
     * field order.
     */
    public RecyclerBinding(ConstraintLayout root, AppComponent toolbar, RecyclerView list) {
        this.root = root;
        this.toolbar = toolbar;
        this.list = list;
    }
}
