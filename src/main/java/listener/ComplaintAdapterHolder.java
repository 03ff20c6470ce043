package listener;

import android.content.Intent;

import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.ui.complaintDetail.ComplainDetailsActivity;
import com.dalvaria.pngcustomer.ui.generateTicket.GenerateTicketActivity;

/**
 * Row listener of the complaint list (kind 7, the only one made; target GenerateTicketActivity):
 * a tapped ticket opens its details screen with the ticket under "complaintDetails".
 */
public final class ComplaintAdapterHolder {
    public final int kind;
    public final Object target;

    public ComplaintAdapterHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onItemClick(int position) {
        GenerateTicketActivity activity = (GenerateTicketActivity) target;
        if (position < 0 || position >= activity.ticketList.size()) {
            return;
        }
        Intent intent = new Intent(activity, ComplainDetailsActivity.class);
        intent.putExtra("complaintDetails", activity.ticketList.get(position));
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
