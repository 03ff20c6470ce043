/*
 * Holds the bill PDF screen's root and its three views. inflate builds the layout and looks the
 * views up once, so the screen reaches them through fields.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.components.AppComponent;

import com.github.pdfviewer.PDFView;
import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.helper.TfTextView;

/**
 * PDF viewer binding.
 */
public final class ActivityBillPdfBinding {
    public final PDFView pdfView;
    public final AppComponent toolbar;
    public final TfTextView titleText;

    public final ConstraintLayout root;

    /**
     * Only stores the views, none of them null-checked. Callers must keep the order root, pdfView,
     * toolbar, titleText.
     */
    public ActivityBillPdfBinding(ConstraintLayout root, PDFView pdfView, AppComponent toolbar, TfTextView titleText) {
        this.root = root;
        this.pdfView = pdfView;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    /**
     * Returns the root built by inflate, the view that holds the other three.
     */
    public View getRoot() {
        return root;
    }

    /** Inflates the bill PDF screen's layout (activity_bill_pdf) without a parent and binds its views. */
    public static ActivityBillPdfBinding inflate(LayoutInflater inflater) {
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_bill_pdf, null, false);
        // Each findViewById gives null for a missing id. For the toolbar, that null goes into
        // AppComponent.bind; for the other views it is stored as is.
        return new ActivityBillPdfBinding(root, root.findViewById(R.id.pdfView), AppComponent.bind(root.findViewById(R.id.toolbar)),
                root.findViewById(R.id.titleText));
    }
}
