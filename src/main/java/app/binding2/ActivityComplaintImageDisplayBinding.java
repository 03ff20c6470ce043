/*
 * Holds the root, toolbar binding, PDFView and WebView of activity_complaint_image_display.
 * inflate builds the layout without a parent, finds the views by id and passes them to the
 * constructor. Callers then load content into those views.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvaria.pngcustomer.R;
import com.github.pdfviewer.PDFView;
import app.components.AppComponent;

/**
 * Plain holder for a screen's PDFView and WebView. The constructor assigns each field once and
 * does not check for null.
 */
public final class ActivityComplaintImageDisplayBinding {
  public final ConstraintLayout rootLayout;

  public final AppComponent toolbar;

  public final PDFView pdfView;

  public final WebView webView;

  public ActivityComplaintImageDisplayBinding(ConstraintLayout rootLayout, AppComponent toolbar,
      PDFView pdfView, WebView webView) {
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.pdfView = pdfView;
    this.webView = webView;
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /** Inflates activity_complaint_image_display; the toolbar is the include "toolbar". */
  public static ActivityComplaintImageDisplayBinding inflate(LayoutInflater inflater) {
    // The cast requires the root of that layout to be a ConstraintLayout.
    ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_complaint_image_display, null, false);
    // A missing id makes findViewById return null, and that null is stored as the field's value.
    return new ActivityComplaintImageDisplayBinding(root, AppComponent.bind(root.findViewById(R.id.toolbar)),
        root.findViewById(R.id.pdfView), root.findViewById(R.id.webView));
  }
}
