/*
 * Binds activity_payment for the payment screen. inflate builds the layout with no parent, and the
 * private constructor looks up the toolbar include and the web view once, so both fields stay
 * fixed for the binding's life.
 */
package databinding;

import android.view.LayoutInflater;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvaria.pngcustomer.R;

import app.components.AppComponent;

/**
 * View binding of activity_payment: the toolbar include over the gateway's web view.
 */
public final class ActivityPaymentBinding {
    public final ConstraintLayout root;
    public final AppComponent header;
    public final WebView webView;

    private ActivityPaymentBinding(ConstraintLayout root) {
        this.root = root;
        header = AppComponent.bind(root.findViewById(R.id.header));
        webView = root.findViewById(R.id.webView);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The cast requires the layout's root to be a ConstraintLayout; any other root type throws
     * ClassCastException here.
     */
    public static ActivityPaymentBinding inflate(LayoutInflater inflater) {
        return new ActivityPaymentBinding((ConstraintLayout) inflater.inflate(R.layout.activity_payment, null, false));
    }
}
