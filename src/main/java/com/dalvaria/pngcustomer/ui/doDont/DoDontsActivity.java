/*
 * Shows a web page whose URL is read from stored preferences under "doDontsURL", under a toolbar
 * that has only a back icon and the do's and don'ts title. The view binding is built lazily, and
 * onCreate makes its root the content before it sets up the toolbar and the WebView. Back finishes
 * the screen with a slide-back animation.
 */
package com.dalvaria.pngcustomer.ui.doDont;

import app.ui.base.BaseNavActivity;
import app.ui.callbacks.PageLoadClient;
import app.binding.ClickHandler;
import app.binding.ViewBinderFactory;
import app.binding2.ActivityDoDontsBinding;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.EdgeToEdge;

import com.dalvaria.pngcustomer.R;

import prefs.PrefsUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DoDontsActivity extends BaseNavActivity {
    public static final int DEFAULT = 0;
    public long timestamp;
    /**
     * The factory runs on the first getValue call; later calls, and so every getBinding call,
     * return that same binding.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new ViewBinderFactory(9, this));

    public final ActivityDoDontsBinding getBinding() {
        return (ActivityDoDontsBinding) bindingLazy.getValue();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
        // Set after finish so the closing screen slides out to the right while the one beneath
        // slides in from the left.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        setContentView(getBinding().rootLayout);
        ConstraintLayout rootLayout = getBinding().rootLayout;
        BaseNavActivity.setupStatusBarOverlay(this, rootLayout);
        getBinding().toolbar.ivBack.setVisibility(View.VISIBLE);
        getBinding().toolbar.tvTitle.setText(getString(R.string.do_s_amp_don_t_of_png));
        getBinding().toolbar.ivAction.setVisibility(View.GONE);
        getBinding().toolbar.ivOption.setVisibility(View.GONE);
        getBinding().webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        getBinding().webView.getSettings().setJavaScriptEnabled(true);
        getBinding().webView.getSettings().setDatabaseEnabled(true);
        getBinding().webView.getSettings().setDomStorageEnabled(true);
        getBinding().webView.getSettings().setAllowFileAccess(true);
        getBinding().webView.getSettings().setLoadsImagesAutomatically(true);
        // Set before loadUrl so the first load already goes through this client.
        getBinding().webView.setWebViewClient(new PageLoadClient(this, 1));
        PrefsUtils.getString(this, "doDontsURL");
        // Only load the page when a URL has been stored
        if (PrefsUtils.getString(this, "doDontsURL").length() > 0) {
            getBinding().webView.loadUrl(PrefsUtils.getString(this, "doDontsURL"));
        }
        getBinding().toolbar.ivBack.setOnClickListener(new ClickHandler(4, this));
    }
}
