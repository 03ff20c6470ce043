package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.dalvaria.pngcustomer.helper.TfTextView;
import com.dalvaria.pngcustomer.model.response.ComplaintHistoryResponse;

/**
 * Base for a complaint row. The four text views are fixed at construction, while complaint may be
 * reassigned or null.
 */
public abstract class ComplaintItemBaseBinding extends ViewDataBinding {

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
     * Both the binding pass and the listeners read this field, and each checks it for null before use.
     */
    public ComplaintHistoryResponse complaint;

}
