/*
 * Shows the details of one complaint, taken from the Serializable "complaintDetails" intent extra,
 * with a primary-colored status bar and an edge-to-edge layout. onCreate picks a window controller
 * for the SDK level, sets the content, then fills text views from the complaint and hides sections
 * whose data is missing. Fields for a resolved complaint (type, remarks, solved date, admin file)
 * are filled, and the header is made clickable, only when the status is exactly "Close". Taps on
 * back, the user-file section and the header all go to ComplaintClickListener with codes 0, 1 and
 * 2.
 */
package com.dalvaria.pngcustomer.ui.complaintDetail

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import app.ui.base.BaseNavActivity
import app.binding2.ActivityComplainDetailsBinding
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.helper.TfTextView
import com.dalvaria.pngcustomer.model.response.ComplaintHistoryResponse
import complaint.ComplaintClickListener
import insets.WindowController
import androidx.activity.enableEdgeToEdge
import insets.WindowControllerApi26
import insets.WindowControllerApi30
import insets.WindowControllerLegacy
import state.PauseState
import androidx.core.view.SoftwareKeyboardControllerCompat

class ComplainDetailsActivity : BaseNavActivity() {
    @JvmField
    var lastClickTime: Long = 0
    /**
     * Starts as an empty response so every getter below can be called even when the intent has no
     * extra; onCreate replaces it only when the extra is present.
     */
    @JvmField
    var complaint = ComplaintHistoryResponse()
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    val binding: ActivityComplainDetailsBinding by lazy { ActivityComplainDetailsBinding.inflate(layoutInflater) }
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        // Runs after finish() so the closing transition slides this screen out to the right.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val color = resources.getColor(R.color.colorPrimary, theme)
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color

        val keyboardController =
            SoftwareKeyboardControllerCompat(window.decorView)
        // Devices on SDK 30 and above use the window's insetsController, and the window is set on
        // that controller after construction; SDK 26 to 29 and older devices pass the window
        // itself.
        val controller: WindowController = when {
            Build.VERSION.SDK_INT >= 30 -> {
                WindowControllerApi30(
                    window.insetsController,
                    keyboardController
                )
                    .also { it.window = window }
            }
            Build.VERSION.SDK_INT >= 26 -> WindowControllerApi26(
                window,
                keyboardController
            )
            else -> WindowControllerLegacy(
                window,
                keyboardController
            )
        }

        controller.setAppearanceLightStatusBars(true)

        enableEdgeToEdge()
        // Content is set after enableEdgeToEdge, and the root that was just set is passed to
        // setupStatusBarOverlay.
        setContentView(binding.rootLayout)
        BaseNavActivity.setupStatusBarOverlay(
            this, binding.rootLayout
        )
        (binding.toolbar.ivAction as View).visibility = View.GONE
        (binding.toolbar.linearLayout as View).backgroundTintList =
            ColorStateList.valueOf(
                resources.getColor(R.color.colorPrimary, theme)
            )
        // The extra is read once for the null check and again for the cast; when it is absent, the
        // empty default complaint stays.
        if (getIntent().getSerializableExtra("complaintDetails") != null) {
            complaint = intent.getSerializableExtra("complaintDetails") as ComplaintHistoryResponse
        }



        (binding.toolbar.tvTitle as TfTextView).text = "Complaint - " +
                if (complaint.getComplaintNumber() != null) complaint.getComplaintNumber()
                    .toString() else ""
        // Set again further down, but only when the status is non-empty.
        binding.dateText.text = complaint.getComplaintStatus().toString()
        binding.noteText.text = complaint.getCompaintDate()

        // Both comparisons are case-sensitive, so a status of "close" or "Closed" leaves every
        // resolved-complaint field untouched and the header not clickable.
        if (complaint.getComplaintStatus().equals("Close") || complaint.getComplaintStatus()
                .toString().equals("Close")
        ) {
            binding.buttonRow.visibility = View.VISIBLE
            binding.dateText.setTextColor(resources.getColor(R.color.white, theme))
            if (complaint.getComplaintType() != null && !complaint.getComplaintType().isNullOrEmpty())
                (binding.statusText).text = complaint.getComplaintType().toString()
            if (complaint.getComplaintSolvedRemarks() != null && !complaint.getComplaintSolvedRemarks().isNullOrEmpty())
                (binding.valueText).text = complaint.getComplaintSolvedRemarks().toString()
            if (complaint.getComplaintSolvedDate() != null&& !complaint.getComplaintSolvedDate().isNullOrEmpty())
                (binding.subtitleText).text = complaint.getComplaintSolvedDate().toString()
            // The header stays visible only for a non-empty admin file list. A null or empty list
            // hides it. If the first file has no name, the header is still shown and its label is
            // not set.
            if (complaint.getAdminFileLists() != null) {
                if (complaint.getAdminFileLists()!!.size > 0) {
                    if (complaint.getAdminFileLists()!!
                            .get(0).getFileName() != null && !complaint.getAdminFileLists()!!
                            .get(0).getFileName().isNullOrEmpty()
                    ) {
                        binding.labelText.text = complaint.getAdminFileLists()!!.get(0).getFileName()
                    }
                } else
                    binding.headerLayout.visibility = View.GONE
            } else
                binding.headerLayout.visibility = View.GONE
        }

        if (complaint.getUserFileLists() != null) {
            // The first test checks the name's toString(). For a null name that string is "null",
            // which is not empty, so the else-if branch is the one that hides the section. A null
            // list, an empty list, or an empty or null first name each hide contentLayout.
            if (complaint.getUserFileLists()!!.size == 0 || TextUtils.isEmpty(complaint.getUserFileLists()!!.get(0).getFileName().toString())) {
                binding.contentLayout.visibility =
                    View.GONE
            } else if (complaint.getUserFileLists()!!.size == 0 || complaint.getUserFileLists()!!
                    .get(0).getFileName().isNullOrEmpty()
            ) {
                binding.contentLayout.visibility = View.GONE
            }
        } else {
            binding.contentLayout.visibility = View.GONE
        }
        // The footer is hidden only when both the complaint type and the complaint text are null
        // or empty.
        if (complaint.getComplaintType() == null || complaint.getComplaintType().isNullOrEmpty()) {
            if (complaint.getComplaint() == null || complaint.getComplaint().isNullOrEmpty())
                binding.footerLayout.visibility = View.GONE
        }

        if (complaint.getComplaintStatus() != null && !complaint.getComplaintStatus().isNullOrEmpty())
            binding.dateText.text = complaint.getComplaintStatus().toString()
        if (complaint.getCompaintDate() != null && !complaint.getCompaintDate().isNullOrEmpty())
            binding.complaintDateText.setText(complaint.getCompaintDate().toString())
        if (complaint.getComplaintType() != null && !complaint.getComplaintType().isNullOrEmpty())
            binding.timeText.text = complaint.getComplaintType().toString()
        // Long complaint text collapses after 3 lines, with red "More"/"Less" toggles.
        if (complaint.getComplaint() != null && !complaint.getComplaint().isNullOrEmpty()){
            binding.descriptionText.setText(complaint.getComplaint().toString())
            binding.descriptionText.setShowingLine(3)
            binding.descriptionText.showMoreText = "More"
            binding.descriptionText.showLessText = "Less"
            binding.descriptionText.setShowMoreColor(resources.getColor(R.color.red))
            binding.descriptionText.setShowLessTextColor(resources.getColor(R.color.red))
        }
        // Only the first user file's name is shown; any further files are not displayed.
        if (complaint.getUserFileLists() != null && complaint.getUserFileLists()!!.size > 0 && complaint.getUserFileLists()!!
                .get(0).getFileName() != null
        ) {
            binding.amountText.text = complaint.getUserFileLists()!![0].getFileName().toString()
        }

        if (complaint.getComplaintSolvedRemarks() != null && !complaint.getComplaintSolvedRemarks().isNullOrEmpty())
            binding.valueText.setText(complaint.getComplaintSolvedRemarks().toString())


        (binding.toolbar.ivBack as View).setOnClickListener(
            ComplaintClickListener(this, 0)
        )
        // The listener is attached even when contentLayout was hidden above.
        binding.contentLayout.setOnClickListener(ComplaintClickListener(this, 1))
        if (complaint.getComplaintStatus().equals("Close") || complaint.getComplaintStatus()
                .toString().equals("Close")
        ) {
            binding.headerLayout.setOnClickListener(ComplaintClickListener(this, 2))
        }
    }

    override fun onPause() {
        super.onPause()
        // Set on every pause; nothing in this class sets it back.
        PauseState.paused = true
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
