package app.binding2;

import com.dalvaria.pngcustomer.R;
import android.view.View;
import android.view.LayoutInflater;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvaria.pngcustomer.helper.TfTextView;

/**
 * Plain holder for a list screen's root, b1_2 value, RecyclerView and title. It has no binding
 * logic.
 */
public final class ListScreenBinding {
  public final ConstraintLayout rootLayout;

  public final androidx.lifecycle.b1_2 lifecycleOwner;

  public final RecyclerView recyclerView;

  public final TfTextView titleText;

  // The names the video list and its response handler read these views under.
  public final ConstraintLayout root;

  public final androidx.lifecycle.b1_2 toolbar;

  public final RecyclerView videoRecycler;

  public final TfTextView noDataLayout;

  public ListScreenBinding(ConstraintLayout rootLayout, androidx.lifecycle.b1_2 lifecycleOwner,
      RecyclerView recyclerView, TfTextView titleText) {
    this.rootLayout = rootLayout;
    this.lifecycleOwner = lifecycleOwner;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.root = rootLayout;
    this.toolbar = lifecycleOwner;
    this.videoRecycler = recyclerView;
    this.noDataLayout = titleText;
  }

  /**
   * Inflates the video list's layout (activity_video) and finds its views.
   */
  public static ListScreenBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_video, null, false);
    return new ListScreenBinding((ConstraintLayout) root, androidx.lifecycle.b1_2.g(root.findViewById(R.id.toolbar)),
        root.findViewById(R.id.recyclerView), root.findViewById(R.id.titleText));
  }
}
