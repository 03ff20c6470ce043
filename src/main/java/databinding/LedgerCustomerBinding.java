/*
 * Binds activity_ledger_customer for the ledger screen. inflate builds the tree with no parent and
 * casts its root to ConstraintLayout, and the constructor finds the toolbar include and the
 * RecyclerView by id.
 */
package databinding;

import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvaria.pngcustomer.R;

import app.components.AppComponent;

/**
 * View binding of activity_ledger_customer: the toolbar include and the ledger list.
 */
public final class LedgerCustomerBinding {
    public final ConstraintLayout root;
    public final AppComponent header;
    public final RecyclerView ledgerRecycler;

    private LedgerCustomerBinding(ConstraintLayout root) {
        this.root = root;
        header = AppComponent.bind(root.findViewById(R.id.toolbar));
        // The ledger list is bound bare; the screen must set its layout manager and adapter.
        ledgerRecycler = root.findViewById(R.id.ledgerRecycler);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static LedgerCustomerBinding inflate(LayoutInflater inflater) {
        return new LedgerCustomerBinding((ConstraintLayout) inflater.inflate(R.layout.activity_ledger_customer, null, false));
    }
}
