/*
 * One callback per photo step, told apart by kind. The camera and gallery results hand a URI to
 * the screen's startCrop, whose result comes back to the kind 2 callback. That callback updates
 * the screen's selected image, saves its path in prefs, clears the stored reading and opens the
 * preview. A crop error goes to the screen's handleCropError.
 */
package app.meterreading

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.dalvaria.pngcustomer.ui.imagePreview.ImagePreviewActivity
import com.dalvaria.pngcustomer.ui.selfBill.SelfBillingActivity
import com.yalantis.ucrop.UCrop
import prefs.PrefsUtils
import java.io.File

/**
 * Results of the meter photo steps; kind 0 the camera, 1 the gallery, 2 the square crop. A photo
 * from the camera or the gallery goes on to the crop. The cropped photo becomes the selected image
 * (searchText, its name and preview) and the photo the reading is sent with (prefs "croppedImage"),
 * and is shown in ImagePreviewActivity for the reading to be read from it.
 */
class ImagePickResultCallback(private val activity: SelfBillingActivity, private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // A cancelled camera or gallery leaves the selection as it was.
        when (kind) {
            0 -> if (result.resultCode == Activity.RESULT_OK) {
                // The crop starts from the file at the screen's currentPhotoPath, not from the
                // result's data.
                activity.startCrop(Uri.fromFile(File(activity.currentPhotoPath)))
            }
            1 -> {
                // A successful pick with no returned URI is ignored like a cancel.
                val picked = result.data?.data
                if (result.resultCode == Activity.RESULT_OK && picked != null) activity.startCrop(picked)
            }
            else -> if (result.resultCode == Activity.RESULT_OK) {
                // On RESULT_OK the intent and UCrop's output URI with a path are required; a
                // missing one throws NullPointerException here.
                val cropped = File(UCrop.getOutput(result.data!!)!!.path!!)
                activity.searchText = cropped.name
                activity.binding.tvImageName.text = cropped.name
                activity.binding.llImagePreview.visibility = View.VISIBLE
                activity.binding.ivImage.setImageBitmap(BitmapFactory.decodeFile(cropped.absolutePath))
                // A new photo has no reading read from it yet.
                PrefsUtils.saveString(activity, "croppedImage", cropped.absolutePath)
                PrefsUtils.saveString(activity, "ocrInfo", "")
                val preview = Intent(activity, ImagePreviewActivity::class.java)
                preview.putExtra("imagePath", cropped.absolutePath)
                activity.startActivity(preview)
            } else if (result.resultCode == UCrop.RESULT_ERROR) {
                // Other result codes, such as a cancelled crop, change nothing.
                activity.handleCropError(UCrop.getError(result.data!!)!!)
            }
        }
    }
}
