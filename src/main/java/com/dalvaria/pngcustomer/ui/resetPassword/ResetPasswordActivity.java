/*
 * Shows the reset-password form: onCreate styles the status bar, inflates the data-binding layout
 * into binding, attaches a ResetPasswordViewModel to it as formData and forces an immediate
 * rebind, then sets up the toolbar and prefills the BP number from the launching intent. The back
 * icon and save button get ResetPasswordClickListener instances 0 and 1, and the system back press
 * reopens LoginActivity.
 */
package com.dalvaria.pngcustomer.ui.resetPassword;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.ui.login.LoginActivity;

import androidx.activity.EdgeToEdge;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.core.view.SoftwareKeyboardControllerCompat;

import androidx.lifecycle.viewmodel.CreationExtras;

import insets.WindowControllerApi26;
import insets.WindowControllerApi30;
import insets.WindowControllerLegacy;

import app.binding2.ActivityResetPasswordBinding;
import app.binding2.ActivityResetPasswordBindingImpl;


import app.ui.base.BaseNavActivity;

import app.resetpassword.ResetPasswordClickListener;
import app.resetpassword.ResetPasswordViewModel;


import insets.WindowController;

import androidx.databinding.DataBindingUtil;

public final class ResetPasswordActivity extends BaseNavActivity {

    public ResetPasswordViewModel viewModel;
    public static final int DEFAULT_INT = 0;
    /**
     * Null until onCreate assigns it; getBinding throws instead of returning null, so every use
     * must come after that assignment.
     */
    public ActivityResetPasswordBinding binding;
    /**
     * Stays 0 unless the launching intent carries a bpNumber extra.
     */
    public long bpNumber;
    public long timestamp;

    public final ActivityResetPasswordBinding getBinding() {
        ActivityResetPasswordBinding b = binding;
        if (b != null) return b;
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // Never reached, since the call above always throws; it only ends the method for the
        // compiler.
        throw null;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // After super handles the press, LoginActivity is started; the slide runs from the right,
        // the opposite way to the rating and signup screens' back animations.
        startActivity(new Intent(ResetPasswordActivity.this, LoginActivity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        int statusBarColor = getResources().getColor(R.color.colorPrimary, getTheme()); // Use your desired color
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(statusBarColor);
        // Set status bar icons to dark colors
        Window window = getWindow();
        View decorView = window.getDecorView();
        WindowController controller;
        SoftwareKeyboardControllerCompat keyboardController = new SoftwareKeyboardControllerCompat(decorView);
        // The helper is chosen by API level; the Api30 one wraps the insets controller and needs
        // the window assigned before use.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowControllerApi30 controller30 = new WindowControllerApi30(window.getInsetsController(), keyboardController);
            controller30.window = window;
            controller = controller30;
        } else controller = Build.VERSION.SDK_INT >= 26 ? new WindowControllerApi26(window, keyboardController) : new WindowControllerLegacy(window, keyboardController);
        controller.setAppearanceLightStatusBars(true); // true = dark icons

        ActivityResetPasswordBinding inflated = (ActivityResetPasswordBinding) DataBindingUtil.setContentView(this, R.layout.activity_reset_password);
        Intrinsics.checkNotNullParameter(inflated, "<set-?>");
        this.binding = inflated;

        View rootView = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
        BaseNavActivity.setupStatusBarOverlay(this, rootView);
        ViewModelStore viewModelStore = this.getViewModelStore();
        ViewModelProvider.Factory factory = this.getDefaultViewModelProviderFactory();
        CreationExtras creationExtras = this.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(factory, "factory");
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory, creationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(ResetPasswordViewModel.class);
        String canonicalName = modelClass.getQualifiedName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key joins the default-key prefix with the qualified class name, the same key form
        // the rating screen builds.
        this.viewModel = (ResetPasswordViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName, modelClass);
        ActivityResetPasswordBindingImpl resetPasswordBinding = (ActivityResetPasswordBindingImpl) getBinding();
        resetPasswordBinding.formData = this.viewModel;
        // The dirty flag is set while holding the binding's lock; invalidateAll and
        // executePendingBindings then evaluate the layout expressions against formData now instead
        // of on the next frame.
        synchronized (resetPasswordBinding) {
            resetPasswordBinding.mDirtyFlags |= 1;
        }
        resetPasswordBinding.invalidateAll();
        resetPasswordBinding.executePendingBindings();
        getBinding().toolbar.ivBack.setVisibility(View.VISIBLE);
        getBinding().toolbar.tvTitle.setVisibility(View.VISIBLE);
        getBinding().toolbar.tvTitle.setText(getString(R.string.reset_password));
        getBinding().toolbar.ivOption.setVisibility(View.GONE);
        getBinding().toolbar.ivAction.setVisibility(View.GONE);
        // Keeps the keyboard hidden when the window gains focus, until the user taps a field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        if (getIntent().hasExtra("bpNumber")) {
            bpNumber = getIntent().getLongExtra("bpNumber", DEFAULT_INT);
        }
        // The number is shown only when nonzero: an extra of 1001234567 fills the text box with
        // that digit string, while a missing extra leaves 0 and the box unchanged.
        if (String.valueOf(bpNumber).length() > 0 && bpNumber != 0) {
            getBinding().txtResetBPNumber.setText(String.valueOf(bpNumber));
        }
        // Index 0 goes to the back icon and 1 to the save button.
        getBinding().toolbar.ivBack.setOnClickListener(new ResetPasswordClickListener(this, 0));
        getBinding().btnSave.setOnClickListener(new ResetPasswordClickListener(this, 1));

    }
}
