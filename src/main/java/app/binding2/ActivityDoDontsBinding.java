/*
 * Holds the do's and don'ts screen's root, toolbar binding and WebView, all found once by inflate.
 */
package app.binding2;

import com.dalvaria.pngcustomer.R;
import android.view.View;
import android.view.LayoutInflater;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.components.AppComponent;

/**
 * Plain holder for a root layout, an AppComponent and a WebView. Fields are set once and never
 * checked for null.
 */
public final class ActivityDoDontsBinding {
  public final ConstraintLayout rootLayout;

  public final AppComponent toolbar;

  public final WebView webView;

  public ActivityDoDontsBinding(ConstraintLayout rootLayout, AppComponent toolbar,
      WebView webView) {
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  /**
   * Inflates the do's and don'ts layout (activity_do_donts) and finds its views.
   */
  public static ActivityDoDontsBinding inflate(LayoutInflater inflater) {
    // Kept as a View and cast to ConstraintLayout when passed on, so a different root type fails
    // at that cast.
    View root = inflater.inflate(R.layout.activity_do_donts, null, false);
    // There is no getRoot here; callers use rootLayout to attach the inflated tree.
    return new ActivityDoDontsBinding((ConstraintLayout) root, AppComponent.bind(root.findViewById(R.id.toolbar)),
        root.findViewById(R.id.webView));
  }
}
