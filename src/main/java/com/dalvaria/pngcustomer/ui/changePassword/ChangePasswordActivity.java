/*
 * Shows the change-password screen. onCreate colours the status bar, binds the layout, attaches a
 * ChangePasswordViewModel from the activity's view-model store and fills the toolbar and a contact
 * name from the stored profile. It then routes back and submit clicks to
 * ChangePasswordClickListener, passing this activity with code 0 for back and 1 for submit. The
 * binding field is assigned only in onCreate, so getBinding must not be called before that point.
 */
package com.dalvaria.pngcustomer.ui.changePassword;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.model.response.ProfileInfoRes;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.core.view.SoftwareKeyboardControllerCompat;

import insets.WindowControllerLegacy;
import insets.WindowControllerApi26;
import insets.WindowControllerApi30;

import app.binding2.ActivityChangePasswordBinding;
import app.binding2.ActivityChangePasswordBindingImpl;

import prefs.PrefsUtils;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.databinding.DataBindingUtil;

import app.ui.base.BaseNavActivity;

import app.changepassword.ChangePasswordClickListener;
import app.changepassword.ChangePasswordViewModel;

public final class ChangePasswordActivity extends BaseNavActivity {
    /** Read once by ApiResponseHandler's change-password branch; carries no meaning. */
    public static final int DEFAULT_FLAG = 0;

    /**
     * Assigned in onCreate from the activity's ViewModelStore, so the same instance survives
     * configuration changes as long as the store is kept.
     */
    public ChangePasswordViewModel viewModel;
    public ActivityChangePasswordBinding binding;

    /**
     * Starts as an empty ProfileInfoRes so the name building in onCreate always has an object to
     * read, even when no profile is stored.
     */
    public ProfileInfoRes profile = new ProfileInfoRes();

    public long lastClickTime = 0;


    /**
     * Returns the binding set in onCreate. Before that assignment it goes through Intrinsics.throwUninitializedPropertyAccessException("binding")
     * and yields null, so nothing may call it earlier.
     */
    public final ActivityChangePasswordBinding getBinding() {
        ActivityChangePasswordBinding current = this.binding;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        }
    }

    @Override
    public final void onBackPressed() {
        // The base back handling runs first, then finish, then the slide transition, so the screen
        // leaves to the right instead of using the default animation.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int color = getResources().getColor(R.color.colorPrimary, getTheme());
        Window window = getWindow();
        // Sets FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS first; without it the setStatusBarColor
        // call below has no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(color);
        View decorView = getWindow().getDecorView();
        SoftwareKeyboardControllerCompat keyboardController = new SoftwareKeyboardControllerCompat(decorView);
        int sdkInt = Build.VERSION.SDK_INT;
        insets.WindowController insetsController;
        // Chooses the insets controller by SDK level: 30 and above wrap the platform
        // WindowInsetsController, 26 to 29 get the Api26 class and older levels the legacy one.
        // All three share the same keyboard controller.
        if (sdkInt >= 30) {
            WindowControllerApi30 controller30 = new WindowControllerApi30(window.getInsetsController(), keyboardController);
            insetsController = controller30;
            // On the API 30 path the window is set after construction, because the constructor
            // only takes the insets controller and keyboard controller.
            controller30.window = window;
        } else {
            insetsController = sdkInt >= 26 ? new WindowControllerApi26(window, keyboardController) : new WindowControllerLegacy(window, keyboardController);
        }
        // Light status bar appearance
        insetsController.setAppearanceLightStatusBars(true);
        androidx.activity.EdgeToEdge.enable(this);
        // DataBindingUtil.setContentView inflates the layout and installs it as the content view
        // in one step. From here on, getBinding returns a value instead of throwing.
        this.binding = (ActivityChangePasswordBinding) DataBindingUtil.setContentView(this, R.layout.activity_change_password);

        View rootView = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
        // The overlay setup needs the bound root view, so it can only run after setContentView.
        BaseNavActivity.setupStatusBarOverlay(this, rootView);

        // Resolve the view model under the default key of its class
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        CreationExtras extras = getDefaultViewModelCreationExtras();
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory, extras);
        // Builds the same key that ViewModelProvider.get(Class) uses, the default-key prefix plus
        // the qualified class name, so any other lookup of the default instance shares this view
        // model. Local and anonymous classes have no qualified name, hence the exception.
        KClass modelClass = Reflection.getOrCreateKotlinClass(ChangePasswordViewModel.class);
        String canonicalName = modelClass.getQualifiedName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.viewModel = (ChangePasswordViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), modelClass);

        // Bind the view model and schedule a rebind
        ActivityChangePasswordBindingImpl bindingImpl = (ActivityChangePasswordBindingImpl) getBinding();
        // Setting state directly bypasses the generated setter, so the code marks dirty bit 1
        // itself and then calls notifyChange and requestRebind. This makes the next rebind
        // re-evaluate the expressions that read state.
        bindingImpl.state = this.viewModel;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 1L;
        }
        bindingImpl.notifyChange();
        bindingImpl.requestRebind();

        getBinding().toolbar.ivBack.setVisibility(View.VISIBLE);
        getBinding().toolbar.tvTitle.setText(getString(R.string.change_password));
        getBinding().toolbar.ivOption.setVisibility(View.GONE);
        getBinding().toolbar.ivAction.setVisibility(View.GONE);
        // If no profile is stored, the empty default from the field initializer is kept.
        if (PrefsUtils.getProfileInfo(this) != null) {
            profile = PrefsUtils.getProfileInfo(this);
        }
        // Each part is added only when it is non-null, non-empty and its string form is not
        // "null". For example, first "X", middle null and last "Y" gives "X Y". First "X" with no
        // middle or last name gives "X " with a trailing space.
        String fullName = "";
        if (profile.getFirstName() != null && String.valueOf(profile.getFirstName()).length() > 0 && !Intrinsics.areEqual(String.valueOf(profile.getFirstName()), "null")) {
            fullName += profile.getFirstName() + " ";
        }
        if (profile.getMiddleName() != null && String.valueOf(profile.getMiddleName()).length() > 0 && !Intrinsics.areEqual(String.valueOf(profile.getMiddleName()), "null")) {
            fullName += profile.getMiddleName() + " ";
        }
        if (profile.getLastName() != null && String.valueOf(profile.getLastName()).length() > 0 && !Intrinsics.areEqual(String.valueOf(profile.getLastName()), "null")) {
            fullName += profile.getLastName();
        }
        getBinding().contactNameText.setText(fullName);
        getBinding().toolbar.ivBack.setOnClickListener(new ChangePasswordClickListener(this, 0));
        getBinding().submitButton.setOnClickListener(new ChangePasswordClickListener(this, 1));
    }

}
