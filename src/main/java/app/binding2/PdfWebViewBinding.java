package app.binding2;

import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.pdfviewer.PDFView;

/**
 * Plain holder for a screen's PDFView and WebView. The constructor assigns each field once and
 * does not check for null.
 */
public final class PdfWebViewBinding {
  public final ConstraintLayout rootLayout;

  public final androidx.lifecycle.b1_2 lifecycleOwner;

  public final PDFView pdfView;

  public final WebView webView;

  public PdfWebViewBinding(ConstraintLayout rootLayout, androidx.lifecycle.b1_2 lifecycleOwner,
      PDFView pdfView, WebView webView) {
    this.rootLayout = rootLayout;
    this.lifecycleOwner = lifecycleOwner;
    this.pdfView = pdfView;
    this.webView = webView;
  }
}
