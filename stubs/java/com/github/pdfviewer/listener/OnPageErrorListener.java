/*
 * Stand-in for the PDF viewer library's OnPageErrorListener (android-pdf-viewer). The viewer is not served in a
 * form that runs here (it needs native pdfium, which Robolectric cannot load), so this project
 * carries a small stand-in of it.
 */
package com.github.pdfviewer.listener;

public interface OnPageErrorListener {
    /** Called when a page (0-based) cannot be shown. */
    void onPageError(int page, Throwable t);
}
