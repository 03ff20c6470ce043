/*
 * Holds the feedback screen's views, each found once by id on an inflated root, with the toolbar
 * wrapped through AppComponent.bind. The constructor is private, so inflate is the only way to
 * build it. getRoot returns the same root every time.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.components.AppComponent;

import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.helper.CustomSeekBarWithNew;
import com.dalvaria.pngcustomer.helper.TfTextView;

/**
 * View binding of the feedback screen (activity_rating): the root, the submit button, the
 * toolbar, the rating bar and the question text.
 */
public final class ActivityRatingBinding {
    public final ConstraintLayout root;
    public final AppCompatButton btnSubmit;
    public final AppComponent toolbar;
    public final CustomSeekBarWithNew ratingBar;
    public final TfTextView txtQuestion;

    private ActivityRatingBinding(ConstraintLayout root) {
        this.root = root;
        this.btnSubmit = root.findViewById(R.id.btnSubmit);
        this.toolbar = AppComponent.bind(root.findViewById(R.id.toolbar));
        this.ratingBar = root.findViewById(R.id.ratingBar);
        this.txtQuestion = root.findViewById(R.id.txtQuestion);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityRatingBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the inflated root is returned unattached. The
        // cast below throws ClassCastException if that root is not a ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_rating, null, false);
        return new ActivityRatingBinding((ConstraintLayout) root);
    }
}
