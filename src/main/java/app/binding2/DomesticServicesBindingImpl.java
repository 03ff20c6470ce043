package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvaria.pngcustomer.R;

import app.components.AppComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps the toolbar and list slots but binds no data.
 */
public final class DomesticServicesBindingImpl extends DomesticServicesBinding {

  // Maps view ids to their binding indices
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.toolbar, 1);
    viewIdMap.put(R.id.domesticRv, 2);
  }

  // Field values
  public long dirtyFlags = -1L;

  // Constructor
  public DomesticServicesBindingImpl(View view) {
    // The count of 3 must stay above the highest mapped index, 2.
    this(view, mapBindings(view, 3, viewIdMap));
  }

  // Views are looked up once and handed to the base constructor
  private DomesticServicesBindingImpl(View view, Object[] allocatedBindings) {
    // Slot 1 is null-checked before AppComponent.bind is called. Slot 2 is cast directly and throws
    // ClassCastException if the view is not a RecyclerView.
    super(
        view,
        allocatedBindings[1] != null ? AppComponent.bind((View) allocatedBindings[1]) : null,
        (RecyclerView) allocatedBindings[2]
    );

    ((ConstraintLayout) allocatedBindings[0]).setTag(null);

    setRootTag(view);
    // invalidate all to trigger first binding
    synchronized (this) {
      // Any non-zero value keeps hasPendingBindings true until the first pass clears it.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }
}
