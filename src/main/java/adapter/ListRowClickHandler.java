/*
 * Routes a tapped list row to the screen that owns the list. kind and target are fixed at
 * construction. onItemSelected acts only for kind 11 and passes the BillListRes to the target
 * fragment's openBillPdf. onItemClick treats target as a GenerateTicketActivity and opens
 * ComplainDetailsActivity for the ticket at that position.
 */
package adapter;

import android.content.Intent;

import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.model.response.BillListRes;
import com.dalvaria.pngcustomer.ui.complaintDetail.ComplainDetailsActivity;
import com.dalvaria.pngcustomer.ui.generateTicket.GenerateTicketActivity;
import com.dalvaria.pngcustomer.ui.home.HomeFragment;
import com.dalvaria.pngcustomer.ui.myBill.MyBillFragment;

/**
 * Receives the tap on a row of a list (the shared list adapter hands it the row). The kind picks
 * what the tap does: kind 7 is a ticket of the complaint list (target GenerateTicketActivity), which
 * opens its details screen; kind 11 is a bill of the home tab's recent bills or of the bill history,
 * whose PDF is opened by the screen that shows the list.
 */
public final class ListRowClickHandler {
    public final int kind;
    public final Object target;

    public ListRowClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** A row was tapped; item is the row's entry of the list. */
    public void onItemSelected(Object item) {
        // Every kind other than 11 ignores the selection.
        if (kind == 11) {
            BillListRes bill = (BillListRes) item;
            // Any target that is not a HomeFragment is cast to MyBillFragment.
            if (target instanceof HomeFragment) {
                ((HomeFragment) target).openBillPdf(bill);
            } else {
                ((MyBillFragment) target).openBillPdf(bill);
            }
        }
    }

    /** Kind 7: the tapped ticket opens its details screen with the ticket under "complaintDetails". */
    public void onItemClick(int position) {
        GenerateTicketActivity activity = (GenerateTicketActivity) target;
        // A position outside ticketList, such as -1, or 5 in a list of five, opens nothing.
        if (position < 0 || position >= activity.ticketList.size()) {
            return;
        }
        Intent intent = new Intent(activity, ComplainDetailsActivity.class);
        intent.putExtra("complaintDetails", activity.ticketList.get(position));
        activity.startActivity(intent);
        // Called right after startActivity so that the slide animations apply to this transition.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
