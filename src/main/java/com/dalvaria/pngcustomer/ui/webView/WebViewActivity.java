/*
 * Loads the "url" extra in a WebView with JavaScript, DOM storage and image loading turned on, and
 * shows the "title" extra in the toolbar. PageLoadClient(this, 2) is set before showProgress and
 * loadUrl, so it is in place for the first page's callbacks.
 */
package com.dalvaria.pngcustomer.ui.webView;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;

import com.dalvaria.pngcustomer.R;

import app.binding2.ActivityWebViewBinding;
import app.ui.base.BaseNavActivity;
import app.ui.callbacks.PageLoadClient;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Shows a web page (rate card, quick payment, new connection, offices...) with its title in the
 * toolbar. The page's address comes under the extra "url" and the title under "title"
 * (web.WebViewLauncher puts both, and the launcher's mode under "mode"). The progress shows until
 * the page has loaded.
 */
public final class WebViewActivity extends BaseNavActivity {
    /**
     * Inflated on the first getBinding(), which onCreate makes before setContentView.
     */
    public final Lazy<ActivityWebViewBinding> bindingLazy = LazyKt.lazy(() -> ActivityWebViewBinding.inflate(getLayoutInflater()));

    public final ActivityWebViewBinding getBinding() {
        return bindingLazy.getValue();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(getBinding().layout);
        BaseNavActivity.setupStatusBarOverlay(this, getBinding().layout);
        getBinding().toolbar.tvTitle.setText(getIntent().getStringExtra("title"));
        getBinding().toolbar.ivAction.setVisibility(android.view.View.GONE);
        getBinding().toolbar.ivOption.setVisibility(android.view.View.GONE);
        // Pages that build themselves with scripts or keep state in localStorage need these two
        // settings to render.
        getBinding().webView.getSettings().setJavaScriptEnabled(true);
        getBinding().webView.getSettings().setDomStorageEnabled(true);
        getBinding().webView.getSettings().setLoadsImagesAutomatically(true);
        // Set before loadUrl so the client sees the first load's callbacks.
        getBinding().webView.setWebViewClient(new PageLoadClient(this, 2));
        showProgress(this);
        getBinding().webView.loadUrl(getIntent().getStringExtra("url"));
        getBinding().toolbar.ivBack.setOnClickListener(v -> onBackPressed());
    }
}
