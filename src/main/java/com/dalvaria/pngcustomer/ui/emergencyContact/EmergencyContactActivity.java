/*
 * Shows emergency contacts in a vertical list under a toolbar that keeps only its back icon, plus
 * an action button. onCreate colours the status bar, picks an insets controller for light status
 * bar icons, builds the view, then launches EmergencyContactTask on the activity's own main-thread
 * coroutine scope. Back returns to DomesticPNGActivity when the stored flag says this screen came
 * from there, clearing the flag first; otherwise it finishes.
 */
package com.dalvaria.pngcustomer.ui.emergencyContact;

import app.ui.base.BaseNavActivity;
import app.binding.ViewBinderFactory;
import app.binding.ActivityInitializer;
import app.binding2.EmergencyContactBinding;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.ui.domesticPNG.DomesticPNGActivity;

import emergency.EmergencyClickListener;
import emergency.EmergencyContactTask;
import emergency.EmergencyContactViewModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Reflection;

import androidx.core.view.SoftwareKeyboardControllerCompat;
import androidx.activity.EdgeToEdge;

import prefs.PrefsUtils;

import insets.WindowControllerLegacy;
import insets.WindowControllerApi26;
import insets.WindowControllerApi30;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;

import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

public final class EmergencyContactActivity extends BaseNavActivity {
    public static final int DEFAULT = 0;
    // Read (and not used) by the response handler.
    public static final int DEFAULT_INDEX = DEFAULT;
    public long timestamp;
    public final ViewModelLazy contactViewModel;
    public final ArrayList contacts;
    public final CoroutineScope coroutineScope;
    public final Lazy bindingLazy;

    public EmergencyContactActivity() {
        ActivityInitializer contactFactory = new ActivityInitializer(this, 22);
        // Same ViewModelLazy pattern as the domestic screen: initializer 23 gives the store, 22
        // the factory and 24 the extras, and the view model is resolved on the first getValue
        // call.
        contactViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(EmergencyContactViewModel.class), new ActivityInitializer(this, 23),
                contactFactory, new ActivityInitializer(this, 24));
        contacts = new ArrayList<>();
        Job job = JobKt.Job(null);
        CoroutineDispatcher scheduler = Dispatchers.getDefault();
        MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
        // The scope joins the main dispatcher with a new Job, so coroutines launched on it run on
        // the main thread and can all be cancelled through that Job.
        coroutineScope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(job));
        bindingLazy = LazyKt.lazy(new ViewBinderFactory(13, this));
    }

    public final EmergencyContactBinding getBinding() {
        return (EmergencyContactBinding) bindingLazy.getValue();
    }

    @Override
    public final void onBackPressed() {
        if (PrefsUtils.isOpenedFromDomestic(this)) {
            // Cleared before the domestic screen starts, so the flag covers a single back press.
            PrefsUtils.setOpenedFromDomestic(this, false);
            startActivity(new Intent(this, DomesticPNGActivity.class));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            return;
        }
        // Not opened from the domestic screen: this screen just closes, showing whatever lies
        // beneath.
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int color = getResources().getColor(R.color.colorPrimary, getTheme());
        // Needed for setStatusBarColor to take effect.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(color);
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        SoftwareKeyboardControllerCompat keyboardController = new SoftwareKeyboardControllerCompat(decorView);
        int sdkInt = Build.VERSION.SDK_INT;
        // Pick the insets controller for the running API level to get light status bar icons
        insets.WindowController controller;
        if (sdkInt >= 30) {
            WindowControllerApi30 apiController = new WindowControllerApi30(window.getInsetsController(), keyboardController);
            controller = apiController;
            apiController.window = window;
        } else {
            controller = sdkInt >= 26 ? new WindowControllerApi26(window, keyboardController) : new WindowControllerLegacy(window, keyboardController);
        }
        controller.setAppearanceLightStatusBars(true);
        EdgeToEdge.enable(this);
        // The binding is first built here, so every later getBinding call returns this same view
        // tree.
        setContentView(getBinding().rootLayout);
        ConstraintLayout rootLayout = getBinding().rootLayout;
        BaseNavActivity.setupStatusBarOverlay(this, rootLayout);
        getBinding().toolbar.ivBack.setVisibility(View.VISIBLE);
        getBinding().toolbar.tvTitle.setText(getString(R.string.emergency_contact));
        getBinding().toolbar.ivAction.setVisibility(View.GONE);
        getBinding().toolbar.ivOption.setVisibility(View.GONE);
        // A LinearLayoutManager with default orientation stacks the rows vertically.
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        EmergencyContactTask contactTask = new EmergencyContactTask(this, null);
        // Dispatchers.Main posts the task, so with DEFAULT start its body runs only after onCreate
        // has returned, once the layout manager is in place.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, contactTask);
        getBinding().toolbar.ivBack.setOnClickListener(new EmergencyClickListener(this, 0));
        // The same listener class as on the back icon, built with 1 instead of 0.
        getBinding().actionButton.setOnClickListener(new EmergencyClickListener(this, 1));
    }
}
