/*
 * Shows one complaint attachment named by the intent extras "complaintImageUrl" and
 * "complaintNumber". The MIME type derived from the URL's extension decides the view: pdfView,
 * loaded by PdfStreamLoader behind a progress indicator, or webView for png, jpeg and jpg. As the
 * PDF view's listener, the activity stores the current page on page changes and dismisses the
 * progress on load completion. The back and download toolbar buttons go to
 * ComplaintImageClickListener with codes 0 and 1. onDestroy cancels the coroutine scope and
 * unregisters a download receiver if one was set.
 */
package com.dalvaria.pngcustomer.ui.complaintImageDisplay;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.SoftwareKeyboardControllerCompat;

import com.dalvaria.pngcustomer.R;

import app.ui.callbacks.ComplaintImageClickListener;
import app.ui.callbacks.PdfStreamLoader;
import app.ui.callbacks.DownloadReceiver;
import app.ui.callbacks.PageLoadClient;
import app.ui.callbacks.MoveTouchListener;

import app.binding.ViewBinderFactory;

import kotlin.jvm.internal.Intrinsics;

import com.github.pdfviewer.listener.OnLoadCompleteListener;
import com.github.pdfviewer.listener.OnPageChangeListener;
import com.github.pdfviewer.listener.OnRenderListener;

import insets.WindowControllerLegacy;
import insets.WindowControllerApi26;
import insets.WindowControllerApi30;

import app.binding2.ActivityComplaintImageDisplayBinding;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import app.ui.base.BaseNavActivity;

import kotlin.Lazy;
import kotlin.LazyKt;


public final class ComplaintImageDisplayActivity extends BaseNavActivity implements OnPageChangeListener, OnLoadCompleteListener, OnRenderListener {
    public final Lazy bindingLazy;
    public final String imageMimeType;
    public final String pdfMimeType;
    public String anyMimeType;
    public CoroutineScope scope;
    /**
     * Stays null unless assigned from outside this class, and onDestroy unregisters it only when
     * it is non-null.
     */
    public DownloadReceiver receiver;
    /**
     * Updated by onPageChanged as the PDF view reports page changes.
     */
    public int pageIndex;
    public long lastClickTime;
    public String imageUrl;
    /**
     * Read from the intent in onCreate, and it is 0 when the extra is absent.
     */
    public long complaintNumber;

    /** Class-init constant that MoveTouchListener's R8 leftover reads. */
    public static final int initialValue = 0;

    public ComplaintImageDisplayActivity() {
        this.imageMimeType = "image/*";
        this.pdfMimeType = "application/pdf";
        this.anyMimeType = "*/*";
        this.imageUrl = "";
        ViewBinderFactory factory = new ViewBinderFactory(5, this);
        this.bindingLazy = LazyKt.lazy(factory);
    }

    /**
     * Takes the text after the last dot as the extension. For example, ".../doc.pdf" gives "pdf",
     * which maps to "application/pdf". With no dot, lastIndexOf gives -1, so the whole URL becomes
     * the extension and usually maps to null. "a.jpg?x=1" gives "jpg?x=1", which also has no
     * mapping. Any exception, such as a null URL, is logged and returns null.
     */
    public static String getMimeType(String url) {
        try {
            String extension = url.substring(url.lastIndexOf(".") + 1, url.length());
            Log.i("extension", "ext : ".concat(extension));
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public final ActivityComplaintImageDisplayBinding getBinding() {
        return (ActivityComplaintImageDisplayBinding) this.bindingLazy.getValue();
    }

    @Override
    public final void onPageChanged(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * The PDF is read: the progress shown before the download is closed.
     */
    @Override
    public final void loadComplete(int pageCount) {
        dismissProgress();
    }

    @Override
    public final void onInitiallyRendered(int pageCount) {
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();

        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int color = getResources().getColor(R.color.colorPrimary, getTheme());
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(color);
        View decorView = getWindow().getDecorView();
        SoftwareKeyboardControllerCompat keyboardController = new SoftwareKeyboardControllerCompat(decorView);
        int sdkInt = Build.VERSION.SDK_INT;
        insets.WindowController insetsController;
        if (sdkInt >= 30) {
            WindowControllerApi30 controller30 = new WindowControllerApi30(window.getInsetsController(), keyboardController);
            insetsController = controller30;
            controller30.window = window;
        } else {
            insetsController = sdkInt >= 26 ? new WindowControllerApi26(window, keyboardController) : new WindowControllerLegacy(window, keyboardController);
        }
        // Light status bar appearance
        insetsController.setAppearanceLightStatusBars(true);
        androidx.activity.EdgeToEdge.enable(this);
        this.setContentView(this.getBinding().getRoot());
        ConstraintLayout root = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        BaseNavActivity.setupStatusBarOverlay(this, root);
        this.getBinding().toolbar.ivOption.setVisibility(View.GONE);
        ConstraintLayout toolbar = this.getBinding().toolbar.linearLayout;
        int newColors = this.getResources().getColor(R.color.colorPrimary, this.getTheme());
        toolbar.setBackgroundTintList(ColorStateList.valueOf(newColors));
        // The scope is created only here. onDestroy reads it and throws through Intrinsics if
        // onCreate never got this far.
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        // imageUrl keeps its "" default when the extra is missing.
        if (this.getIntent().getStringExtra("complaintImageUrl") != null) {
            this.imageUrl = this.getIntent().getStringExtra("complaintImageUrl");
        }

        this.complaintNumber = this.getIntent().getLongExtra("complaintNumber", 0L);
        // For example, complaintNumber 42 gives the title "Complaint - 42".
        this.getBinding().toolbar.tvTitle.setText("Complaint - " + this.complaintNumber);
        // PDFs go to pdfView and images to webView. Both views are toggled so only one is
        // visible.
        if (Intrinsics.areEqual(getMimeType(this.imageUrl), this.pdfMimeType)) {
            this.getBinding().webView.setVisibility(View.GONE);
            this.getBinding().pdfView.setVisibility(View.VISIBLE);
            // The progress indicator is shown before the load starts and is dismissed in
            // loadComplete, so an empty URL starts neither.
            if (this.imageUrl != null && this.imageUrl.length() != 0) {
                showProgress(this);
                // The loader is handed this activity and receives the URL as its only argument.
                PdfStreamLoader loader = new PdfStreamLoader(this, 0);
                loader.execute(new String[]{this.imageUrl});
            }
        } else if (Intrinsics.areEqual(getMimeType(this.imageUrl), "image/png") || Intrinsics.areEqual(getMimeType(this.imageUrl), "image/jpeg") || Intrinsics.areEqual(getMimeType(this.imageUrl), "image/jpg")) {
            this.getBinding().pdfView.setVisibility(View.GONE);
            this.getBinding().webView.setVisibility(View.VISIBLE);
            this.getBinding().webView.setBackgroundColor(Color.TRANSPARENT);
            this.getBinding().webView.getSettings().setJavaScriptEnabled(true);
            this.getBinding().webView.setHorizontalScrollBarEnabled(false);
            this.getBinding().webView.setVerticalScrollBarEnabled(false);
            this.getBinding().webView.setScrollContainer(false);
            this.getBinding().webView.setOnTouchListener(new MoveTouchListener());
            // Overview mode combined with a wide viewport makes the WebView zoom out so the image
            // fits the screen width.
            this.getBinding().webView.getSettings().setLoadWithOverviewMode(true);
            this.getBinding().webView.getSettings().setUseWideViewPort(true);
            this.getBinding().webView.setWebViewClient(new PageLoadClient(this, 0));
            this.getBinding().webView.loadUrl(this.imageUrl);
        }

        this.getBinding().toolbar.ivBack.setOnClickListener(new ComplaintImageClickListener(this, 0));
        // The action icon is replaced with the download drawable, and its click goes to the
        // listener with code 1.
        this.getBinding().toolbar.ivAction.setImageResource(R.drawable.ic_download);
        this.getBinding().toolbar.ivAction.setOnClickListener(new ComplaintImageClickListener(this, 1));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CoroutineScope currentScope = this.scope;
        if (currentScope == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scope");
            currentScope = null;
        }

        // Cancelling the main-thread scope ends any coroutine still running in it.
        CoroutineScopeKt.cancel(currentScope, null);
        DownloadReceiver downloadReceiver = this.receiver;
        if (downloadReceiver != null) {
            this.unregisterReceiver(downloadReceiver);
        }
    }
}
