/*
 * Holds the video list screen's root, toolbar component, RecyclerView and no-data text. inflate
 * inflates the layout detached from any parent and finds each view by id, while the constructor
 * only stores what it is given.
 */
package app.binding2;

import com.dalvaria.pngcustomer.R;
import android.view.View;
import android.view.LayoutInflater;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvaria.pngcustomer.helper.TfTextView;
import app.components.AppComponent;

/**
 * Plain holder for a list screen's root, toolbar, RecyclerView and no-data text. It has no binding
 * logic.
 */
public final class ActivityVideoBinding {
  public final ConstraintLayout rootLayout;

  public final AppComponent toolbar;

  public final RecyclerView recyclerView;

  public final TfTextView noDataLayout;

  public ActivityVideoBinding(ConstraintLayout rootLayout, AppComponent toolbar,
      RecyclerView recyclerView, TfTextView noDataLayout) {
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.noDataLayout = noDataLayout;
  }

  /**
   * Inflates the video list's layout (activity_video) and finds its views.
   */
  public static ActivityVideoBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_video, null, false);
    // The no-data field receives the view with id titleText. findViewById returns null when the
    // layout has no view with that id, and that null is stored unchanged.
    return new ActivityVideoBinding((ConstraintLayout) root, AppComponent.bind(root.findViewById(R.id.toolbar)),
        root.findViewById(R.id.recyclerView), root.findViewById(R.id.titleText));
  }
}
