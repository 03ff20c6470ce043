/*
 * Stand-in: the PDF viewer's OnRenderListener (com.github.pdfviewer.listener) under its
 * release-build name.
 */
package n5;

public interface c_2 extends com.github.pdfviewer.listener.OnRenderListener {
}
