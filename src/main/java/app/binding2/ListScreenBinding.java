package app.binding2;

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

  public ListScreenBinding(ConstraintLayout rootLayout, androidx.lifecycle.b1_2 lifecycleOwner,
      RecyclerView recyclerView, TfTextView titleText) {
    this.rootLayout = rootLayout;
    this.lifecycleOwner = lifecycleOwner;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
