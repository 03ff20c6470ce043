/*
 * Stand-in for the PDF viewer library's OnPageChangeListener (android-pdf-viewer). The viewer is not served in a
 * form that runs here (it needs native pdfium, which Robolectric cannot load), so this project
 * carries a small stand-in of it.
 */
package com.github.pdfviewer.listener;

/**
 * android-pdf-viewer's onPageChanged also receives the page count.
 */
public interface OnPageChangeListener {
    /** Called when the shown page changes, with the new page (0-based). */
    void onPageChanged(int page);
}
