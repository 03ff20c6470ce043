/*
 * Lets the user file a complaint: onCreate styles the status bar, binds a ComplaintViewModel to
 * the layout, wires the toolbar, container, submit and trailing-icon clicks plus the spinner, and
 * fills the complaint-type spinner from stored preferences. Images from camera or gallery pass
 * through startCrop into uCrop, and all four activity results come back to
 * ImagePickerResultCallback instances told apart by an index. The coroutine scope built in
 * onCreate hangs off the shared job, which onDestroy cancels. A back press reopens
 * DomesticPNGActivity once when a preference flag asks for it, otherwise it finishes.
 */
package com.dalvaria.pngcustomer.ui.addComplaint;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseNavActivity;

import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.model.response.ComplaintTypeResponse;
import com.dalvaria.pngcustomer.ui.domesticPNG.DomesticPNGActivity;
import com.yalantis.ucrop.UCropActivity;

import app.ui.complaint.ComplaintClickListener;
import app.ui.complaint.ComplaintTypeSpinnerAdapter;
import app.ui.complaint.ComplaintViewModel;
import app.ui.complaint.ImagePickerResultCallback;

import crop.CropRequest;

import app.binding2.ActivityAddComplaintBindingImpl;
import app.binding2.ActivityAddComplaintBinding;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import listener.SpinnerSelectionListener;

import prefs.PrefsUtils;

import util.AppUtils;
import util.CustomToast;
import util.PathConstants;

@SuppressLint("SetTextI18n")
public final class AddComplaintActivity extends BaseNavActivity {

    public long lastClickTime;
    /** Time of the last accepted click of the debounced buttons (ComplaintClickListener). */
    public long timestamp;

    /** Class-init constants that the listeners' R8 leftovers read. */
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_FLAG = 0;
    public ComplaintViewModel viewModel;
    public ActivityAddComplaintBinding binding;
    public boolean fromKyc;
    public CoroutineScope scope;

    public String filePath = "";

    public final String mimeType = "application/pdf";

    /**
     * Set by createImageFile to the absolute path of the newest temp JPEG, replacing any earlier
     * value.
     */
    public String photoPath = "";

    /**
     * Parent of scope, so cancelling this one job cancels every coroutine launched in scope.
     */
    public final CompletableJob job = JobKt.Job(null);

    /**
     * Starts at -1, which no list position can be.
     */
    public Integer selectedTypeIndex = -1;

    /**
     * Replaced in onCreate by the stored types, with a blank entry inserted at index 0.
     */
    public ArrayList<ComplaintTypeResponse> complaintTypes = new ArrayList<>();
    private final List<String> complaintOptions = new ArrayList<>();


    public final ActivityResultLauncher<Intent> cameraLauncher;
    public final ActivityResultLauncher<Intent> galleryLauncher;

    {
        // Launchers are registered while the activity is being constructed, since
        // registerForActivityResult must run before the activity is started; the index lets one
        // callback class handle four different results.
        cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ImagePickerResultCallback(this, 0));
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ImagePickerResultCallback(this, 1));
        cropLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ImagePickerResultCallback(this, 2));
        filePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ImagePickerResultCallback(this, 3));
    }

    public final ActivityResultLauncher<Intent> cropLauncher;
    public final ActivityResultLauncher<Intent> filePickerLauncher;


    /**
     * Makes a uniquely named JPEG in the app's external Pictures directory, for example
     * IMG_<millis>_<random digits>.jpg, because createTempFile puts its own digits between prefix
     * and suffix.
     */
    public final File createImageFile() throws IOException {
        String imageFileName = "IMG_" + System.currentTimeMillis() + "_";

        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when shared storage is unavailable, which becomes an
        // IOException for the caller.
        if (storageDir == null) {
            throw new IOException("Failed to access external files directory");
        }

        // The result of mkdirs is ignored; if the directory still does not exist, createTempFile
        // throws an IOException.
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }

        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        photoPath = image.getAbsolutePath();

        return image;
    }

    public final void showCropError(Throwable t) {
        t.printStackTrace();
        AppUtils appUtils = AppUtils.INSTANCE;
        // getLocalizedMessage may be null, in which case the text reads "Cropping failed: null".
        String message = "Cropping failed: " + t.getLocalizedMessage();
        AppUtils.showToastOfType(appUtils, this, message, CustomToast.ERROR);
    }

    /**
     * A picked or photographed image goes to the crop screen first; its result (crop launcher)
     * attaches it.
     */
    public final void setSelectedImage(Uri sourceUri) {
        startCrop(sourceUri);
    }

    public final void startCrop(Uri sourceUri) {
        // Output goes to the cache directory under a time-based name with no extension, so each
        // crop writes a new file.
        Uri destinationUri = Uri.fromFile(new File(getCacheDir(), "cropped_" + System.currentTimeMillis()));

        Bundle options = new Bundle();
        // These keys are uCrop's extras: JPEG quality 90, no bottom control bar, and a crop frame
        // the user can resize.
        options.putInt("com.yalantis.ucrop.CompressionQuality", 90);
        options.putBoolean("com.yalantis.ucrop.HideBottomControls", true);
        options.putBoolean("com.yalantis.ucrop.FreeStyleCrop", true);

        options.putString("com.yalantis.ucrop.UcropToolbarTitleText", "Crop Image");
        options.putInt("com.yalantis.ucrop.ToolbarColor", ContextCompat.getColor(this, R.color.colorPrimary));
        options.putInt("com.yalantis.ucrop.StatusBarColor", ContextCompat.getColor(this, R.color.colorPrimary));
        options.putInt("com.yalantis.ucrop.UcropToolbarWidgetColor", Color.WHITE);

        CropRequest request = CropRequest.of(sourceUri, destinationUri);
        Bundle cropOptions = request.options;
        // The 1:1 aspect ratio goes into the request's own options before prepare(); the UI
        // options are merged afterwards, so on any shared key the values above win.
        cropOptions.putFloat("com.yalantis.ucrop.AspectRatioX", 1.0F);
        cropOptions.putFloat("com.yalantis.ucrop.AspectRatioY", 1.0F);
        request.prepare();
        request.options.putAll(options);
        Intent cropIntent = request.intent;
        // The intent is pointed explicitly at UCropActivity and given the merged options, and
        // cropLauncher receives its result.
        cropIntent.setClass(this, UCropActivity.class);
        cropIntent.putExtras(request.options);
        cropLauncher.launch(cropIntent);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The screen's coroutines end with it.
        job.cancel(null);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // The flag is cleared before navigating, so only the first back press after opening from
        // the domestic screen returns there; later ones take the finish branch.
        if (PrefsUtils.isOpenedFromDomestic(this)) {
            PrefsUtils.setOpenedFromDomestic(this, false);
            Intent intent = new Intent(AddComplaintActivity.this, DomesticPNGActivity.class);
            startActivity(intent);

            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

        } else {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int color = getResources().getColor(R.color.colorPrimary, getTheme());
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(color);
        new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(true);
        EdgeToEdge.enable(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_complaint);

        setupStatusBarOverlay(this, binding.getRoot());

        // The key matches the one ViewModelProvider.get(Class) would build, so the same instance
        // is reused across configuration changes.
        ViewModelProvider provider = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory(), getDefaultViewModelCreationExtras());
        String canonicalName = ComplaintViewModel.class.getCanonicalName();
        // getCanonicalName is null only for local and anonymous classes, which cannot be keyed
        // this way.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName, ComplaintViewModel.class);

        // Bind the view model to the layout and schedule a rebind
        ActivityAddComplaintBindingImpl formBinding = (ActivityAddComplaintBindingImpl) binding;
        // Sets the binding's state variable directly, so the dirty flag below is what makes the
        // binding notice the change.
        formBinding.state = viewModel;
        // Setting bit 1 marks the state variable as changed. The lock on the binding guards
        // dirtyFlags, and requestRebind() then applies it.
        synchronized (formBinding) {
            formBinding.mDirtyFlags |= 1L;
        }
        formBinding.notifyChange();
        formBinding.requestRebind();


        String cachePath = getCacheDir().getAbsolutePath() + PathConstants.SEPARATOR;
        System.out.println("CACHEPATH" + cachePath);

        // Main-thread scope whose parent is the job field.
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(job));


        binding.toolbar.linearLayout.setBackgroundTintList(ColorStateList.valueOf(
                getResources().getColor(R.color.colorPrimary, getTheme())
        ));

        binding.toolbar.tvTitle.setText(getString(R.string.add_complaint));
        binding.toolbar.ivOption.setVisibility(View.GONE);



        // A missing extra counts as false, so no type is preselected.
        fromKyc = getIntent().getBooleanExtra("isFromKYC", false);

        // The integers choose which action each listener performs.
        binding.dropdown.setOnItemSelectedListener(new SpinnerSelectionListener(1, this));
        binding.toolbar.ivBack.setOnClickListener(new ComplaintClickListener(this, 0));
        binding.container.setOnClickListener(new ComplaintClickListener(this, 1));
        binding.submitButton.setOnClickListener(new ComplaintClickListener(this, 2));
        binding.trailingIcon.setOnClickListener(new ComplaintClickListener(this, 3));


        // When no types are stored, or the list is empty, the spinner gets no adapter at all.
        if (PrefsUtils.getComplaintTypes(this) != null && PrefsUtils.getComplaintTypes(this).size() > 0) {

            complaintTypes = PrefsUtils.getComplaintTypes(this);

            // The blank entry makes position 0 an empty choice, so the real types start at index
            // 1.
            complaintTypes.add(0, new ComplaintTypeResponse());
            ComplaintTypeSpinnerAdapter adapter = new ComplaintTypeSpinnerAdapter(this, 0, complaintTypes);
            adapter.items = complaintTypes;
            binding.dropdown.setAdapter(adapter);

            // Looks up "MASTER DATA" ignoring case; for [blank, "Billing", "Master Data"] the loop
            // stops at i = 2, and with no match the selection stays at the blank entry, 0.
            if (fromKyc) {
                int selectedIndex = 0;

                for (int i = 0; i < complaintTypes.size(); i++) {
                    if (StringsKt.equals(complaintTypes.get(i).getComplaintType(), "MASTER DATA", true)) {
                        selectedIndex = i;
                        break;
                    }
                }

                binding.dropdown.setSelection(selectedIndex);
            }

        }


    }


}
