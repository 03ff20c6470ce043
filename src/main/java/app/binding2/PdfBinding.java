package app.binding2;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.b1_2;

import com.github.pdfviewer.PDFView;
import com.dalvaria.pngcustomer.helper.TfTextView;

/**
 * PDF viewer binding.
 */
public final class PdfBinding {
    public final PDFView pdfView;
    public final b1_2 lifecycleOwner;
    public final TfTextView titleText;

    public final ConstraintLayout root;

    /**
     * Only stores the views, none of them null-checked. Callers must keep the order root, pdfView,
     * lifecycleOwner, titleText.
     */
    public PdfBinding(ConstraintLayout root, PDFView pdfView, b1_2 lifecycleOwner, TfTextView titleText) {
        this.root = root;
        this.pdfView = pdfView;
        this.lifecycleOwner = lifecycleOwner;
        this.titleText = titleText;
    }
}
