/*
 * Wraps the included toolbar's view: bind creates the object, and the constructor looks up the
 * bar, back button, title and two icons once among the root's children, so each screen's binding
 * reaches them through its header or toolbar field.
 */
package app.components;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.helper.TfTextView;

/**
 * The view binding of the toolbar layout that the screens include (layout_toolbar): the bar, its
 * back button, title and two icons, each under its layout id.
 */
public class AppComponent {

    public final View root;
    public final ConstraintLayout linearLayout;
    public final ImageView ivBack;
    public final TfTextView tvTitle;
    public final ImageView ivAction;
    public final ImageView ivOption;

    protected AppComponent(View root) {
        this.root = root;
        linearLayout = root.findViewById(R.id.linearLayout);
        ivBack = root.findViewById(R.id.ivBack);
        tvTitle = root.findViewById(R.id.tvTitle);
        ivAction = root.findViewById(R.id.ivAction);
        ivOption = root.findViewById(R.id.ivOption);
    }

    /**
     * root must not be null, since the constructor calls findViewById on it.
     */
    public static AppComponent bind(View root) {
        return new AppComponent(root);
    }
}
