/*
 * Profile tab. When its view is created it records the host activity in the companion, fills the
 * fields from the stored ProfileInfoRes, and gives four buttons a ProfileClickListener with kinds
 * 0 to 3. When a verification screen returns, onActivityResult changes the matching field of the
 * stored profile, saves it and redraws, so the prefs and the view agree without a new request.
 */
package com.dalvaria.pngcustomer.ui.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.profile.click.ProfileClickListener
import app.ui.base.BaseNavActivity
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.model.response.ProfileInfoRes
import com.dalvaria.pngcustomer.ui.base.BaseFragment
import databinding.FragmentProfileBinding
import prefs.PrefsUtils

/**
 * Profile tab: shows the profile stored by the last login or home refresh, and opens change
 * password and the verification of a new mobile number, alternate number or e-mail. A verified
 * value comes back as this fragment's result and is shown and stored at once.
 */
class ProfileFragment : BaseFragment() {

    /**
     * Inflated on first use, which is onCreateView, and kept for as long as the fragment exists.
     */
    val binding by lazy { FragmentProfileBinding.inflate(layoutInflater) }

    /** Time of the last accepted tap, shared by the buttons that wait a second between taps. */
    var mLastClickTime: Long = 0

    companion object {
        /** The host activity, set when the view is created; the click listener opens screens from it. */
        @JvmField
        var baseActivity: BaseNavActivity? = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Static, so the most recently created profile view owns it. The cast throws
        // ClassCastException if the host is not a BaseNavActivity.
        baseActivity = activity as BaseNavActivity

        binding.header.ivBack.visibility = View.GONE
        binding.header.ivAction.visibility = View.GONE
        binding.header.ivOption.visibility = View.GONE
        binding.header.tvTitle.text = getString(R.string.profile)

        // With no stored profile the fields keep the layout's defaults.
        PrefsUtils.getProfileInfo(requireContext())?.let { showProfile(it) }

        binding.btnChangePassword.setOnClickListener(ProfileClickListener(this, 0))
        binding.btnVerifyMobile.setOnClickListener(ProfileClickListener(this, 1))
        binding.btnVerifyAlternateMobile.setOnClickListener(ProfileClickListener(this, 2))
        binding.btnVerifyEmail.setOnClickListener(ProfileClickListener(this, 3))
    }

    /** Name (first, middle, surname, the missing parts left out), BP number, numbers and e-mail. */
    private fun showProfile(profile: ProfileInfoRes) {
        // Example: "first", null, "last" gives "first last". The literal text "null" is dropped
        // like a missing part, and no doubled spaces appear.
        binding.txtName.text = listOf(profile.firstName, profile.middleName, profile.surname)
            .filter { !it.isNullOrBlank() && it != "null" }
            .joinToString(" ")
        // A missing consumer number gives an empty label instead of the text "null".
        binding.txtBpNumber.text = profile.consumerNumber?.toString() ?: ""
        binding.mobileInput.setText(profile.mobileNumber ?: "")
        binding.alternateMobileInput.setText(profile.phoneNumber ?: "")
        binding.emailInput.setText(profile.emailId ?: "")
    }

    /**
     * The verification screen answers with the verified value ("mobileOrEmail") and what it was
     * ("flag": 1 mobile, 2 alternate mobile, 3 e-mail).
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, a cancelled result or an empty reply leaves the profile and the
        // view as they are.
        if (requestCode != PrefsUtils.VERIFY_OTP_REQUEST || resultCode != Activity.RESULT_OK || data == null) return
        val value = data.getStringExtra("mobileOrEmail") ?: return
        // With no stored profile, a new ProfileInfoRes is filled and saved that holds only the
        // verified field.
        val profile = PrefsUtils.getProfileInfo(requireContext()) ?: ProfileInfoRes()
        // An unknown or missing flag (default 0) returns before anything is saved.
        when (data.getIntExtra("flag", 0)) {
            1 -> profile.setMobileNumber(value)
            2 -> profile.setPhoneNumber(value)
            3 -> profile.setEmailId(value)
            else -> return
        }
        PrefsUtils.saveProfileInfo(requireContext(), profile)
        showProfile(profile)
    }
}
