package pdf;

import com.github.pdfviewer.listener.OnPageChangeListener;

/** Stand-in: the PDF viewer's OnPageChangeListener (the page-change callback) under the name the bill PDF screen uses. */
public interface PageChangeListener extends OnPageChangeListener {
}
