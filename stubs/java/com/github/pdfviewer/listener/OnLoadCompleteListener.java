/*
 * Stand-in for the PDF viewer library's OnLoadCompleteListener (android-pdf-viewer). The viewer is not served in a
 * form that runs here (it needs native pdfium, which Robolectric cannot load), so this project
 * carries a small stand-in of it.
 */
package com.github.pdfviewer.listener;

public interface OnLoadCompleteListener {
    /** Called once the document is read, with its number of pages. */
    void loadComplete(int nbPages);
}
