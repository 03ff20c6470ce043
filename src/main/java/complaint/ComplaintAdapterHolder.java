package complaint;

import com.dalvaria.pngcustomer.model.response.BillListRes;
import com.dalvaria.pngcustomer.ui.home.HomeFragment;
import com.dalvaria.pngcustomer.ui.myBill.MyBillFragment;

/**
 * Receives the tap on a row of a list (the shared list adapter hands it the row's item). The kind
 * picks what the tap does; kind 11 is a bill of the home tab's recent bills or of the bill history:
 * its PDF is opened by the screen that shows the list.
 */
public final class ComplaintAdapterHolder {
    public final int kind;
    public final Object target;

    public ComplaintAdapterHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** A row was tapped; item is the row's entry of the list. */
    public void onItemSelected(Object item) {
        if (kind == 11) {
            BillListRes bill = (BillListRes) item;
            if (target instanceof HomeFragment) {
                ((HomeFragment) target).openBillPdf(bill);
            } else {
                ((MyBillFragment) target).openBillPdf(bill);
            }
        }
    }
}
