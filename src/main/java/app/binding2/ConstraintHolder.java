package app.binding2;

import com.dalvaria.pngcustomer.R;
import android.view.View;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.b1_2;

/**
 * Pairs a layout's ConstraintLayout with the owner object. Both fields are final and set only
 * here.
 */
public final class ConstraintHolder {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final b1_2 owner;

    // The name the FAQ screen reads the toolbar under.
    @NonNull
    public final b1_2 lifecycleOwner;

    public ConstraintHolder(@NonNull ConstraintLayout constraintLayout, @NonNull b1_2 b1_2) {
        this.container = constraintLayout;
        this.owner = b1_2;
        this.lifecycleOwner = b1_2;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return container;
    }

    /**
     * Inflates the FAQ's layout (activity_frequently_asked_question) and finds its views.
     */
    public static ConstraintHolder inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_frequently_asked_question, null, false);
        return new ConstraintHolder((ConstraintLayout) root, b1_2.g(root.findViewById(R.id.toolbar)));
    }
}
