/*
 * Inflates the update prompt's layout and keeps its root and two buttons as fields, so the prompt
 * code reads them without its own lookups.
 */
package alerts;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.helper.TfButton;

/**
 * View binding of the update prompt (dialog_alert): its root and its two buttons, the update
 * button first and the dismiss button second.
 */
public final class DialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final TfButton firstButton;
    public final TfButton secondButton;

    private DialogBinding(LinearLayout root, TfButton firstButton, TfButton secondButton) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Inflates the prompt's layout without a parent and binds its buttons. */
    public static DialogBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back detached, and the caller
        // decides where it goes.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.dialog_alert, null, false);
        // findViewById gives null for a missing id, and that null is stored unchecked.
        return new DialogBinding(root, root.findViewById(R.id.firstButton), root.findViewById(R.id.secondButton));
    }
}
