/*
 * Supplies a rupee row binding built from views the caller has already found. dirtyFlags starts at
 * 0, and executeBindings only clears it, so no view content is set here.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.helper.TfTextView;

public final class RupeeItemBindingImpl extends RupeeItemBinding {

  // Maps view ids to their binding indices
  public static final SparseIntArray viewIdMap;

  static {
    // The constructor receives its views directly and does not consult this table.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.clRupee, 1);
    viewIdMap.put(R.id.imgRupee, 2);
    viewIdMap.put(R.id.txtHistoryRupees, 3);
    viewIdMap.put(R.id.txtBillDate, 4);
    viewIdMap.put(R.id.clUpdateProfileImage, 5);
    viewIdMap.put(R.id.viewLine, 6);
  }

  // Field values
  public long dirtyFlags;

  // Constructor
  public RupeeItemBindingImpl(View view, AppCompatImageView iconView, TfTextView titleText,
      TfTextView dateText, View dividerView) {
    super(view, iconView, titleText, dateText, dividerView);
  }

  /**
   * The lock orders this write against the read in hasPendingBindings.
   */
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
