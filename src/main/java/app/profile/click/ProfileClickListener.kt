/*
 * Routes profile screen clicks by action. Action 0 opens the change-password screen with a slide
 * transition, after hiding the keyboard and applying a one-second repeat guard. Actions 1, 2 and
 * any other value pass the mobile, alternate mobile or email text to PrefsUtils.openVerifyOtp with
 * codes 1, 2 and 3. Only action 0 reads or updates the fragment's mLastClickTime. The activity
 * used everywhere is the static ProfileFragment.baseActivity, not one obtained from the fragment.
 */
package app.profile.click

import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.ui.changePassword.ChangePasswordActivity
import com.dalvaria.pngcustomer.ui.profile.ProfileFragment
import app.home.CommonUtils
import prefs.PrefsUtils

/**
 * Click handler for the profile screen; [action] selects which action runs.
 */
class ProfileClickListener(
    @JvmField val fragment: ProfileFragment,
    @JvmField val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                CommonUtils.hideKeyboard(
                    v,
                    CommonUtils.requireSystemService(
                        ProfileFragment.baseActivity,
                        v,
                        "input_method",
                        "null cannot be cast to non-null type android.view.inputmethod.InputMethodManager"
                    ) as InputMethodManager,
                    2
                ).let {
                    // Ignore clicks that follow the previous one within a second
                    if (it - fragment.mLastClickTime < 1000) return
                    // The click is stamped before navigating, so a second tap within a second
                    // returns early.
                    fragment.mLastClickTime = SystemClock.elapsedRealtime()
                    val baseActivity = ProfileFragment.baseActivity
                    // When baseActivity is null, nothing is started, but the click time above has
                    // still been updated.
                    if (baseActivity != null) {
                        baseActivity.startActivity(Intent(baseActivity, ChangePasswordActivity::class.java))
                        baseActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    }
                }
            }

            // Throws if the static baseActivity is null, and no repeat-click guard applies here.
            1 -> {
                PrefsUtils.openVerifyOtp(
                    ProfileFragment.baseActivity!!,
                    fragment,
                    fragment.binding.mobileInput.text.toString(),
                    1
                )
            }

            2 -> {
                PrefsUtils.openVerifyOtp(
                    ProfileFragment.baseActivity!!,
                    fragment,
                    fragment.binding.alternateMobileInput.text.toString(),
                    2
                )
            }

            else -> {
                // Covers action 3 and any value above 2, sending the email text with code 3.
                PrefsUtils.openVerifyOtp(
                    ProfileFragment.baseActivity!!,
                    fragment,
                    fragment.binding.emailInput.text.toString(),
                    3
                )
            }
        }
    }
}
