/*
 * Stand-in for the PDF viewer library's InputStreamSource (android-pdf-viewer). The viewer needs
 * native pdfium, which Robolectric cannot load, so this project carries a small stand-in of it.
 */
package com.github.pdfviewer.source;

import java.io.IOException;
import java.io.InputStream;

/** A document read from a stream the caller has already opened. */
public class InputStreamSource implements DocumentSource {
    private final InputStream inputStream;

    public InputStreamSource(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    @Override
    public InputStream openStream() throws IOException {
        if (inputStream == null) throw new IOException("No input stream");
        return inputStream;
    }
}
