/*
 * Stand-in for the PDF viewer library's OnRenderListener (android-pdf-viewer). The viewer is not served in a
 * form that runs here (it needs native pdfium, which Robolectric cannot load), so this project
 * carries a small stand-in of it.
 */
package com.github.pdfviewer.listener;

public interface OnRenderListener {
    /** Called after the first page has been laid out for drawing, with the number of pages. */
    void onInitiallyRendered(int nbPages);
}
