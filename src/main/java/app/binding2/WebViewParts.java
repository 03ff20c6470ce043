/*
 * Groups the views of a web-view layout, a container, an AppComponent toolbar, a footer layout and
 * the WebView, into final fields fixed by the constructor. Callers can then reach each view
 * without looking it up.
 */
package app.binding2;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.components.AppComponent;

public final class WebViewParts {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppComponent toolbar;

    @NonNull
    public final ConstraintLayout footer;

    @NonNull
    public final WebView webView;

    /**
     * All four arguments are annotated non-null and are stored as given.
     */
    public WebViewParts(@NonNull ConstraintLayout container, @NonNull AppComponent toolbar, @NonNull ConstraintLayout footer, @NonNull WebView webView) {
        this.container = container;
        this.toolbar = toolbar;
        this.footer = footer;
        this.webView = webView;
    }
}
