/*
 * Bundles the web page screen's root, toolbar component and WebView. inflate inflates the layout
 * without a parent and looks up the toolbar and WebView by id, and the constructor only stores the
 * three references.
 */
package app.binding2;

import com.dalvaria.pngcustomer.R;
import android.view.View;
import android.view.LayoutInflater;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.components.AppComponent;

/**
 * Holds three references and nothing else. No field is checked for null.
 */
public final class ActivityWebViewBinding {

    public final ConstraintLayout layout;
    public final AppComponent toolbar;
    public final WebView webView;

    public ActivityWebViewBinding(ConstraintLayout layout, AppComponent toolbar, WebView webView) {
        this.layout = layout;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    /**
     * Inflates the web page screen's layout (activity_web_view) and finds its views.
     */
    public static ActivityWebViewBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_web_view, null, false);
        // The root is cast to ConstraintLayout, so a layout with another root type throws
        // ClassCastException here.
        return new ActivityWebViewBinding((ConstraintLayout) root, AppComponent.bind(root.findViewById(R.id.toolbar)), root.findViewById(R.id.webView));
    }

}
