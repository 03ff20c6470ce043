package app.binding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.b1_2;

import com.github.pdfviewer.PDFView;
import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.helper.TfTextView;

/**
 * PDF viewer binding.
 */
public final class PdfBinding {
    public final PDFView pdfView;
    public final b1_2 lifecycleOwner;
    public final TfTextView titleText;

    public final ConstraintLayout root;

    /** The toolbar include (the same binding as lifecycleOwner). */
    public final b1_2 toolbar;

    /**
     * Only stores the views, none of them null-checked. Callers must keep the order root, pdfView,
     * lifecycleOwner, titleText.
     */
    public PdfBinding(ConstraintLayout root, PDFView pdfView, b1_2 lifecycleOwner, TfTextView titleText) {
        this.root = root;
        this.pdfView = pdfView;
        this.lifecycleOwner = lifecycleOwner;
        this.titleText = titleText;
        this.toolbar = lifecycleOwner;
    }

    public View getRoot() {
        return root;
    }

    /** Inflates the bill PDF screen's layout (activity_bill_pdf) without a parent and binds its views. */
    public static PdfBinding inflate(LayoutInflater inflater) {
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_bill_pdf, null, false);
        return new PdfBinding(root, root.findViewById(R.id.pdfView), b1_2.g(root.findViewById(R.id.toolbar)),
                root.findViewById(R.id.titleText));
    }
}
