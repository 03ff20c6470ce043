package app.binding2;

import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.b1_2;

/**
 * Holds three references and nothing else. No field is checked for null.
 */
public final class WebContainer {

    public final ConstraintLayout layout;
    public final b1_2 lifecycleOwner;
    public final WebView webView;

    public WebContainer(ConstraintLayout layout, b1_2 lifecycleOwner, WebView webView) {
        this.layout = layout;
        this.lifecycleOwner = lifecycleOwner;
        this.webView = webView;
    }

}
