/*
 * Shows the generate-password screen, with its layout bound to a GeneratePasswordViewModel and the
 * BP number passed by the launching intent displayed when it is nonzero. The toolbar keeps only
 * the back arrow and title. Clicks go to GeneratePasswordClickListener, case 0 for the back arrow
 * and 1 for save. The system back action opens LoginActivity instead of closing this screen.
 */
package com.dalvaria.pngcustomer.ui.generatePassword;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.EdgeToEdge;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseNavActivity;

import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.ui.login.LoginActivity;

import app.binding2.ActivityGeneratePasswordBinding;

import app.password.GeneratePasswordClickListener;
import app.password.GeneratePasswordViewModel;

public final class GeneratePasswordActivity extends BaseNavActivity {
    /** Read once by ApiResponseHandler's generate-password branch; carries no meaning. */
    public static final int defaultFlag = 0;
    public long timeStamp;
    /**
     * Stays 0 when the intent carries no "bpNumber" extra, and 0 leaves bpNumberView as the layout
     * defines it.
     */
    public long bpNumber;
    public ActivityGeneratePasswordBinding binding;
    public GeneratePasswordViewModel generateViewModel;

    public final ActivityGeneratePasswordBinding getBinding() {
        return binding;
    }

    @Override
    public final void onBackPressed() {
        // Neither super.onBackPressed nor finish is called, so back starts LoginActivity with a
        // slide-right/slide-left transition rather than closing this activity.
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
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

        // binding is assigned here, so getBinding returns null before this line.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_generate_password);

        BaseNavActivity.setupStatusBarOverlay(this, getBinding().getRoot());

        generateViewModel = new ViewModelProvider(this).get(GeneratePasswordViewModel.class);
        // Gives the layout's binding expressions access to generateViewModel.
        getBinding().setViewModel(generateViewModel);

        getBinding().toolbar.ivBack.setVisibility(View.VISIBLE);
        getBinding().toolbar.tvTitle.setVisibility(View.VISIBLE);
        getBinding().toolbar.tvTitle.setText(getString(R.string.generate_password));
        getBinding().toolbar.ivAction.setVisibility(View.GONE);
        getBinding().toolbar.ivOption.setVisibility(View.GONE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        if (getIntent().hasExtra("bpNumber")) {
            bpNumber = getIntent().getLongExtra("bpNumber", 0L);
        }

        // The string form of a long is never empty, so only the zero check decides whether the
        // number is shown. For example, 0 is skipped, and 12345 is shown as "12345".
        if (String.valueOf(bpNumber).length() > 0 && bpNumber != 0L) {
            getBinding().bpNumberView.setText(String.valueOf(bpNumber));
        }

        getBinding().toolbar.ivBack.setOnClickListener(
                new GeneratePasswordClickListener(this, 0));
        // The save button and back arrow share the same listener class, told apart by the case
        // numbers 1 and 0.
        getBinding().saveButton.setOnClickListener(new GeneratePasswordClickListener(this, 1));
    }
}
