package app.binding2;

import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.component.AppComponent;

/**
 * Plain holder for a root layout, an AppComponent and a WebView. Fields are set once and never
 * checked for null.
 */
public final class WebContentBinding {
  public final ConstraintLayout rootLayout;

  public final AppComponent contentModel;

  public final WebView webView;

  public WebContentBinding(ConstraintLayout rootLayout, AppComponent contentModel,
      WebView webView) {
    this.rootLayout = rootLayout;
    this.contentModel = contentModel;
    this.webView = webView;
  }
}
