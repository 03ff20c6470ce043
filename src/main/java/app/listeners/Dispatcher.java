/*
 * One listener object that serves three interfaces. The kind fixed at construction chooses which
 * callback acts, and target is cast to the type that kind expects each time a callback runs, so a
 * kind paired with the wrong target fails only then, with ClassCastException. The data binding
 * classes attach it as a text watcher on a field, so onChange runs after every edit and copies the
 * field into the bound model; the other two callbacks open pickers or screens from the target
 * activity.
 */
package app.listeners;

import app.binding2.ActivityResetPasswordBinding;
import app.binding2.EmergencyCityBaseBinding;
import app.binding2.ActivityAddComplaintBinding;
import app.binding2.ActivityGeneratePasswordBinding;
import app.binding2.ActivityForgotPasswordBinding;
import app.binding2.EmergencyDialogItemBinding;
import app.binding2.ActivitySignupBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.InverseBindingListener;

import app.velsaza.LocationItemListener;
import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.model.response.VelsaZaListResponse;
import com.dalvaria.pngcustomer.ui.velsaZa.VelsaZaActivity;
import com.dalvaria.pngcustomer.ui.velsaZaDetail.VelsaZaDetailActivity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.dalvaria.pngcustomer.ui.addComplaint.AddComplaintActivity;

import dialog.ConfirmDialogListener;

import util.AppUtils;

/**
 * Several small listeners merged into one class; the kind picks which, and each creator passes its
 * own kind and target.
 *
 * Kinds 1-8 are the two-way text bindings of the binding classes: when the bound view's text
 * changes, it is copied into the bound model (the target is the binding):
 * 1 complaint text, 2 forgot-password BP number, 3 generated password, 4 reset new password,
 * 5 sign-up BP number, 6 an emergency number, 8 an emergency city.
 *
 * Kind 16 is the item listener of the offices' city list (the target is the offices screen).
 * Kind 21 is the complaint screen's attachment chooser (ConfirmDialogListener): 0 takes a photo,
 * 1 picks an image from the gallery, 2 picks a PDF document (the target is AddComplaintActivity).
 */
public final class Dispatcher implements InverseBindingListener, ConfirmDialogListener, LocationItemListener {
    public final int kind;
    /**
     * The binding for kinds 1 to 8, VelsaZaActivity for kind 16, AddComplaintActivity for kind 21.
     */
    public final Object target;

    public Dispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChange() {
        switch (kind) {
            case 1: {
                ActivityAddComplaintBinding binding = (ActivityAddComplaintBinding) target;
                String text = TextViewBindingAdapter.getTextString(binding.inputField);
                if (binding.state != null) binding.state.setComplaint(text);
                return;
            }
            case 2: {
                ActivityForgotPasswordBinding binding = (ActivityForgotPasswordBinding) target;
                String text = TextViewBindingAdapter.getTextString(binding.bpNumberField);
                if (binding.viewModel != null) binding.viewModel.setBpNumber(text);
                return;
            }
            case 3: {
                ActivityGeneratePasswordBinding binding = (ActivityGeneratePasswordBinding) target;
                String text = TextViewBindingAdapter.getTextString(binding.passwordField);
                if (binding.viewModel != null) binding.viewModel.setPassword(text);
                return;
            }
            case 4: {
                ActivityResetPasswordBinding binding = (ActivityResetPasswordBinding) target;
                String text = TextViewBindingAdapter.getTextString(binding.edtNewPassword);
                if (binding.formData != null) binding.formData.setNewPassword(text);
                return;
            }
            case 5: {
                ActivitySignupBinding binding = (ActivitySignupBinding) target;
                String text = TextViewBindingAdapter.getTextString(binding.bpNumberField);
                if (binding.formModel != null) binding.formModel.setBpNumber(text);
                return;
            }
            case 6: {
                EmergencyDialogItemBinding binding = (EmergencyDialogItemBinding) target;
                String text = TextViewBindingAdapter.getTextString(binding.tbMobile);
                if (binding.mobileNumber != null) binding.mobileNumber.setMobileNumber(text);
                return;
            }
            case 8: {
                EmergencyCityBaseBinding binding = (EmergencyCityBaseBinding) target;
                String text = TextViewBindingAdapter.getTextString(binding.txtCity);
                if (binding.city != null) binding.city.setCityName(text);
                return;
            }
            default:
                return;
        }
    }

    /**
     * Kind 21: the photo goes into a new file of the screen (its path kept in photoPath) that the
     * camera writes through the FileProvider; the picks are read back by the screen's launchers.
     */
    @Override
    public void onOptionSelected(int which) {
        if (kind != 21) {
            return;
        }
        AddComplaintActivity activity = (AddComplaintActivity) target;
        try {
            // Any which other than 0, 1 and 2 launches nothing.
            if (which == 0) {
                Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // createImageFile can throw IOException, which the catch below turns into the
                // toast; the FileProvider gives the camera app a content URI instead of a file
                // path.
                camera.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity,
                        "com.dalvaria.pngcustomer.provider", activity.createImageFile()));
                // Without the write grant the camera app could not write the photo into the
                // content URI.
                camera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                activity.cameraLauncher.launch(camera);
            } else if (which == 1) {
                Intent gallery = new Intent(Intent.ACTION_GET_CONTENT);
                gallery.setType("image/*");
                activity.galleryLauncher.launch(gallery);
            } else if (which == 2) {
                Intent document = new Intent(Intent.ACTION_GET_CONTENT);
                // The document picker's type is whatever mimeType the screen holds when the option
                // is chosen.
                document.setType(activity.mimeType);
                // CATEGORY_OPENABLE limits the picker to items that can be opened as a stream.
                document.addCategory(Intent.CATEGORY_OPENABLE);
                activity.filePickerLauncher.launch(document);
            }
        } catch (ActivityNotFoundException | java.io.IOException e) {
            // Reached when no installed app handles the intent or the photo file cannot be
            // created; nothing is launched then.
            AppUtils.INSTANCE.showToastOfType(activity, "No app can do this", 3);
        }
    }

    /**
     * Kind 16, the city list of the offices and drop boxes: the tapped city (of the list shown,
     * which the search may have narrowed) opens the list of its offices.
     */
    @Override
    public void onLocationSelected(int position) {
        // This method has no kind check, so it assumes a VelsaZaActivity target whatever the kind.
        VelsaZaActivity activity = (VelsaZaActivity) target;
        // The item must be a VelsaZaListResponse, or this cast throws ClassCastException.
        VelsaZaListResponse city = (VelsaZaListResponse) activity.adapter.items.get(position);
        Intent intent = new Intent(activity, VelsaZaDetailActivity.class);
        // The whole city object travels as the extra named velsaZaListResponse.
        intent.putExtra("velsaZaListResponse", city);
        activity.startActivity(intent);
        // Called after startActivity so the slide applies to this transition.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
