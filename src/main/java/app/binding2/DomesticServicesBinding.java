package app.binding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseBinding;

/**
 * Abstract base for a screen with a RecyclerView and a b1_2 value.
 */
public abstract class DomesticServicesBinding extends BaseBinding {

  public static final int DEFAULT_STATE = 0;

  public final RecyclerView recyclerView;

  public final androidx.lifecycle.b1_2 lifecycleOwner;

  /**
   * Note the order: lifecycleOwner comes before recyclerView here, but the fields are assigned the
   * other way round.
   */
  public DomesticServicesBinding(View view, androidx.lifecycle.b1_2 lifecycleOwner,
      RecyclerView recyclerView) {
    super(null, view, 0);
    this.recyclerView = recyclerView;
    this.lifecycleOwner = lifecycleOwner;
  }
}
