/*
 * Builds a bill history row binding from an inflated root. The static table assigns nineteen view
 * ids to slots 1 to 19. mapBindings fills a twenty-slot array with the root at slot 0, and six of
 * those views go to the base class. The constructor marks the binding dirty and requests a rebind.
 * executeBindings only clears that mark, so hasPendingBindings reports true from construction
 * until the first pass.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.helper.TfTextView;

import androidx.databinding.ViewDataBinding;

public final class BillHistoryItemBindingImpl extends BillHistoryItemBinding {

  // Maps view ids to their binding indices
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.txtHistoryRupees, 1);
    viewIdMap.put(R.id.txtBillDate, 2);
    viewIdMap.put(R.id.txtHistoryDates, 3);
    viewIdMap.put(R.id.tfTextView11, 4);
    viewIdMap.put(R.id.txtBillPaidAmount, 5);
    viewIdMap.put(R.id.clSelfBilling, 6);
    viewIdMap.put(R.id.imgSelfBilling, 7);
    viewIdMap.put(R.id.clUpdateProfileImage, 8);
    viewIdMap.put(R.id.imgUpload, 9);
    viewIdMap.put(R.id.billHistoryRootLayout, 10);
    viewIdMap.put(R.id.txtHistoryRupees1, 11);
    viewIdMap.put(R.id.llImage, 12);
    viewIdMap.put(R.id.imgSelfBilling1, 13);
    viewIdMap.put(R.id.imgUpload1, 14);
    viewIdMap.put(R.id.view, 15);
    viewIdMap.put(R.id.txtBillDate1, 16);
    viewIdMap.put(R.id.textView5, 17);
    viewIdMap.put(R.id.txtBillPaidAmount1, 18);
    viewIdMap.put(R.id.txtHistoryDates1, 19);
  }

  // Field values
  public long dirtyFlags = -1L;

  // Constructor
  public BillHistoryItemBindingImpl(View view) {
    // The size is 20 because slot 0 holds the root and the id table reaches slot 19.
    this(view, mapBindings(view, 20, viewIdMap));
  }

  // Views are looked up once and handed to the base constructor
  private BillHistoryItemBindingImpl(View view, Object[] allocatedBindings) {
    super(
        view,
        (AppCompatImageView) allocatedBindings[7],
        (AppCompatImageView) allocatedBindings[9],
        (TfTextView) allocatedBindings[2],
        (TfTextView) allocatedBindings[5],
        (TfTextView) allocatedBindings[3],
        (TfTextView) allocatedBindings[1]
    );

    ((ConstraintLayout) allocatedBindings[0]).setTag(null);

    // Links the root view to this binding so it can be found from the view later.
    setRootTag(view);
    // invalidate all to trigger first binding
    synchronized (this) {
      // Any nonzero value makes hasPendingBindings return true until executeBindings resets it.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // No view is updated here. Clearing the flags is the whole effect of a binding pass.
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
