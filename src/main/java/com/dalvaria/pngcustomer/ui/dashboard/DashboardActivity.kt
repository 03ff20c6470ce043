/*
 * Hosts the bottom-navigation dashboard. onCreate sets up the status bar and the edge-to-edge
 * window and sets the content. Each onResume runs a ForceUpdateCheck, looks up the NavController,
 * wires the bottom bar and a destination listener (removed again in onPause), and navigates once
 * to a screen chosen from a value stored in PrefsUtils. Back and Up return to MainActivity, or to
 * DomesticPNGActivity when the domestic flag is set. As the AlertHandler, it shows non-cancelable
 * info and confirm dialogs whose first button is handled by LinkClickListener.
 */
package com.dalvaria.pngcustomer.ui.dashboard

import alerts.AlertHandler
import alerts.DialogBinding
import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.ui.base.BaseNavActivity
import com.dalvaria.pngcustomer.ui.base.BaseActivity
import app.binding2.ActivityDashboardBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.helper.TfButton
import com.dalvaria.pngcustomer.ui.domesticPNG.DomesticPNGActivity
import com.dalvaria.pngcustomer.ui.main.MainActivity
import insets.WindowController
import alerts.ForceUpdateCheck
import androidx.activity.enableEdgeToEdge
import insets.WindowControllerApi26
import insets.WindowControllerApi30
import insets.WindowControllerLegacy
import app.listeners.DialogDismissListener
import app.listeners.LinkClickListener
import app.listeners.NavigationItemListener
import navselect.BottomNavSelectListener
import navui.NavigationCallback
import prefs.PrefsUtils
import androidx.core.view.SoftwareKeyboardControllerCompat
import java.lang.ref.WeakReference

class DashboardActivity : BaseActivity() , AlertHandler {
     val binding: ActivityDashboardBinding by lazy { ActivityDashboardBinding.inflate(layoutInflater) }
/**
 * Assigned in onResume, not onCreate, so any use before the first onResume throws
 * UninitializedPropertyAccessException.
 */
lateinit var navController: NavController
    private lateinit var navigationCallback: NavController.OnDestinationChangedListener

    override fun onSupportNavigateUp(): Boolean {
        // Away from homeFragment, Up pops the nav graph. At home, the activity finishes, starts
        // MainActivity with a reverse slide, and reports the event as handled.
        if (navController.currentDestination?.id != R.id.homeFragment) {
            return navController.navigateUp()
        }
        // Leaving the home destination goes back to the main screen
        val intent = Intent(this, MainActivity::class.java)
        finish()
        startActivity(intent)
        overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right
        )
        return true
    }

    public override fun onBackPressed() {
        val isDomesticFlow:Boolean= PrefsUtils.isOpenedFromDomestic(this)
        // The flag is cleared first so the next back press takes the other branch; this activity
        // is not finished in this branch.
        if (isDomesticFlow) {
            PrefsUtils.setOpenedFromDomestic(this, false)
            startActivity(Intent(this,DomesticPNGActivity::class.java))
            overridePendingTransition(
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
        }
        else {
            // Counts entries in the NavHostFragment's child back stack, which is what the nav
            // graph pushes onto.
            val backStackCount =
                supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.backStackEntryCount


            // Assumes a primary navigation fragment exists; otherwise backStackCount is null and !! throws.
            if (backStackCount!! > 0) {


                // Delegates to onSupportNavigateUp, which still leaves for MainActivity if the
                // current destination is homeFragment.
                onSupportNavigateUp()

            } else {
                val intent = Intent(this, MainActivity::class.java)
                finish()
                startActivity(intent)
                overridePendingTransition(
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
                )

            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val color = resources.getColor(R.color.colorPrimary, theme)
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color

        val keyboardController =
            SoftwareKeyboardControllerCompat(window.decorView)
        // Same SDK-level choice as on the other screens: 30 and above use insetsController, 26 to
        // 29 and older pass the window.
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
        setContentView(binding.rootLayout)
        BaseNavActivity.setupStatusBarOverlay(this, binding.rootLayout)
    }

    override fun onResume() {
        super.onResume()

        // A new check is created and started with this activity as owner on every resume, not only
        // on the first launch.
        val updateCheck= ForceUpdateCheck(this, 23)
        updateCheck.owner = this
        updateCheck.start()
        // The cast throws if nav_host_fragment is missing or is not a NavHostFragment.
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController





        setNavItemBackground(0)



        val myNavigationView: BottomNavigationView = binding.navigationView

        myNavigationView.setOnItemSelectedListener(NavigationItemListener(navController))

        // The bottom bar is held weakly. The callback is kept in a field so onPause removes the
        // same instance that is added here.
        navigationCallback = NavigationCallback(WeakReference(myNavigationView), navController)

        navController.addOnDestinationChangedListener(navigationCallback)


        // A view keeps one item-selected listener, so this replaces the one set above; taps on a
        // new item go to BottomNavSelectListener, and reselection goes to NavigationItemListener.
        myNavigationView.setOnItemSelectedListener(BottomNavSelectListener(
            this,
            8,
            navController
        ))

        myNavigationView.setOnItemReselectedListener(NavigationItemListener(navController))


        // Stored values 0 to 3 pick a destination. For example, 2 navigates with
        // action_homeFragment_to_profileFragment and then stores 10, so later resumes skip this
        // block. A negative value leaves action at -1, so there is no navigation, but 10 is still
        // stored.
        if (PrefsUtils.getNextScreen(this) < 4) {

            var action = -1
            when (PrefsUtils.getNextScreen(this@DashboardActivity)) {
                0 -> action = R.id.homeFragment
                1 -> action = R.id.action_homeFragment_to_menuFragment
                2 -> action = R.id.action_homeFragment_to_profileFragment
                3 -> action = R.id.action_homeFragment_to_myBillFragment
            }
            if (action != -1) navController.navigate(action, null)
            PrefsUtils.setNextScreen(this, 10)

        }

    }

    override fun onPause() {
        super.onPause()
        // onResume adds it again, so the listeners do not pile up.
        navController.removeOnDestinationChangedListener(navigationCallback)
    }

    /**
     * The drawable is always bottom_bar_selector, whatever value is passed.
     */
    fun setNavItemBackground(background: Int) {
        binding.navigationView.setItemBackground(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.bottom_bar_selector,
                theme
            )
        )
    }
    /**
     * Only the first button is shown; it goes to LinkClickListener with the info text and code 0.
     * The dialog cannot be cancelled by back or an outside touch.
     */
    override fun showInfoDialog(info: String) {
        val alertDialog: AlertDialog
        val dialogBuilder = AlertDialog.Builder(this)

        dialogBuilder.setCancelable(false)

        val inflater = layoutInflater
        val dialogView = DialogBinding.inflate(inflater)
        dialogBuilder.setView(dialogView.root as LinearLayout)



        alertDialog = dialogBuilder.create()

        (dialogView.secondButton as TfButton).setVisibility(View.GONE)

        val dialogLinkListener = LinkClickListener(
            this,
            info,
            0
        )
        (dialogView.firstButton as TfButton).setOnClickListener(dialogLinkListener)
        alertDialog.show()
    }

    /**
     * The second button dismisses the dialog through DialogDismissListener. The first button goes
     * to LinkClickListener with code 1, where the info dialog uses code 0.
     */
    override fun showConfirmDialog(info: String) {
        val alertDialog: AlertDialog
        val dialogBuilder = AlertDialog.Builder(this)

        dialogBuilder.setCancelable(false)

        val inflater = layoutInflater
        val dialogView = DialogBinding.inflate(inflater)
        dialogBuilder.setView(dialogView.root as LinearLayout)


        alertDialog = dialogBuilder.create()

        val dialogDismissListener = DialogDismissListener(alertDialog, 0)
        (dialogView.secondButton as TfButton).setOnClickListener(dialogDismissListener)

        val dialogLinkListener = LinkClickListener(
            this,
            info,
            1
        )
        (dialogView.firstButton as TfButton).setOnClickListener(dialogLinkListener)


        alertDialog.show()
    }

    companion object {
        const val DEFAULT_STATE = 0

        /** The id of the bottom-bar item last chosen. */
        @JvmField
        var selectedTab = 0
    }

}
