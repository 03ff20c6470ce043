/*
 * Runs the registration screen: onCreate styles the status bar, inflates the data-binding layout,
 * gets a SignupViewModel and a RegistrationViewModel from the activity's store, binds the first to
 * the layout as formModel and forces an immediate rebind. Six code fields each get an
 * ActivityTextWatcher and are cleared, and otpBuilder is emptied; five views get
 * SignupClickListener instances 0 to 4. Apart from otpBuilder, onCreate leaves otp,
 * remainingMillis and countDownTimer untouched, and updateTimerText renders remainingMillis as
 * minutes and seconds.
 */
package com.dalvaria.pngcustomer.ui.signUp;

import app.signup.RegistrationViewModel;
import app.signup.SignupClickListener;
import app.signup.ActivityTextWatcher;
import app.signup.SignupViewModel;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.dalvaria.pngcustomer.R;

import androidx.activity.EdgeToEdge;

import java.util.Arrays;
import java.util.Locale;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.core.view.SoftwareKeyboardControllerCompat;

import androidx.lifecycle.viewmodel.CreationExtras;

import insets.WindowControllerApi26;
import insets.WindowControllerApi30;
import insets.WindowControllerLegacy;

import app.binding2.ActivitySignupBinding;
import app.binding2.ActivitySignupBindingImpl;

import app.ui.base.BaseNavActivity;

import insets.WindowController;




import androidx.databinding.DataBindingUtil;

public final class SignupActivity extends BaseNavActivity {

    // ViewBinding
    public ActivitySignupBinding binding;
    public SignupViewModel signupViewModel;
    /**
     * Fetched from the same store as signupViewModel but under its own class-name key, so the two
     * are separate instances.
     */
    public RegistrationViewModel otpViewModel;

    /**
     * Null until onCreate assigns binding; getBinding throws instead of returning null, so it must
     * not be called earlier, and the final throw is never reached.
     */
    public final ActivitySignupBinding getBinding() {
        ActivitySignupBinding b = binding;
        if (b != null) return b;
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Final, so the same builder lives for the whole activity; onCreate empties it with
     * setLength(0) rather than replacing it.
     */
    public final StringBuilder otpBuilder = new StringBuilder();
    public CountDownTimer countDownTimer;
    /**
     * Ten minutes in milliseconds: 10 * 60 * 1000 = 600000, which updateTimerText shows as 10:00.
     */
    public long remainingMillis = 10 * 60 * 1000L;
    public String otp = "";

    /** The address the OTP went to, under the name the resend click reads it by. */
    public final String getOtpType() {
        return otp;
    }
    public long timestamp;

    public static final int DEFAULT_INT = 0;


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        SignupActivity.this.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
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
        SoftwareKeyboardControllerCompat keyboardController = new SoftwareKeyboardControllerCompat(decorView);

        WindowController controller;
        // The insets helper depends on API level; on 30 and up it wraps the window's insets
        // controller and must get the window before setAppearanceLightStatusBars is called.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController insetsController = window.getInsetsController();
            WindowControllerApi30 controller30 = new WindowControllerApi30(insetsController, keyboardController);
            controller30.window = window;
            controller = controller30;
        } else controller = Build.VERSION.SDK_INT >= 26 ? new WindowControllerApi26(window, keyboardController) : new WindowControllerLegacy(window, keyboardController);
        controller.setAppearanceLightStatusBars(true); // true = dark icons

        // binding
        ActivitySignupBinding inflated = (ActivitySignupBinding) DataBindingUtil.setContentView(this, R.layout.activity_signup);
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
        KClass modelClass = Reflection.getOrCreateKotlinClass(SignupViewModel.class);
        String canonicalName = modelClass.getQualifiedName();
        // Local and anonymous classes have no qualified name, so no default key could be built;
        // the same check guards the second model below.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.signupViewModel = (SignupViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName, modelClass);
        ViewModelStore otpViewModelStore = this.getViewModelStore();
        ViewModelProvider.Factory otpFactory = this.getDefaultViewModelProviderFactory();
        CreationExtras otpCreationExtras = this.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(otpFactory, "factory");
        ViewModelProvider otpProvider = new ViewModelProvider(otpViewModelStore, otpFactory, otpCreationExtras);
        KClass otpModelClass = Reflection.getOrCreateKotlinClass(RegistrationViewModel.class);
        String otpCanonicalName = otpModelClass.getQualifiedName();
        if (otpCanonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.otpViewModel = (RegistrationViewModel) otpProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + otpCanonicalName, otpModelClass);
        ActivitySignupBindingImpl registerFormBindingImpl = (ActivitySignupBindingImpl) getBinding();
        registerFormBindingImpl.formModel = this.signupViewModel;
        // The dirty flag is set under the binding's lock, then invalidateAll and
        // executePendingBindings evaluate the layout expressions against formModel immediately.
        synchronized (registerFormBindingImpl) {
            registerFormBindingImpl.dirtyFlags |= 1;
        }
        registerFormBindingImpl.invalidateAll();
        registerFormBindingImpl.executePendingBindings();
        getBinding().toolbar.tvTitle.setText(getString(R.string.registration));
        // Tints the toolbar with colorPrimary, the same colour given to the status bar above.
        getBinding().toolbar.linearLayout.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary, getTheme())));
        // Keeps the keyboard hidden when the window first gains focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        Intrinsics.checkNotNullExpressionValue(getBinding().signInText, "txtSignIn");
        // The OR keeps the flags already set on the view.
        getBinding().signInText.setPaintFlags(getBinding().signInText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Each watcher gets the activity, its own code field and 0; they are added before the
        // fields are cleared, so the setText calls below already run them.
        getBinding().edtRegisterOtp1.addTextChangedListener(new ActivityTextWatcher(this, getBinding().edtRegisterOtp1, DEFAULT_INT));
        getBinding().edtRegisterOtp2.addTextChangedListener(new ActivityTextWatcher(this, getBinding().edtRegisterOtp2, DEFAULT_INT));
        getBinding().edtRegisterOtp3.addTextChangedListener(new ActivityTextWatcher(this, getBinding().edtRegisterOtp3, DEFAULT_INT));
        getBinding().edtRegisterOtp4.addTextChangedListener(new ActivityTextWatcher(this, getBinding().edtRegisterOtp4, DEFAULT_INT));
        getBinding().edtRegisterOtp5.addTextChangedListener(new ActivityTextWatcher(this, getBinding().edtRegisterOtp5, DEFAULT_INT));
        getBinding().edtRegisterOtp6.addTextChangedListener(new ActivityTextWatcher(this, getBinding().edtRegisterOtp6, DEFAULT_INT));
        getBinding().edtRegisterOtp1.setText("");
        getBinding().edtRegisterOtp2.setText("");
        getBinding().edtRegisterOtp3.setText("");
        getBinding().edtRegisterOtp4.setText("");
        getBinding().edtRegisterOtp5.setText("");
        getBinding().edtRegisterOtp6.setText("");
        // Emptied after the clearing, so whatever the watchers did during those setText calls, the
        // builder starts empty.
        otpBuilder.setLength(0);
        // Indexes 0 to 4 go to back, the sign-in text, send, verify and resend; the index is what
        // tells the five instances apart.
        getBinding().toolbar.ivBack.setOnClickListener(new SignupClickListener(this, 0));
        getBinding().signInText.setOnClickListener(new SignupClickListener(this, 1));
        getBinding().sendOtpButton.setOnClickListener(new SignupClickListener(this, 2));
        getBinding().verifyButton.setOnClickListener(new SignupClickListener(this, 3));
        getBinding().resendCodeText.setOnClickListener(new SignupClickListener(this, 4));

    }

    /**
     * Reads only remainingMillis, so the caller must update that field before calling; it
     * truncates to whole seconds and splits them, e.g. 65500 ms gives 65 s, shown as 01:05, and
     * 600000 ms gives 10:00.
     */
    public static final void updateTimerText(SignupActivity signupActivity) {
        long totalSeconds = signupActivity.remainingMillis / 1000;
        // Arrays.copyOf with length 2 hands format an exact copy of the two-value array; %02d pads
        // each part to two digits using the default locale's formatting.
        String time = String.format(Locale.getDefault(), "%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(totalSeconds / 60), Long.valueOf(totalSeconds % 60)}, 2));
        //  Assign the formatted time to your TextView
        signupActivity.getBinding().passwordCountText.setText(time);
    }
}
