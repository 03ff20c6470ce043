/*
 * Stand-in: the PDF viewer's OnPageChangeListener (com.github.pdfviewer.listener) under its
 * release-build name; d = onPageChanged.
 */
package n5;

public interface b_2 extends com.github.pdfviewer.listener.OnPageChangeListener {
    void d(int page);

    @Override
    default void onPageChanged(int page) {
        d(page);
    }
}
