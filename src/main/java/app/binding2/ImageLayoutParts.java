/*
 * Holds a constraint layout and an image view in final fields, set once by the constructor for
 * callers to read directly.
 */
package app.binding2;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageLayoutParts {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView image;

    /**
     * Both arguments are annotated non-null, and the fields keep them unchanged.
     */
    public ImageLayoutParts(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView) {
        container = constraintLayout;
        image = appCompatImageView;
    }
}
