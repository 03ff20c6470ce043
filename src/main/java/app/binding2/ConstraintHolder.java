package app.binding2;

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

    public ConstraintHolder(@NonNull ConstraintLayout constraintLayout, @NonNull b1_2 b1_2) {
        this.container = constraintLayout;
        this.owner = b1_2;
    }
}
