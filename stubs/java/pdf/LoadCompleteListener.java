package pdf;

import com.github.pdfviewer.listener.OnLoadCompleteListener;

/** Stand-in: the PDF viewer's OnLoadCompleteListener (the load-complete callback) under the name the bill PDF screen uses. */
public interface LoadCompleteListener extends OnLoadCompleteListener {
}
