/*
 * Stand-in for the PDF viewer library's DocumentSource (android-pdf-viewer). The viewer needs
 * native pdfium, which Robolectric cannot load, so this project carries a small stand-in of it.
 */
package com.github.pdfviewer.source;

import java.io.IOException;
import java.io.InputStream;

/** Where a PDF document's bytes come from. */
public interface DocumentSource {
    /** Opens the document's bytes; the viewer reads the stream to its end and closes it. */
    InputStream openStream() throws IOException;
}
