/*
 * Shows a bill as a PDF: onCreate reads the "pdfUrl" extra, puts its file name in the title, shows
 * progress and hands the URL to PdfStreamLoader. The viewer callbacks record the current page and
 * remove the progress once the document loads. The toolbar's back and download buttons go to
 * BillPdfClickListener. onDestroy cancels the coroutine scope and unregisters the download
 * receiver when one was set.
 */
package com.dalvaria.pngcustomer.ui.billPdf;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.EdgeToEdge;
import androidx.core.view.WindowInsetsControllerCompat;

import app.ui.base.BaseNavActivity;

import app.billpdf.click.BillPdfClickListener;

import app.binding.ViewBinderFactory;

import com.dalvaria.pngcustomer.R;

import app.binding2.ActivityBillPdfBinding;

import app.ui.callbacks.DownloadReceiver;
import app.ui.callbacks.PdfStreamLoader;

import files.FileNameUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import com.github.pdfviewer.listener.OnRenderListener;
import com.github.pdfviewer.listener.OnLoadCompleteListener;
import com.github.pdfviewer.listener.OnPageChangeListener;

public final class BillPDFActivity extends BaseNavActivity implements OnPageChangeListener, OnLoadCompleteListener, OnRenderListener {

    /** The page a bill opens on. */
    public static final int DEFAULT_PAGE = 0;

    public long mLastClickTime;

    /**
     * Built by the factory on the first getBinding() call, with the same instance returned
     * afterwards.
     */
    private final Lazy binding = LazyKt.lazy(new ViewBinderFactory(28, this));

    /**
     * Stays null unless a receiver is assigned, which is why onDestroy checks it before
     * unregistering.
     */
    public DownloadReceiver downloadReceiver;
    public CoroutineScope scope;
    public String pdfUrl = "";

    /**
     * Updated by the viewer through onPageChanged.
     */
    public int currentPage;


    @Override
    public final void onPageChanged(int page) {
        currentPage = page;
    }

    /** The document is read: the progress shown since the download started goes. */
    @Override
    public final void loadComplete(int nbPages) {
        dismissProgress();
    }

    @Override
    public final void onInitiallyRendered(int nbPages) {
    }




    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int color = getResources().getColor(R.color.colorPrimary, getTheme());
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(color);
        new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(true);
        EdgeToEdge.enable(this);

        setContentView(getBinding().getRoot());

        setupStatusBarOverlay(this, getBinding().getRoot());

        // CoroutineScope adds a Job when the context has none, so the cancel in onDestroy has a
        // job to cancel.
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());

        getBinding().toolbar.ivBack.setVisibility(View.VISIBLE);
        getBinding().toolbar.tvTitle.setText(getString(R.string.bill_pdf));
        getBinding().toolbar.ivAction.setVisibility(View.VISIBLE);
        getBinding().toolbar.ivOption.setVisibility(View.GONE);


        if (getIntent() != null) {
            // getStringExtra returns null when the extra is absent; the check below covers both
            // null and an empty string.
            pdfUrl = getIntent().getStringExtra("pdfUrl");
        }

        // With no URL, no progress is shown and nothing is loaded, so loadComplete never has to
        // dismiss anything.
        if (pdfUrl != null && pdfUrl.length() > 0) {
            getBinding().titleText.setText(FileNameUtils.getFileName(this, Uri.parse(pdfUrl)));
            showProgress(this);
            new PdfStreamLoader(this, 1).execute(pdfUrl);

        }


        getBinding().toolbar.ivBack.setOnClickListener(new BillPdfClickListener(this, 0));
        getBinding().toolbar.ivAction.setImageResource(R.drawable.ic_download);
        getBinding().toolbar.ivAction.setOnClickListener(new BillPdfClickListener(this, 1));


    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        CoroutineScopeKt.cancel(scope, null);
        if (downloadReceiver != null) {
            unregisterReceiver(downloadReceiver);
        }
    }


    /**
     * Cast from the lazy value; the first call creates the binding.
     */
    public final ActivityBillPdfBinding getBinding() {
        return (ActivityBillPdfBinding) binding.getValue();
    }
}
