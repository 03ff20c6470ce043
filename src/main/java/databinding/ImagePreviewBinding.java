/*
 * Binds activity_image_preview for the photo preview screen. inflate builds the tree with no
 * parent and casts its root to ConstraintLayout. The constructor then finds the toolbar include,
 * the ImageView and the confirm button by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvaria.pngcustomer.R;

import app.components.AppComponent;

/**
 * View binding of activity_image_preview: the toolbar include, the photo and the confirm
 * button.
 */
public final class ImagePreviewBinding {
    public final ConstraintLayout root;
    public final AppComponent header;
    public final ImageView ivPreview;
    public final View btnConfirm;

    private ImagePreviewBinding(ConstraintLayout root) {
        this.root = root;
        // The include in this layout has the id toolbar rather than header, as the payment and tab
        // layouts use, so the lookup uses R.id.toolbar.
        header = AppComponent.bind(root.findViewById(R.id.toolbar));
        ivPreview = root.findViewById(R.id.ivPreview);
        btnConfirm = root.findViewById(R.id.btnConfirm);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ImagePreviewBinding inflate(LayoutInflater inflater) {
        return new ImagePreviewBinding((ConstraintLayout) inflater.inflate(R.layout.activity_image_preview, null, false));
    }
}
