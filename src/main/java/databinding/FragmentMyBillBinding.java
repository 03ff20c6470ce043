/*
 * Binds fragment_my_bill for the bill history tab. inflate creates the tree with no parent, and
 * the constructor looks up the header include and the bill RecyclerView once, by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.components.AppComponent;

import com.dalvaria.pngcustomer.R;

/** View binding of the bill history tab (fragment_my_bill): the toolbar include and the bill list. */
public final class FragmentMyBillBinding implements ViewBinding {
    public final View root;
    public final AppComponent header;
    public final RecyclerView billList;

    private FragmentMyBillBinding(View root) {
        this.root = root;
        header = AppComponent.bind(root.findViewById(R.id.header));
        // The list gets no layout manager or adapter here; the tab must set both before any rows
        // can appear.
        billList = root.findViewById(R.id.billList);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Inflates fragment_my_bill without a parent and binds its views. */
    public static FragmentMyBillBinding inflate(LayoutInflater inflater) {
        return new FragmentMyBillBinding(inflater.inflate(R.layout.fragment_my_bill, null, false));
    }
}
