/*
 * Handles every click on the self-billing screen, with one listener instance per view and the
 * action fixed by actionKey when it is built. The submit path validates the typed reading against
 * the previous reading and the chosen image. It then launches SelfBillSubmitLambda on the
 * activity's scope. The other keys go back, show a dialog built by SelfBillBindingFactory, toggle
 * the image selection, open video details, or move focus. The listener holds no state of its own:
 * lastClickTime, pendingRefresh, digitBuffer and searchText all live on the activity, and every
 * listener instance shares them.
 */
package app.meterreading

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.binding.ClickHandler
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.ui.selfBill.SelfBillingActivity
import com.dalvaria.pngcustomer.ui.videoDetail.VideoDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dialog.ConfirmDialog
import util.AppUtils
import validation.NumericUtils

class SelfBillingClickListener (private val activity: SelfBillingActivity, private val actionKey: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when(actionKey) {
            0 ->{
                activity.onBackPressed()
            }
            //submit
            3->{
                AppUtils.hideKeyboard(activity, view)
                // The debounce is measured from the last accepted tap, because ignored taps do not
                // update lastClickTime. For example, with the last tap at 5000 ms, a tap at 5600
                // ms is dropped because 600 < 1000.
                if (SystemClock.elapsedRealtime() - activity.lastClickTime < 1000) {
                    return
                }
                activity.lastClickTime = SystemClock.elapsedRealtime()
                // Once a submit has been launched, this flag blocks further submits. Nothing in
                // this listener sets it back to false.
                if (activity.pendingRefresh) {
                    return
                }
                var errorMsg = ""
                if (activity.digitBuffer.isEmpty()) {
                    activity.binding.etCurrentReading.requestFocus()
                    errorMsg = activity.resources.getString(R.string.please_enter_current_reading)
                } else if (activity.digitBuffer.length < 8 || !NumericUtils.isValidNumber(activity.digitBuffer)) {
                    activity.binding.etCurrentReading.requestFocus()
                    errorMsg = activity.resources.getString(R.string.please_enter_valid_current_reading)
                } else if (activity.digitBuffer.isEmpty() || activity.digitBuffer.isEmpty() ||
                    activity.digitBuffer.trim().toString()
                        .toDouble() <= activity.binding.tvPreviousReading.text.toString().trim()
                        .toString().toDouble()
                ) {
                    // Both readings are compared as Doubles, so equal values are rejected:
                    // "00001250" parses to 1250.0, which is not greater than a previous 1250. This
                    // branch shows its own toast and returns before the shared toast below.
                    errorMsg = "Current reading should be greater than previous reading"
                    util.AppUtils.showToastOfType(activity, errorMsg, 3)
                    return
                } else {
                    // searchText holds the selected image name, which case 2 writes into
                    // tvImageName, so a submit goes ahead only after an image is chosen.
                    if (!activity.searchText.isEmpty() || activity.searchText != "") {
                        activity.pendingRefresh = true
                        activity.scope.launch(Dispatchers.Main) {

                            SelfBillSubmitLambda(activity).submit()

                        }
                    } else {
                        errorMsg = "Please Select Meter Image"
                    }
                }
                // One toast covers the error branches that did not return early. After a launched
                // submit, errorMsg is still empty, so no toast appears.
                if (errorMsg.isNotEmpty()) {
                    util.AppUtils.showToastOfType(activity, errorMsg, 3)
                }
            }

            1 ->{
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Window token to match the window of the `view` that requested hiding the keyboard.
                imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

                val dialogLazy = lazy {
                    SelfBillBindingFactory(activity,0).createBinding()
                }
                val builder = AlertDialog.Builder(activity)
                builder.setView(dialogLazy.value.container)
                val dialog = builder.create()
                val colorDrawable = ColorDrawable(Color.TRANSPARENT)
                val rd = activity.resources.displayMetrics.density
                // Converts a 20 dp side inset to pixels with rounding. At density 2.75, 20 × 2.75
                // + 0.5 = 55.5, which truncates to 55 px on the left and right. The transparent
                // background lets the dialog layout show with side margins.
                val inset = InsetDrawable(colorDrawable, (20f * rd + 0.5f).toInt(), 0, (20f * rd + 0.5f).toInt(), 0)
                dialog.window!!.setBackgroundDrawable(inset)
                dialogLazy.value.image.setOnClickListener(ClickHandler(20, dialog))
                dialog.show()
            }

            2 ->{
                // Works as a toggle. If an image is selected, the tap clears the name, hides the
                // preview and restores the upload icon. Otherwise it opens ConfirmDialog, whose
                // choice arrives in SelfBillingLocationCallback.onOptionSelected.
                if (activity.searchText.isNotEmpty()) {
                    activity.searchText=""
                    activity.binding.tvImageName.setText(activity.searchText)
                    activity.binding.llImagePreview.visibility = View.GONE
                    activity.binding.ivImage.setImageResource(R.drawable.icon_upload)
                }else{
                    ConfirmDialog(activity, SelfBillingLocationCallback(activity), false)
                }
            }

            4->
                if (activity.videoResponse!!.getDescription()!!.length > 0) {
                    val intent = Intent(activity, VideoDetailActivity::class.java)
                    intent.putExtra("videoResponse", activity.videoResponse!!)
                    activity.startActivity(intent)
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                } else {
                    util.AppUtils.showToastOfType(activity, activity.resources.getString(R.string.coming_soon), 1)
                }

            else ->
            {
                // Any other actionKey only moves focus to focusLayout, taking it away from the
                // input fields.
                activity.binding.focusLayout.requestFocusFromTouch()
            }

        }
    }
}
