/*
 * Stand-in for the PDF viewer library's PDFView (android-pdf-viewer, named com.github.pdfviewer by
 * the app). The real viewer renders with native pdfium, which Robolectric cannot load and which is
 * not served in a form that runs here, so this project carries a small View that reads the
 * document, counts its pages and shows a plain placeholder for the current page.
 */
package com.github.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.pdfviewer.listener.OnLoadCompleteListener;
import com.github.pdfviewer.listener.OnPageChangeListener;
import com.github.pdfviewer.listener.OnPageErrorListener;
import com.github.pdfviewer.listener.OnRenderListener;
import com.github.pdfviewer.source.DocumentSource;
import com.github.pdfviewer.source.InputStreamSource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Shows a PDF document one page at a time. A document is set up with fromStream/fromSource and
 * the returned Configurator, whose load() reads the bytes off the main thread; back on the main
 * thread the view keeps the page count, opens the default page and tells the listeners. Each page
 * is drawn as a white sheet reading "Page i of n"; a fling (sideways when swipeHorizontal, else up
 * or down) turns to the next or previous page.
 */
public class PDFView extends View {
    private static final String TAG = "PDFView";
    /** A page object; the lookahead leaves out the page tree's "/Type /Pages". */
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern STREAM = Pattern.compile("(?<!end)stream\r?\n");

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private int loadGeneration;
    private int pageCount;
    private int currentPage;
    private String failure;
    private boolean loaded;
    private boolean swipeHorizontal;
    private int spacingDp;
    private OnPageChangeListener pageChangeListener;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                float velocity = swipeHorizontal ? velocityX : velocityY;
                // Each fling turns exactly one page whatever its speed; android-pdf-viewer by
                // default scrolls its page strip by the fling's velocity.
                jumpTo(velocity < 0 ? currentPage + 1 : currentPage - 1);
                return true;
            }
        });
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(new InputStreamSource(stream));
    }

    public Configurator fromSource(DocumentSource source) {
        return new Configurator(source);
    }

    /** Pages of the loaded document; 0 before it is loaded or when it could not be read. */
    public int getPageCount() { return pageCount; }

    /** The shown page, 0-based. */
    public int getCurrentPage() { return currentPage; }

    /**
     * Shows the given page (0-based), kept inside the document. The page-change listener hears
     * of it only when the page really changes.
     */
    public void jumpTo(int page) {
        if (!loaded || pageCount == 0) return;
        int target = Math.max(0, Math.min(page, pageCount - 1));
        if (target == currentPage) return;
        currentPage = target;
        invalidate();
        if (pageChangeListener != null) pageChangeListener.onPageChanged(currentPage);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float w = getWidth(), h = getHeight();
        canvas.drawColor(Color.LTGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * density);
        if (!loaded) {
            paint.setColor(Color.DKGRAY);
            canvas.drawText(failure != null ? "Cannot open document" : "Loading…", w / 2, h / 2, paint);
            return;
        }
        // an A4-shaped sheet, as large as fits inside the spacing
        float margin = (spacingDp + 8) * density;
        float sheetW = Math.min(w - 2 * margin, (h - 2 * margin) / 1.414f);
        float sheetH = sheetW * 1.414f;
        if (sheetW <= 0) return;
        float left = (w - sheetW) / 2, top = (h - sheetH) / 2;
        paint.setColor(Color.WHITE);
        canvas.drawRect(left, top, left + sheetW, top + sheetH, paint);
        paint.setColor(Color.BLACK);
        canvas.drawText("Page " + (currentPage + 1) + " of " + pageCount, w / 2, h / 2, paint);
    }

    /**
     * Number of page objects in a PDF file. Pages written inside compressed object streams are
     * found by inflating each Flate stream when the plain text holds none.
     */
    static int countPages(byte[] pdf) throws IOException {
        String text = new String(pdf, StandardCharsets.ISO_8859_1);
        int header = text.indexOf("%PDF-");
        if (header < 0 || header > 1024) throw new IOException("Not a PDF document");
        int pages = count(text);
        if (pages == 0) {
            Matcher stream = STREAM.matcher(text);
            while (stream.find()) {
                int end = text.indexOf("endstream", stream.end());
                if (end < 0) break;
                pages += count(inflate(pdf, stream.end(), end - stream.end()));
            }
        }
        if (pages == 0) throw new IOException("The document has no pages");
        return pages;
    }

    private static int count(String text) {
        int n = 0;
        for (Matcher m = PAGE.matcher(text); m.find(); ) n++;
        return n;
    }

    /** The inflated text of a stream, or "" when it is not Flate data. */
    private static String inflate(byte[] data, int offset, int length) {
        Inflater inflater = new Inflater();
        inflater.setInput(data, offset, length);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) break;
                out.write(buffer, 0, n);
            }
        } catch (DataFormatException e) {
            return "";
        } finally {
            inflater.end();
        }
        return new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
    }

    private static byte[] readAll(DocumentSource source) throws IOException {
        try (InputStream in = source.openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }

    /** Settings for one document; load() starts reading it. */
    public class Configurator {
        private final DocumentSource source;
        private int defaultPage;
        private boolean swipe;
        private int spacing;
        private boolean antialiasing = true;
        private OnLoadCompleteListener onLoad;
        private OnPageChangeListener onPageChange;
        private OnPageErrorListener onPageError;
        private OnRenderListener onRender;

        private Configurator(DocumentSource source) {
            this.source = source;
        }

        /** Page (0-based) shown first; kept inside the document once its size is known. */
        public Configurator defaultPage(int page) { defaultPage = page; return this; }

        public Configurator swipeHorizontal(boolean horizontal) { swipe = horizontal; return this; }

        /** Space in dp around the page sheet. */
        public Configurator spacing(int dp) { spacing = dp; return this; }

        public Configurator enableAntialiasing(boolean enabled) { antialiasing = enabled; return this; }

        public Configurator onLoad(OnLoadCompleteListener listener) { onLoad = listener; return this; }

        public Configurator onPageChange(OnPageChangeListener listener) { onPageChange = listener; return this; }

        /** Kept for pages that fail to draw; the placeholder pages never do. */
        public Configurator onPageError(OnPageErrorListener listener) { onPageError = listener; return this; }

        public Configurator onRender(OnRenderListener listener) { onRender = listener; return this; }

        /**
         * Reads the document on a background thread. A later load() on the same view replaces
         * this one, whose result is then dropped. When the bytes are not a PDF with pages, the view
         * shows "Cannot open document" and no listener is called.
         */
        public void load() {
            final int generation = ++loadGeneration;
            loaded = false;
            failure = null;
            pageCount = 0;
            currentPage = 0;
            swipeHorizontal = swipe;
            spacingDp = spacing;
            // Only the placeholder text uses this; android-pdf-viewer applies the flag when
            // drawing rendered page bitmaps.
            paint.setAntiAlias(antialiasing);
            pageChangeListener = onPageChange;
            invalidate();
            new Thread(() -> {
                int pages;
                try {
                    pages = countPages(readAll(source));
                } catch (IOException | RuntimeException e) {
                    Log.e(TAG, "load pdf error", e);
                    mainHandler.post(() -> {
                        if (generation != loadGeneration) return;
                        failure = String.valueOf(e.getMessage());
                        invalidate();
                    });
                    return;
                }
                mainHandler.post(() -> {
                    if (generation != loadGeneration) return;
                    loaded = true;
                    pageCount = pages;
                    currentPage = Math.max(0, Math.min(defaultPage, pages - 1));
                    invalidate();
                    if (onLoad != null) onLoad.loadComplete(pages);
                    if (onPageChange != null) onPageChange.onPageChanged(currentPage);
                    if (onRender != null) onRender.onInitiallyRendered(pages);
                });
            }, "PDFView-load").start();
        }
    }
}
