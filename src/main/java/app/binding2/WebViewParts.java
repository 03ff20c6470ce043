package app.binding2;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.b1_2;

/**
 * Holder for the container, footer and web view of one layout, plus the owner object. All four are
 * set once and never reassigned.
 */
public final class WebViewParts {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final b1_2 owner;

    @NonNull
    public final ConstraintLayout footer;

    @NonNull
    public final WebView webView;

    public WebViewParts(@NonNull ConstraintLayout container, @NonNull b1_2 owner, @NonNull ConstraintLayout footer, @NonNull WebView webView) {
        this.container = container;
        this.owner = owner;
        this.footer = footer;
        this.webView = webView;
    }
}
