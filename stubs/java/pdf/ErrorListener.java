package pdf;

import com.github.pdfviewer.listener.OnRenderListener;

/** Stand-in: the PDF viewer's OnRenderListener (the render callback) under the name the bill PDF screen uses. */
public interface ErrorListener extends OnRenderListener {
}
