/*
 * Routes WebView page events to the activity owning the WebView, with kind choosing it: 0 for
 * ComplaintImageDisplayActivity, 1 for DoDontsActivity, 2 for WebViewActivity and 3 for
 * PaymentActivity. Host is cast inside each callback, so a host of another type throws
 * ClassCastException only when the matching case runs. For kinds 0 to 2 the callbacks show and
 * hide a progress indicator; for kind 3 they track currentUrl, dismiss progress on error and
 * intercept the cancel URL. Callbacks without a case for a kind fall back to the WebViewClient
 * defaults.
 */
package app.ui.callbacks;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.ui.complaintImageDisplay.ComplaintImageDisplayActivity;
import com.dalvaria.pngcustomer.ui.doDont.DoDontsActivity;
import com.dalvaria.pngcustomer.ui.payBill.PaymentActivity;
import com.dalvaria.pngcustomer.ui.webView.WebViewActivity;

import app.ui.base.BaseNavActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PageLoadClient extends WebViewClient {
    /**
     * Values above 3 behave like 3 in the callbacks whose default branch is the payment branch,
     * and like the WebViewClient default in the others.
     */
    public final int kind;

    public final BaseNavActivity host;

    public PageLoadClient(BaseNavActivity host, int kind) {

        this.kind = kind;

        this.host = host;

    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        switch (this.kind) {
            case 0:
                ComplaintImageDisplayActivity complaintImageDisplayActivity = (ComplaintImageDisplayActivity) host;

                complaintImageDisplayActivity.dismissProgress();
                return;
            case 1:
                DoDontsActivity doDontsActivity = (DoDontsActivity) host;

                doDontsActivity.dismissProgress();
                return;
            case 2:

                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                WebViewActivity webViewActivity = (WebViewActivity) host;

                webViewActivity.dismissProgress();
                Log.e("pageFinished", url);
                return;
            default:

                // Reached for kind 3 and any larger value; the finished URL overwrites the one
                // stored when the page started.
                PaymentActivity paymentActivity = (PaymentActivity) host;
                paymentActivity.currentUrl = url;
                return;
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap bitmap) {
        switch (this.kind) {
            case 0:

                ComplaintImageDisplayActivity complaintImageDisplayActivity = (ComplaintImageDisplayActivity) host;

                // A finishing activity gets no progress indicator, so none is left showing after
                // it closes.
                if (!complaintImageDisplayActivity.isFinishing()) {
                    try {
                        complaintImageDisplayActivity.showProgress(complaintImageDisplayActivity);
                        return;
                    } catch (WindowManager.BadTokenException unused) {
                        return;
                    }
                }
                return;
            case 1:
                DoDontsActivity doDontsActivity = (DoDontsActivity) host;

                if (!doDontsActivity.isFinishing()) {
                    try {
                        doDontsActivity.showProgress(doDontsActivity);
                        return;
                    } catch (WindowManager.BadTokenException unused) {
                        return;
                    }
                }
                return;
            // Covers kind 2 and values above 3, which keep the default behaviour when a page
            // starts.
            default:
                super.onPageStarted(view, url, bitmap);
                return;
            case 3:
                PaymentActivity paymentActivity = (PaymentActivity) host;

                paymentActivity.currentUrl = url;
                return;
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        switch (this.kind) {
            case 0:
                ComplaintImageDisplayActivity activity = (ComplaintImageDisplayActivity) host;
                // Kind 0 lets the base class handle the error first, then hides the progress
                // indicator.
                super.onReceivedError(view, request, error);

                activity.dismissProgress();
                return;
            case 1:
                DoDontsActivity doDontsActivity = (DoDontsActivity) host;

                doDontsActivity.dismissProgress();
                return;
            // Covers kind 2 and values above 3, which only get the base class handling.
            default:
                super.onReceivedError(view, request, error);
                return;
            case 3:
                PaymentActivity paymentActivity = (PaymentActivity) host;

                paymentActivity.dismissProgress();
                return;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        switch (this.kind) {
            case 0:
                return super.shouldOverrideUrlLoading(view, url);
            case 1:
                Intrinsics.checkNotNull(view);
                Intrinsics.checkNotNull(url);
                // Loading the URL in this same view and returning true keeps navigation inside
                // this WebView.
                view.loadUrl(url);

                return true;
            case 2:

                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                view.loadUrl(url);
                WebViewActivity webViewActivity = (WebViewActivity) host;

                webViewActivity.dismissProgress();
                // Returning false lets the WebView handle the URL itself after it was loaded and
                // the indicator dismissed.
                return false;
            default:
                PaymentActivity paymentActivity = (PaymentActivity) host;

                // Recorded before the cancel check, so even a cancel URL becomes currentUrl.
                paymentActivity.currentUrl = url;
                Intrinsics.checkNotNull(url);
                // When the URL contains "cancelWSRequest", the payment screen closes with a
                // slide-out instead of loading. Either way, true is returned.
                if (!url.contains("cancelWSRequest")) {
                    Intrinsics.checkNotNull(view);
                    view.loadUrl(url);
                } else {
                    paymentActivity.finish();
                    paymentActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }

                return true;
        }
    }
}
