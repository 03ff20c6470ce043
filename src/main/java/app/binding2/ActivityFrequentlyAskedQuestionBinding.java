/*
 * Pairs the FAQ layout's root with its toolbar binding. inflate builds the layout without a parent
 * and wraps the include found by R.id.toolbar.
 */
package app.binding2;

import com.dalvaria.pngcustomer.R;
import android.view.View;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.components.AppComponent;

/**
 * Pairs a layout's ConstraintLayout with its toolbar. Both fields are final and set only
 * here.
 */
public final class ActivityFrequentlyAskedQuestionBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppComponent toolbar;

    public ActivityFrequentlyAskedQuestionBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppComponent toolbar) {
        this.container = constraintLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return container;
    }

    /**
     * Inflates the FAQ's layout (activity_frequently_asked_question) and finds its views.
     */
    public static ActivityFrequentlyAskedQuestionBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_frequently_asked_question, null, false);
        // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
        // The @NonNull markers are annotations only, and nothing here checks for null at runtime.
        return new ActivityFrequentlyAskedQuestionBinding((ConstraintLayout) root, AppComponent.bind(root.findViewById(R.id.toolbar)));
    }
}
