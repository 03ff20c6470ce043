/*
 * Binds fragment_menu for the menu tab. inflate builds the view tree without a parent, and the
 * constructor resolves the header include and all eighteen entries in one pass, so every field is
 * set before the binding is handed out. The entries are plain Views, which leaves them open only
 * to View members such as click listeners. Their numbering follows the field order, with menuItem0
 * first.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.components.AppComponent;

import com.dalvaria.pngcustomer.R;

/**
 * View binding of the menu tab (fragment_menu): the toolbar include and the eighteen entries,
 * menuItem0 to menuItem17, in the order MenuItemClickListener numbers them.
 */
public final class FragmentMenuBinding implements ViewBinding {
    public final View root;
    public final AppComponent header;
    public final View menuItem0, menuItem1, menuItem2, menuItem3, menuItem4, menuItem5, menuItem6, menuItem7, menuItem8,
            menuItem9, menuItem10, menuItem11, menuItem12, menuItem13, menuItem14, menuItem15, menuItem16, menuItem17;

    private FragmentMenuBinding(View root) {
        this.root = root;
        // AppComponent.bind gets whatever findViewById returns for R.id.header, which is null if
        // fragment_menu has no view with that id.
        header = AppComponent.bind(root.findViewById(R.id.header));
        // Ids menuItem0 to menuItem17 map one to one onto the fields. Adding an entry therefore
        // means a new id in the layout, a new field and a new lookup line here.
        menuItem0 = root.findViewById(R.id.menuItem0);
        menuItem1 = root.findViewById(R.id.menuItem1);
        menuItem2 = root.findViewById(R.id.menuItem2);
        menuItem3 = root.findViewById(R.id.menuItem3);
        menuItem4 = root.findViewById(R.id.menuItem4);
        menuItem5 = root.findViewById(R.id.menuItem5);
        menuItem6 = root.findViewById(R.id.menuItem6);
        menuItem7 = root.findViewById(R.id.menuItem7);
        menuItem8 = root.findViewById(R.id.menuItem8);
        menuItem9 = root.findViewById(R.id.menuItem9);
        menuItem10 = root.findViewById(R.id.menuItem10);
        menuItem11 = root.findViewById(R.id.menuItem11);
        menuItem12 = root.findViewById(R.id.menuItem12);
        menuItem13 = root.findViewById(R.id.menuItem13);
        menuItem14 = root.findViewById(R.id.menuItem14);
        menuItem15 = root.findViewById(R.id.menuItem15);
        menuItem16 = root.findViewById(R.id.menuItem16);
        menuItem17 = root.findViewById(R.id.menuItem17);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Inflates fragment_menu without a parent and binds its views. */
    public static FragmentMenuBinding inflate(LayoutInflater inflater) {
        return new FragmentMenuBinding(inflater.inflate(R.layout.fragment_menu, null, false));
    }
}
