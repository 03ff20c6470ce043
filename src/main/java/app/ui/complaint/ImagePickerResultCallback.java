/*
 * Handles the add-complaint screen's activity results. callbackType, fixed at construction, picks
 * the path: 0 uses the file at the activity's photoPath through FileProvider, 1 uses the data Uri
 * from the result, 2 handles the crop outcome, and any other value checks a picked file. Paths 0
 * and 1 pass an image Uri to activity.setSelectedImage. Path 2 stores the cropped file's path and
 * updates the binding's helper text and icons. The default path checks MIME type and size before
 * storing the path. activity.filePath is the state these paths write, and SubmitComplaintCoroutine
 * later reads it to attach the file.
 */
package app.ui.complaint;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.binding2.ActivityAddComplaintBinding;

import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.ui.addComplaint.AddComplaintActivity;

import crypto.CryptoUtils;
import files.FileUtils;
import files.UriUtils;
import util.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class ImagePickerResultCallback implements ActivityResultCallback<ActivityResult> {

    // Selects which activity result this callback handles
    public final int callbackType;
    /**
     * Its fields photoPath, filePath, mimeType and binding are read and written directly. A null
     * binding makes the UI steps below throw.
     */
    public final AddComplaintActivity activity;

    public ImagePickerResultCallback(AddComplaintActivity addComplaintActivity, int callbackType) {
        this.callbackType = callbackType;
        activity = addComplaintActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // Stays empty if the crop output Uri has no path. BitmapFactory.decodeFile("") then
        // returns null, and checkNotNull throws.
        String imagePath = "";
        AddComplaintActivity activity = this.activity;

        switch (callbackType) {
            case 0:
                Intrinsics.checkNotNullParameter(result, "result");
                // -1 is Activity.RESULT_OK. Any other result code does nothing in this path.
                if (result.getResultCode() == -1) {
                    try {
                        // FileProvider throws if photoPath lies outside the provider's configured
                        // paths. That exception, like any other here, goes to
                        // activity.showCropError.
                        Uri uriForFile = FileProvider.getUriForFile(activity, "com.dalvaria.pngcustomer.provider", new File(activity.photoPath));
                        Intrinsics.checkNotNull(uriForFile);

                        activity.setSelectedImage(uriForFile);

                    } catch (Exception ex) {
                        activity.showCropError(ex);
                    }
                    break;
                }
                break;

            case 1:
                Intrinsics.checkNotNullParameter(result, "result");
                // A result without an intent or without a data Uri is ignored silently.
                if (result.getResultCode() == -1) {

                    Intent data = result.getData();
                    if (data != null) {
                        Uri selectedImage = data.getData();
                        if (selectedImage != null) {
                            activity.setSelectedImage(selectedImage);
                        }
                    }
                }
                break;

            case 2:
                Intrinsics.checkNotNullParameter(result, "result");
                Intent data = result.getData();
                switch (result.getResultCode()) {
                    case 96:
                        // In this path the result intent must carry a Throwable under the error
                        // extra. A null intent fails checkNotNull. A missing extra is replaced by
                        // a generic Exception.
                        Intrinsics.checkNotNull(data);

                        Throwable cropError = (Throwable) data.getSerializableExtra("com.yalantis.ucrop.Error");
                        activity.showCropError(cropError == null
                                ? new Exception("Unknown crop error")
                                : cropError);
                        return;
                    case -1:
                        // On success the output Uri extra is read. A null Uri leaves filePath and
                        // the UI unchanged.
                        Intrinsics.checkNotNull(data);


                        Uri uri = (Uri) data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
                        if (uri != null) {

                            String uriPath = uri.getPath();
                            if (uriPath != null) {
                                imagePath = uriPath;
                            }

                            // Stored before decoding, so filePath already holds the new path if
                            // the decode check below throws.
                            activity.filePath = imagePath;

                            // Decodes the whole file. checkNotNull throws if the file cannot be
                            // decoded as an image.
                            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                            Intrinsics.checkNotNull(bitmap);

                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                            Intrinsics.checkNotNullExpressionValue(Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0), "encodeToString(...)");

                            ActivityAddComplaintBinding binding = activity.binding;
                            // activity.binding is re-read before each use. If it is null, "throw
                            // null" raises a NullPointerException after
                            // Intrinsics.throwUninitializedPropertyAccessException runs.
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.contentLayout.setVisibility(View.VISIBLE);

                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The helper text shows the display name that UriUtils resolves from
                            // the Uri, not the raw path.
                            binding.helperText.setText(UriUtils.getFileName(activity, uri));

                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.leadingIcon.setImageBitmap(bitmap);

                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.leadingIcon.setVisibility(View.VISIBLE);

                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The cancel branch below changes this icon back to icon_upload.
                            binding.trailingIcon.setImageResource(R.drawable.close_with_border);
                        }
                        break;

                    case 0:
                        // Result code 0, Activity.RESULT_CANCELED, undoes the success display: no
                        // file path, empty helper text, hidden preview. Other result codes change
                        // nothing.
                        activity.filePath = "";

                        ActivityAddComplaintBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.helperText.setText("");

                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.leadingIcon.setVisibility(View.GONE);

                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.trailingIcon.setImageResource(R.drawable.icon_upload);
                        break;
                }
                break;

            default:
                Intrinsics.checkNotNullParameter(result, "result");
                if (result.getResultCode() == -1) {
                    Intent pickData = result.getData();
                    if (pickData != null) {
                        try {
                            // Cleared before checking, so a rejected pick (wrong type, too large,
                            // missing file) also removes any file chosen earlier.
                            activity.filePath = "";

                            Uri pickedUri = pickData.getData();
                            // This return leaves onActivityResult itself, not only the switch.
                            if (pickedUri == null) return;

                            // An exception thrown from here on, outside the inner try, is caught
                            // by the outer catch and only printed.
                            File fileFromUri = CryptoUtils.getFileFromUri(activity, pickedUri);
                            String path = null;
                            // A failure here is swallowed. path stays null and nothing is shown to
                            // the user.
                            try {
                                path = fileFromUri.getPath();
                            } catch (Exception ex) {
                            }

                            // A null or empty path is skipped with no message.
                            if (path != null && path.length() > 0) {
                                File file = new File(path);
                                if (file.exists()) {
                                    // The MIME type must equal activity.mimeType exactly.
                                    // Intrinsics.areEqual also counts two nulls as equal.
                                    if (Intrinsics.areEqual(FileUtils.getMimeType(file), activity.mimeType)) {
                                        // Size in KB, limited to 2 MB
                                        if (file.length() / 1024 > 2048L) {
                                            // Integer division: 2,098,175 bytes gives 2048 KB and
                                            // passes, while 2,098,176 bytes gives 2049 KB and is
                                            // rejected.
                                            AppUtils.showToastOfType(AppUtils.INSTANCE, activity, "Size is not greater than 2MB", 3);
                                            return;
                                        }

                                        activity.filePath = path;

                                        ActivityAddComplaintBinding binding = activity.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                        // Shows the text after the last '/'. With no '/',
                                        // lastIndexOf gives -1 and the whole path is shown.
                                        binding.helperText.setText(path.substring(path.lastIndexOf("/") + 1));

                                        binding = activity.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        binding.trailingIcon.setImageResource(R.drawable.close_with_border);
                                        break;
                                    } else {
                                        AppUtils.showToastOfType(AppUtils.INSTANCE, activity, "Invalid File Format", 3);
                                    }
                                } else {
                                    AppUtils.showToastOfType(AppUtils.INSTANCE, activity, "File Not Found", 3);
                                }
                            }
                        } catch (Exception th) {
                            // Failures are only printed, so the user sees no message and filePath
                            // stays "".
                            th.printStackTrace();
                        }
                    }
                }
                break;
        }
    }
}
