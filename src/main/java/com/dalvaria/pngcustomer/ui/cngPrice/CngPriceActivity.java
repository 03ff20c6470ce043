/*
 * Lists CNG prices. The RateViewModel comes from a ViewModelLazy, and the binding is built lazily
 * by ViewBinderFactory with code 1. onCreate styles the status bar, sets up the toolbar and gives
 * the recycler view a vertical LinearLayoutManager. It then launches CngPriceLoader, which is
 * handed this activity, in the activity's own main-thread coroutine scope. items and adapter are
 * public fields that this class does not fill itself, and onDestroy cancels the scope.
 */
package com.dalvaria.pngcustomer.ui.cngPrice;

import app.binding.ActivityInitializer;
import app.binding.ClickHandler;
import app.binding.ViewBinderFactory;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.rate.CngPriceLoader;
import app.rate.PngListAdapter;
import app.rate.RateViewModel;

import com.dalvaria.pngcustomer.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.core.view.SoftwareKeyboardControllerCompat;
import androidx.activity.EdgeToEdge;

import insets.WindowControllerLegacy;
import insets.WindowControllerApi26;
import insets.WindowControllerApi30;

import app.binding2.ActivityCngPriceBinding;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;

import app.ui.base.BaseNavActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CngPriceActivity extends BaseNavActivity {
    public final ViewModelLazy viewModelLazy;
    // The name the price loader reads the view model under.
    public final ViewModelLazy viewModel;
    // Read (and not used) by the loader and the response handler.
    public static final int initialValue = 0;


    public final ArrayList items = new ArrayList<>();
    public final Lazy bindingLazy;
    public PngListAdapter adapter;

    public final CoroutineScope scope;

    public CngPriceActivity() {
        // ViewModelLazy takes the class, then a store producer, a factory producer and an extras
        // producer. Here those are ActivityInitializer codes 4, 3 and 5 in that order, and the
        // view model is created on its first getValue.
        ActivityInitializer factoryInit = new ActivityInitializer(this, 3);
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RateViewModel.class), new ActivityInitializer(this, 4), factoryInit, new ActivityInitializer(this, 5));
        // Both fields refer to the same ViewModelLazy object.
        this.viewModel = this.viewModelLazy;
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        // A fresh Job with no parent, so cancelling the scope in onDestroy cancels every coroutine
        // launched in it and nothing outside it.
        Job job = JobKt.Job(null);
        // Scope on the main dispatcher with its own job
        this.scope = CoroutineScopeKt.CoroutineScope(mainDispatcher.plus(job));
        ViewBinderFactory initializer = new ViewBinderFactory(1, this);
        this.bindingLazy = LazyKt.lazy(initializer);
    }


    public final ActivityCngPriceBinding getBinding() {
        return (ActivityCngPriceBinding) this.bindingLazy.getValue();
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
        EdgeToEdge.enable(this);
        // This first getBinding call inflates the binding through the lazy initializer.
        this.setContentView(this.getBinding().getRoot());
        View rootView = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
        BaseNavActivity.setupStatusBarOverlay(this, rootView);
        this.getBinding().toolbar.ivBack.setVisibility(View.VISIBLE);
        this.getBinding().toolbar.tvTitle.setText(R.string.cng_price_list);
        this.getBinding().toolbar.ivAction.setVisibility(View.GONE);
        this.getBinding().toolbar.ivOption.setVisibility(View.GONE);
        this.getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        CngPriceLoader loader = new CngPriceLoader(this, null);
        // Launched with the main dispatcher and CoroutineStart.DEFAULT, so the loader is scheduled
        // at once and runs on the main thread inside the scope that onDestroy cancels. The null
        // argument is the loader's continuation, which is unset until launch starts it.
        BuildersKt.launch(scope, mainDispatcher, CoroutineStart.DEFAULT, loader);
        // Back uses ClickHandler code 1, a different class from the one that built the binding.
        this.getBinding().toolbar.ivBack.setOnClickListener(new ClickHandler(1, this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The activity's own scope ends with it, so a loader not yet run never reaches it.
        CoroutineScopeKt.cancel(scope, null);
    }

}
