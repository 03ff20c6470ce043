/*
 * Writes edited text from a complaint row back into its ComplaintHistoryResponse.
 * ComplaintItemBinding builds one listener for each action code and attaches each one as the text
 * watcher of a single view. When that view's text changes, onChange reads the text and calls the
 * matching setter on the binding's complaint. It does nothing while complaint is null.
 */
package app.binding2;

import com.dalvaria.pngcustomer.model.response.ComplaintHistoryResponse;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ComplaintActionListener implements InverseBindingListener {
    /**
     * Selects which view onChange reads and which setter it calls. The value is fixed at
     * construction.
     */
    public final int actionType;
    public final ComplaintItemBinding binding;

    public ComplaintActionListener(ComplaintItemBinding binding, int actionType) {

        this.actionType = actionType;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        String newComplaintStatus;
        long newComplaintNumber;
        // Codes 0, 1 and 2 pick the title, subtitle and detail views. Any other code handles the
        // duration view.
        switch (actionType) {
            case 0:
                ComplaintItemBinding complaintStatus = binding;
                newComplaintStatus = TextViewBindingAdapter.getTextString(complaintStatus.txtTitle);
                if (complaintStatus.complaint != null) {
                    complaintStatus.complaint.setComplaintStatus(newComplaintStatus);
                }
                break;
            case 1:
                ComplaintItemBinding binding = this.binding;
                newComplaintStatus = TextViewBindingAdapter.getTextString(binding.txtSubtitle);
                if (binding.complaint != null) {
                    binding.complaint.setComplaint(newComplaintStatus);
                }
                break;
            case 2:
                ComplaintItemBinding binding1 = this.binding;
                newComplaintStatus = TextViewBindingAdapter.getTextString(binding1.txtDetail);
                if (binding1.complaint != null) {
                    binding1.complaint.setCompaintDate(newComplaintStatus);
                }
                break;
            default:
                ComplaintItemBinding binding2 = this.binding;
                String value = TextViewBindingAdapter.getTextString(binding2.txtDuration);
                ComplaintHistoryResponse complaint = binding2.complaint;
                if (complaint != null) {
                    long accessor = complaint.getComplaintNumber();
                    // A non-numeric edit keeps the current number. For example, "42" stores 42,
                    // while "4a" throws, the exception is caught, and the old value is stored
                    // back.
                    try {
                        newComplaintNumber = Long.parseLong(value);
                    } catch (NumberFormatException e) {
                        newComplaintNumber = accessor;
                    }
                    complaint.setComplaintNumber(newComplaintNumber);
                }
        }
    }

}
