/*
 * Stand-in: the PDF viewer's OnLoadCompleteListener (com.github.pdfviewer.listener) under its
 * release-build name.
 */
package n5;

public interface a_2 extends com.github.pdfviewer.listener.OnLoadCompleteListener {
}
