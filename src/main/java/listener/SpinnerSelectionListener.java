/*
 * Copies the chosen row's type id into the activity as soon as the spinner reports a selection.
 * The spinner's rows must line up with activity.complaintTypes, because the position indexes that
 * list directly.
 */
package listener;

import android.view.View;
import android.widget.AdapterView;

import com.dalvaria.pngcustomer.ui.addComplaint.AddComplaintActivity;

/**
 * Selection listener of the complaint-type spinner (kind 1, the only one made): keeps the picked
 * type's ComplaintTypeId in the screen's selectedTypeIndex, which is what the complaint sends.
 * Position 0 is the blank placeholder, whose id is -1.
 */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final AddComplaintActivity activity;

    public SpinnerSelectionListener(int kind, AddComplaintActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A position outside the list leaves the previous value as it was.
        if (position >= 0 && position < activity.complaintTypes.size()) {
            activity.selectedTypeIndex = activity.complaintTypes.get(position).getComplaintTypeId();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Uses the placeholder's -1, so no selection and the blank row read alike.
        activity.selectedTypeIndex = -1;
    }
}
