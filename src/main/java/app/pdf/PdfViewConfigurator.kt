/*
 * Collects the options of one PDF view as mutable fields and applies them in a single builder
 * chain ending in load() when configure is called. Fields must be set before that call, since
 * later changes are not seen.
 */
package app.pdf

import com.github.pdfviewer.PDFView
import com.github.pdfviewer.listener.OnLoadCompleteListener
import com.github.pdfviewer.listener.OnPageChangeListener
import com.github.pdfviewer.listener.OnPageErrorListener
import com.github.pdfviewer.listener.OnRenderListener
import com.github.pdfviewer.source.DocumentSource

/** The viewer settings of one document; configure() hands them to the view and loads it. */
class PdfViewConfigurator(private val pdfView: PDFView, private val source: DocumentSource) {
    var page = 0
    var onPageChange: OnPageChangeListener? = null
    var swipeHorizontal = false
    var onLoad: OnLoadCompleteListener? = null
    var onPageError: OnPageErrorListener? = null
    /** Space in dp around the page. */
    var pinchZoom = 0
    var onRender: OnRenderListener? = null
    var antiAliasing = true

    /**
     * The defaults open page 0, swipe vertically, render antialiased and leave every listener
     * null; pinchZoom goes to spacing, so 0 means no gap between pages.
     */
    fun configure() {
        pdfView.fromSource(source)
            .defaultPage(page)
            .onPageChange(onPageChange)
            .swipeHorizontal(swipeHorizontal)
            .onLoad(onLoad)
            .onPageError(onPageError)
            .spacing(pinchZoom)
            .onRender(onRender)
            .enableAntialiasing(antiAliasing)
            .load()
    }
}
