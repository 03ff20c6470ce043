package app.binding2;

import android.view.View;

import a1.g_2;
import com.dalvaria.pngcustomer.helper.TfTextView;
import com.dalvaria.pngcustomer.model.response.ComplaintHistoryResponse;

/**
 * Base for a complaint row. The four text views are fixed at construction, while complaint may be
 * reassigned or null.
 */
public abstract class ComplaintItemBaseBinding extends g_2 {

    public ComplaintItemBaseBinding(View view, TfTextView txtTitle, TfTextView txtSubtitle, TfTextView txtDetail, TfTextView txtDuration) {
        super(null, view, 0);
        this.txtTitle = txtTitle;
        this.txtSubtitle = txtSubtitle;
        this.txtDetail = txtDetail;
        this.txtDuration = txtDuration;
    }

    public final TfTextView txtTitle;
    public final TfTextView txtSubtitle;
    public final TfTextView txtDetail;
    public final TfTextView txtDuration;
    /**
     * Both L and the action listeners read this field, and each checks it for null before use.
     */
    public ComplaintHistoryResponse complaint;

}
