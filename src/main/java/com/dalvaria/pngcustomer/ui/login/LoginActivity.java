/*
 * Sets up the login screen in order: status bar colour and edge-to-edge drawing, then the
 * data-bound form backed by LoginViewModel, then three LoginClickListeners built with this
 * activity and kinds 0 to 2. The listeners share the timestamp field for their debounce. The
 * remaining public fields are left for other classes to read and set.
 */
package com.dalvaria.pngcustomer.ui.login;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.activity.EdgeToEdge;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.billing.MeterReadingViewModel;
import app.binding2.LoginBinding;
import app.binding2.LoginFormBinding;
import app.ui.base.BaseNavActivity;

import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.model.response.VideoResponse;

import kotlin.Lazy;
import kotlin.LazyKt;

import login.LoginClickListener;
import login.LoginViewModel;

/**
 * Login screen: BP number and password. The login button sends them (LoginClickListener 0); the
 * reply is handled by ApiResponseHandler(9), which stores the session and opens the next screen.
 * The two links open forgot-password (1) and sign-up (2).
 */
public final class LoginActivity extends BaseNavActivity {

    /** Read once by ApiResponseHandler's login branch; carries no meaning. */
    public static final int DEFAULT_FLAG = 0;

    public LoginFormBinding binding;
    /** Time of the last accepted tap; the three actions share one 1000 ms debounce. */
    public long timestamp;

    /**
     * Created on the first getValue(), which onCreate makes when binding the form, so the view
     * model exists before any click reaches a listener.
     */
    public final Lazy<LoginViewModel> loginViewModel =
            LazyKt.lazy(() -> new ViewModelProvider(this).get(LoginViewModel.class));
    /** Fetches the self-billing meter details when the stored next screen is 4. */
    public final Lazy<MeterReadingViewModel> videoViewModel =
            LazyKt.lazy(() -> new ViewModelProvider(this).get(MeterReadingViewModel.class));

    /** Set from the login reply's SelfBillingInfoDC: the intro video, the flag and its message. */
    public VideoResponse introVideo;
    public boolean isRegistered;
    public String mobileNumber;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int primaryColor = getResources().getColor(R.color.colorPrimary, getTheme());
        // Without this flag the window does not draw its own status bar background, and
        // setStatusBarColor would have no effect.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(primaryColor);
        // Asks for dark status bar icons over the primary colour.
        new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView())
                .setAppearanceLightStatusBars(true);
        EdgeToEdge.enable(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        BaseNavActivity.setupStatusBarOverlay(this, binding.getRoot());

        // The form shows the view model's values and copies what is typed back into it.
        LoginBinding loginBinding = (LoginBinding) binding;
        // The generated field is written directly rather than through a setter, so a dirty bit is
        // raised by hand under the binding's lock, and requestRebind then schedules the bindings
        // to run again with the new form.
        loginBinding.form = loginViewModel.getValue();
        synchronized (loginBinding) {
            loginBinding.mDirtyFlags |= 1L;
        }
        loginBinding.requestRebind();

        // Keeps the keyboard hidden when the screen opens, even though the form has text fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        binding.submitButton.setOnClickListener(new LoginClickListener(this, 0));
        binding.firstLabel.setOnClickListener(new LoginClickListener(this, 1));
        binding.secondLabel.setOnClickListener(new LoginClickListener(this, 2));
    }
}
