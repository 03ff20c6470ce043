package app.binding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.b1_2;

import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.helper.CustomSeekBarWithNew;
import com.dalvaria.pngcustomer.helper.TfTextView;

/**
 * View binding of the feedback screen (activity_rating). The one-letter fields are the names the
 * screen reads: a = root, b = submit button, c = toolbar, d = rating bar (also ratingBar),
 * e = question text.
 */
public final class ActivityRatingBinding {
    public final ConstraintLayout a;
    public final AppCompatButton b;
    public final b1_2 c;
    public final CustomSeekBarWithNew d;
    public final TfTextView e;
    public final CustomSeekBarWithNew ratingBar;

    private ActivityRatingBinding(ConstraintLayout root) {
        this.a = root;
        this.b = root.findViewById(R.id.btnSubmit);
        this.c = b1_2.g(root.findViewById(R.id.toolbar));
        this.d = this.ratingBar = root.findViewById(R.id.ratingBar);
        this.e = root.findViewById(R.id.txtQuestion);
    }

    public ConstraintLayout getRoot() {
        return a;
    }

    public static ActivityRatingBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_rating, null, false);
        return new ActivityRatingBinding((ConstraintLayout) root);
    }
}
