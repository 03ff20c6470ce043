/*
 * Shows the CNG menu screen with a transparent status bar that content draws behind, a toolbar
 * titled from R.string.cng, and three click targets. The click targets go to CngClickListener with
 * code 0 for back, 1 for the locator card and 2 for the price-list card. The binding is built
 * lazily by CngBindingProvider and is first created when onCreate calls getBinding for
 * setContentView.
 */
package com.dalvaria.pngcustomer.ui.cng;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.EdgeToEdge;

import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.helper.TfTextView;

import kotlin.jvm.internal.Intrinsics;

import app.binding2.ActivityCngBinding;

import util.AppUtils;

import app.ui.base.BaseNavActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

import cng.CngBindingProvider;
import cng.CngClickListener;

public final class CNGActivity extends BaseNavActivity {
    public final Lazy bindingLazy;

    /**
     * The lazy initializer gets this activity and code 0. Nothing is inflated until the first
     * getBinding call.
     */
    public CNGActivity() {
        CngBindingProvider initializer = new CngBindingProvider(this, 0);
        this.bindingLazy = LazyKt.lazy(initializer);
    }

    public final ActivityCngBinding getBinding() {
        return (ActivityCngBinding) this.bindingLazy.getValue();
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
        // The stable and fullscreen layout flags let the content extend under the status bar. The
        // translucent-status flag is cleared next because, while it is set, the window ignores the
        // colour given to setStatusBarColor.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        Window window = this.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        window.setAttributes(attributes);
        this.getWindow().setStatusBarColor(Color.TRANSPARENT);
        EdgeToEdge.enable(this);
        this.setContentView(this.getBinding().getRoot());
        ConstraintLayout linearLayout = this.getBinding().toolbar.linearLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "linearLayout");
        // The toolbar and navigateText both go through AppUtils.applyStatusBarMargin because the
        // layout now starts under the status bar.
        AppUtils.applyStatusBarMargin(this, linearLayout);
        this.getBinding().toolbar.tvTitle.setText(this.getResources().getText(R.string.cng));
        TfTextView navigateText = this.getBinding().navigateText;
        Intrinsics.checkNotNullExpressionValue(navigateText, "txtNavigate");
        AppUtils.applyStatusBarMargin(this, navigateText);
        final ConstraintLayout toolbar = this.getBinding().toolbar.linearLayout;
        final int newColors = this.getResources().getColor(R.color.transparent, this.getTheme());
        // Tinting the toolbar background with the transparent colour lets what lies beneath show
        // through, matching the transparent status bar.
        toolbar.setBackgroundTintList(ColorStateList.valueOf(newColors));
        this.getBinding().toolbar.ivBack.setOnClickListener(new CngClickListener(this, 0));
        this.getBinding().cardCngLocator.setOnClickListener(new CngClickListener(this, 1));
        this.getBinding().cardCngPriceList.setOnClickListener(new CngClickListener(this, 2));
    }

}
