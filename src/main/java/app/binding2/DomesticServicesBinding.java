package app.binding2;

import com.dalvaria.pngcustomer.R;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.components.AppComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for a screen with a RecyclerView and a toolbar.
 */
public abstract class DomesticServicesBinding extends ViewDataBinding {

  public static final int DEFAULT_STATE = 0;

  public final RecyclerView recyclerView;

  public final AppComponent toolbar;

  // The name the Domestic PNG screen reads the root under.
  public final View rootView;

  /**
   * Note the order: toolbar comes before recyclerView here, but the fields are assigned the
   * other way round.
   */
  public DomesticServicesBinding(View view, AppComponent toolbar,
      RecyclerView recyclerView) {
    super(null, view, 0);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.rootView = view;
  }

  /**
   * Inflates the Domestic PNG layout (activity_domestic_png) and binds it.
   */
  public static DomesticServicesBinding inflate(LayoutInflater inflater) {
    return new DomesticServicesBindingImpl(inflater.inflate(R.layout.activity_domestic_png, null, false));
  }
}
