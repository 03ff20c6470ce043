/*
 * Serves as a shared base activity for bottom-navigation screens and provides three things. First,
 * a single blocking progress dialog that callers show and dismiss. Second, back handling that,
 * when the primary navigation fragment has a child back stack, finishes the activity from the home
 * screen and sends the bill, menu and profile screens back to home. Third, a static helper that
 * switches the window to edge-to-edge drawing and adds a coloured overlay at the top of the decor
 * view.
 */
package app.ui.base

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.ui.home.HomeFragment
import com.dalvaria.pngcustomer.ui.menu.MenuFragment
import com.dalvaria.pngcustomer.ui.myBill.MyBillFragment
import com.dalvaria.pngcustomer.ui.profile.ProfileFragment
import app.compat.InputContentInsetsListener
import app.util.findNavController

abstract class BaseNavActivity : AppCompatActivity() {
    /**
     * Only one dialog is tracked; showProgress replaces it and the dismiss methods close it.
     */
    var progressDialog: Dialog? = null
    lateinit var   controller: NavController



    /**
     * Dismisses any dialog that is still showing, ignoring exceptions, then creates a new
     * non-cancellable, untitled, centred dialog with the custom progress layout.
     */
    fun showProgress(ctx: Context) {
        if (progressDialog != null) {
            try {
                if (progressDialog!!.isShowing) progressDialog!!.dismiss()
            } catch (e: Exception) {
            }
        }
        progressDialog = Dialog(ctx, R.style.ActivityDialog)
        progressDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = progressDialog!!.window
        window?.setGravity(Gravity.CENTER)
        progressDialog!!.setCancelable(false)
        progressDialog!!.setContentView(R.layout.custom_progressbar)
        progressDialog!!.show()
    }


    /**
     * hideProgress and hideLoading are open aliases of dismissProgress, so subclasses can override
     * either one separately.
     */
    open fun hideProgress() {
        dismissProgress()
    }

    /**
     * Hides the progress dialog if it is showing
     */
     open fun hideLoading() {
        dismissProgress()
    }


  /**
   * Does nothing when no dialog exists, and exceptions thrown by dismiss are swallowed.
   */
  fun dismissProgress()
    {
        try {
            if (progressDialog != null) {
                if (progressDialog!!.isShowing) {
                    progressDialog!!.dismiss()
                }
            }
        } catch (illegalArgEx: Exception) {
        }
    }
    /**
     * super.onBackPressed runs first, and the extra handling below runs after it. The branch
     * depends on how many entries are on the child back stack of the primary navigation fragment.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val currentFragment = supportFragmentManager.primaryNavigationFragment
        val stackSize = currentFragment?.childFragmentManager?.backStackEntryCount
          if(stackSize != null && stackSize>=1)
        {
            // Takes the first fragment of the child manager as the screen being shown.
            val currentNavFragment=currentFragment!!.childFragmentManager.fragments[0]
            controller = findNavController(this@BaseNavActivity);
            // Pops up to and including homeFragment, so the back stack does not keep an earlier
            // home entry under the new one.
            val navOptions = NavOptions.Builder()
                .setPopUpTo(R.id.homeFragment, true).build();
            // Only these four screen types trigger any action; any other fragment gets no further
            // handling here.
            when(currentNavFragment)
            {
                is HomeFragment->
                {
                    finish()
                }
                is MyBillFragment->
                {
                    controller.navigate(
                    R.id.action_myBillFragment_to_homeFragment, null, navOptions
                    )
                }
                is MenuFragment->
                {
                    controller.navigate(
                        R.id.action_menuFragment_to_homeFragment, null, navOptions
                    )
                }
                is ProfileFragment->
                {
                    controller.navigate(
                        R.id.action_profileFragment_to_homeFragment, null, navOptions
                    )
                }


            }
        }
        else
        {
            // Reached when there is no primary navigation fragment or its child back stack is
            // empty; finishes with a slide-out transition.
            finish()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }


    }


    companion object{
        /**
         * use this for Edge to Edge design
         */
        @JvmStatic
        fun setupStatusBarOverlay(activity: BaseNavActivity, searchInp: View){
            // Lets content draw behind the status and navigation bars.
            WindowCompat.setDecorFitsSystemWindows(activity.window, false)

            val controller = WindowInsetsControllerCompat(
                activity.window, activity.window.decorView
            )

            // Requests light status bar icons to sit on the dark overlay.
            controller.isAppearanceLightStatusBars = false

            // Create overlay
            val statusBarColor = ContextCompat.getColor(activity, R.color.colorPrimary)
            val overlay = android.view.View(activity).apply {
                setBackgroundColor(statusBarColor)
                // Starts at zero height, so the overlay shows nothing until something resizes it;
                // the listener installed on searchInp is given this view.
                layoutParams = android.widget.FrameLayout.LayoutParams(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT, 0
                ).apply { gravity = android.view.Gravity.TOP }
            }
            (activity.window.decorView as ViewGroup).addView(overlay)
            ViewCompat.setOnApplyWindowInsetsListener(searchInp, InputContentInsetsListener(overlay))
        }
    }
}
