/*
 * Shows a static FAQ screen whose binding is inflated lazily and whose toolbar title may come from
 * the launching intent's "title" extra. onCreate tints the status bar and toolbar with
 * colorPrimary, hides the toolbar's action and option icons, and makes the back arrow finish the
 * activity.
 */
package com.dalvaria.pngcustomer.ui.faq;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.EdgeToEdge;
import androidx.core.view.WindowInsetsControllerCompat;

import app.ui.base.BaseNavActivity;

import com.dalvaria.pngcustomer.R;

import app.binding2.ActivityFrequentlyAskedQuestionBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class FrequentlyAskedQuestionActivity extends BaseNavActivity {
    public long lastClickTime;
    /**
     * Inflated on first access and then cached, so every getBinding call returns the same binding
     * whose root was passed to setContentView.
     */
    public final Lazy<ActivityFrequentlyAskedQuestionBinding> bindingDelegate =
            LazyKt.lazy(() -> ActivityFrequentlyAskedQuestionBinding.inflate(getLayoutInflater()));

    public final ActivityFrequentlyAskedQuestionBinding getBinding() {
        return bindingDelegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int primaryColor = getResources().getColor(R.color.colorPrimary, getTheme());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(primaryColor);

        // configure dark or light mode icons
        new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView())
                .setAppearanceLightStatusBars(true); // true gives dark icons

        EdgeToEdge.enable(this);
        // This is the first getBinding call, so the layout is inflated here.
        setContentView(getBinding().getRoot());
        BaseNavActivity.setupStatusBarOverlay(this, getBinding().getRoot());

        getBinding().toolbar.linearLayout.setBackgroundTintList(
                ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary, getTheme())));
        getBinding().toolbar.ivBack.setVisibility(View.VISIBLE);
        String title = getIntent().getStringExtra("title");
        // An absent or empty title leaves the toolbar text as the layout defines it.
        if (title != null && title.length() > 0) {
            getBinding().toolbar.tvTitle.setText(getIntent().getStringExtra("title"));
        }
        getBinding().toolbar.ivAction.setVisibility(View.GONE);
        getBinding().toolbar.ivOption.setVisibility(View.GONE);
        // Finishing, rather than starting another screen, returns to whichever activity launched
        // this one.
        getBinding().toolbar.ivBack.setOnClickListener(v -> finish());
    }
}
