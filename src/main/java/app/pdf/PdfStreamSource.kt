/*
 * Hands the viewer a stream that is set from outside; openStream throws an IOException while
 * inputStream is still null, so it must be set before loading.
 */
package app.pdf

import com.github.pdfviewer.source.DocumentSource
import java.io.IOException
import java.io.InputStream

/** A downloaded PDF for the viewer: the stream it is read from. */
class PdfStreamSource : DocumentSource {
    var inputStream: InputStream? = null

    override fun openStream(): InputStream = inputStream ?: throw IOException("No input stream")
}
