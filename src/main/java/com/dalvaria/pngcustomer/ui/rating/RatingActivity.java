/*
 * Shows the feedback screen: onCreate styles the status bar, builds the lazy binding and sets it
 * as content, fetches the RatingViewModel from the activity's view-model store, writes the
 * recommendation question with part of it coloured green, and wires the back icon and submit
 * button to RatingClickListener. Back navigation either returns to DomesticPNGActivity or just
 * finishes, depending on a stored preference flag. Permission and activity results are passed on
 * to locationTracker once it exists, so the tracker's requests complete through this screen.
 */
package com.dalvaria.pngcustomer.ui.rating;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.ui.domesticPNG.DomesticPNGActivity;

import androidx.activity.EdgeToEdge;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import prefs.PrefsUtils;

import androidx.lifecycle.viewmodel.CreationExtras;

import insets.WindowControllerApi26;
import insets.WindowControllerApi30;
import insets.WindowControllerLegacy;

import app.binding2.ActivityRatingBinding;

import settings.LocationServicesCheck;

import app.ui.base.BaseNavActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.rating.RatingClickListener;
import app.rating.RatingViewModel;

import app.rating.RatingBindingFactory;

import androidx.core.view.SoftwareKeyboardControllerCompat;

import app.location.LocationTracker;


import insets.WindowController;

public final class RatingActivity extends BaseNavActivity {

    public long timestamp;

    public RatingViewModel ratingViewModel;


    public static final int INITIAL_VALUE = 0;
    /** Class-init constant that ApiResponseHandler's R8 leftover reads. */
    public static final int DEFAULT_FLAG = 0;
    /**
     * Stays null until something assigns it; both result callbacks check for null, so results that
     * arrive before then are handled only by the superclass.
     */
    public LocationTracker locationTracker;
    /**
     * Starts as an empty span rather than null, so it always holds a value; onCreate replaces it
     * with the question before showing it.
     */
    public SpannableString ratingQuestion = new SpannableString("");
    public Double selectedRating;
    public Double pendingRating;
    public boolean submitted;

    // Binding created lazily on first access
    public final Lazy bindingLazy = LazyKt.lazy(new RatingBindingFactory(this, 1));

    /**
     * The first call runs RatingBindingFactory through bindingLazy; every later call returns that
     * same binding, so all views touched in onCreate belong to the layout set as content.
     */
    public final ActivityRatingBinding getBinding() {
        return (ActivityRatingBinding) bindingLazy.getValue();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // The flag is cleared before leaving, so a later back press on another visit finishes
        // normally instead of opening the domestic screen again.
        if (PrefsUtils.isOpenedFromDomestic(this)) {
            PrefsUtils.setOpenedFromDomestic(this, false);
            Intent i = new Intent(RatingActivity.this, DomesticPNGActivity.class);
            startActivity(i);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else {
            RatingActivity.this.finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        int statusBarColor = getResources().getColor(R.color.colorPrimary, getTheme()); // Use your desired color
        // The window must draw the system bar backgrounds for setStatusBarColor to take effect.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(statusBarColor);
        // Set status bar icons to dark colors
        Window window = getWindow();
        View decorView = window.getDecorView();
        WindowController controller;
        SoftwareKeyboardControllerCompat keyboardController = new SoftwareKeyboardControllerCompat(decorView);
        // The insets controller depends on API level. API 30 and above uses the window's insets
        // controller, and 26 to 29 and older devices use window-based helpers. The Api30 helper
        // also needs the window assigned before use.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowControllerApi30 controller30 = new WindowControllerApi30(window.getInsetsController(), keyboardController);
            controller30.window = window;
            controller = controller30;
        } else controller = Build.VERSION.SDK_INT >= 26 ? new WindowControllerApi26(window, keyboardController) : new WindowControllerLegacy(window, keyboardController);
        controller.setAppearanceLightStatusBars(true); // true = dark icons

        // This first getBinding call builds the binding, so the layout is set here before any of
        // its views is read.
        setContentView(getBinding().root);

        ConstraintLayout rootView = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
        BaseNavActivity.setupStatusBarOverlay(this, rootView);
        ViewModelStore viewModelStore = this.getViewModelStore();
        ViewModelProvider.Factory factory = this.getDefaultViewModelProviderFactory();
        CreationExtras creationExtras = this.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(factory, "factory");
        LocationServicesCheck modelProvider = new LocationServicesCheck(viewModelStore, factory, creationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(RatingViewModel.class);
        String canonicalName = modelClass.getQualifiedName();
        // Local and anonymous classes have no qualified name, so no default key can be formed for
        // them and the lookup is refused.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key joins the default-key prefix with the class's qualified name, for example the
        // prefix followed by app.rating.RatingViewModel.
        this.ratingViewModel = (RatingViewModel) modelProvider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName);
        getBinding().toolbar.tvTitle.setText(getString(R.string.share_feedback));
        getBinding().toolbar.ivAction.setVisibility(View.GONE);
        getBinding().toolbar.ivOption.setVisibility(View.GONE);

        if (Boolean.parseBoolean(PrefsUtils.getString(this, "isgail"))) {
            String text = "How likely are you to recommend DPNG services of Westbrook Energy to your friend or family member?";
            this.ratingQuestion = new SpannableString(text);
            // Characters 31 to 64 are coloured: the span starts at the space after "recommend" and
            // ends after the provider's name. EXCLUSIVE_INCLUSIVE means text inserted at the end
            // of that range would also take the colour.
            this.ratingQuestion.setSpan(new ForegroundColorSpan(getColor(R.color.green)), 31, 65, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        } else {
            String text = "How likely are you to recommend DPNG services of Westbrook Energy to your friend or family member?";
            this.ratingQuestion = new SpannableString(text);
            this.ratingQuestion.setSpan(new ForegroundColorSpan(getColor(R.color.green)), 31, 65, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        getBinding().txtQuestion.setText(ratingQuestion);
        // One listener class serves both views; the second argument, 0 for the back icon and 1 for
        // submit, tells its instances apart.
        getBinding().toolbar.ivBack.setOnClickListener(new RatingClickListener(this, 0));
        getBinding().btnSubmit.setOnClickListener(new RatingClickListener(this, 1));

    }

    /**
     * The location tracker made by the submit click (locationTracker) asks for permissions and may open the
     * location settings; their answers come back to this screen and are handed on to it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (locationTracker != null) {
            locationTracker.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Forwards only when locationTracker exists; the superclass call runs first either way.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (locationTracker != null) {
            locationTracker.onActivityResult(requestCode, resultCode, data);
        }
    }
}
