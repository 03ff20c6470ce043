/*
 * Routes taps on the home screen by the integer action each listener instance is built with. Most
 * branches first hide the soft keyboard, then apply a one-second debounce through the fragment's
 * lastRefreshTime, which every listener holding the same fragment shares, so a tap on one button
 * also blocks taps on the others for that second. Destinations are opened through
 * HomeFragment.hostActivity: activity starts slide in from the right, and other codes open web
 * pages, the complaint or emergency screens, a meter-readings request, or the profile fragment.
 */
package app.home

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.binding.ObserverWrapper
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.ui.cngLocator.CngLocatorActivity
import com.dalvaria.pngcustomer.ui.generateTicket.GenerateTicketActivity
import com.dalvaria.pngcustomer.ui.home.HomeFragment
import com.dalvaria.pngcustomer.ui.payBill.PayYourBillActivity
import com.dalvaria.pngcustomer.ui.velsaZa.VelsaZaActivity
import complaint.ComplaintLauncher
import emergency.EmergencyHelper
import prefs.PrefsUtils
import util.AppUtils
import web.WebViewLauncher

/**
 * Codes 0 to 12 each have a branch, and any other value falls through to profile navigation.
 */
class HomeClickListener(val fragment: HomeFragment, val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {

            0 -> {

                // The keyboard is hidden before the time check, so it closes even on a tap that is
                // then ignored.
                AppUtils.hideKeyboard(HomeFragment.hostActivity!!, v!!)

                // Ignore clicks that come within a second of the previous one
                if (SystemClock.elapsedRealtime() - fragment.lastRefreshTime < 1000L) return

                // Example: taps at 5000 and 5600 ms differ by 600, under 1000, so the second
                // returns early, while a tap at 6100 ms passes and becomes the new reference.
                fragment.lastRefreshTime = SystemClock.elapsedRealtime()


                val rateCardUrl = PrefsUtils.getString(HomeFragment.hostActivity, "rateCardUrl")
                // A URL made only of spaces is not empty and still goes to the web view.
                if (rateCardUrl.isNotEmpty()) {

                    WebViewLauncher.open(
                        HomeFragment.hostActivity!!,
                        rateCardUrl,
                        fragment.requireContext().getString(R.string.png_rate_card),
                        1
                    )

                }else{
                    AppUtils.showToastOfType(HomeFragment.hostActivity!!, "URl Not Found", 3)
                }
            }

            1 -> {

                // Uses the tapped view's window token. HIDE_NOT_ALWAYS leaves the keyboard up if
                // it was shown with SHOW_FORCED.
                val imm = HomeFragment.hostActivity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                imm.hideSoftInputFromWindow(v!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

                if (SystemClock.elapsedRealtime() - fragment.lastRefreshTime < 1000L) return

                fragment.lastRefreshTime = SystemClock.elapsedRealtime()

                HomeFragment.hostActivity?.let {
                    it.startActivity(Intent(it, PayYourBillActivity::class.java))
                    // Overriding the transition right after startActivity makes the new screen
                    // slide in from the right while this one slides out to the left.
                    it.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }
            }

            2 -> {

                val imm = HomeFragment.hostActivity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                imm.hideSoftInputFromWindow(v!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

                if (SystemClock.elapsedRealtime() - fragment.lastRefreshTime < 1000L) return

                fragment.lastRefreshTime = SystemClock.elapsedRealtime()

                // Codes 2 and 3 open the same complaint screen and differ only in this flag.
                ComplaintLauncher.openAddComplaint(HomeFragment.hostActivity!!, true)
            }

            3 -> {

                val imm = HomeFragment.hostActivity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                imm.hideSoftInputFromWindow(v!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

                if (SystemClock.elapsedRealtime() - fragment.lastRefreshTime < 1000L) return

                fragment.lastRefreshTime = SystemClock.elapsedRealtime()

                ComplaintLauncher.openAddComplaint(HomeFragment.hostActivity!!, false)
            }

            4 -> {

                val imm = HomeFragment.hostActivity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                imm.hideSoftInputFromWindow(v!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

                if (SystemClock.elapsedRealtime() - fragment.lastRefreshTime < 1000L) return

                fragment.lastRefreshTime = SystemClock.elapsedRealtime()

                // Codes 4, 8 and 9 all lead to the emergency contacts screen.
                EmergencyHelper.openEmergencyContacts(HomeFragment.hostActivity!!)
            }

            5 -> {

                // Codes 5 and 10 skip keyboard hiding and the debounce, so each repeated tap opens
                // the page again.
                WebViewLauncher.open(
                    HomeFragment.hostActivity!!,
                    "https://billing.example/Online/billpay",
                    fragment.requireContext().getString(R.string.pay_small),
                    1
                )
            }

            6 -> {

                val imm = HomeFragment.hostActivity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                imm.hideSoftInputFromWindow(v!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

                if (SystemClock.elapsedRealtime() - fragment.lastRefreshTime < 1000L) return

                fragment.lastRefreshTime = SystemClock.elapsedRealtime()

                HomeFragment.hostActivity?.let {
                    it.startActivity(Intent(it, VelsaZaActivity::class.java))
                    it.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }
            }

            7 -> {

                val imm = HomeFragment.hostActivity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                imm.hideSoftInputFromWindow(v!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

                if (SystemClock.elapsedRealtime() - fragment.lastRefreshTime < 1000L) return

                fragment.lastRefreshTime = SystemClock.elapsedRealtime()

                HomeFragment.hostActivity?.let {
                    it.startActivity(Intent(it, GenerateTicketActivity::class.java))
                    it.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }
            }

            8 -> {

                val imm = HomeFragment.hostActivity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                imm.hideSoftInputFromWindow(v!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

                if (SystemClock.elapsedRealtime() - fragment.lastRefreshTime < 1000L) return

                fragment.lastRefreshTime = SystemClock.elapsedRealtime()

                EmergencyHelper.openEmergencyContacts(HomeFragment.hostActivity!!)
            }

            9 -> {

                val imm = HomeFragment.hostActivity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                imm.hideSoftInputFromWindow(v!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

                if (SystemClock.elapsedRealtime() - fragment.lastRefreshTime < 1000L) return

                fragment.lastRefreshTime = SystemClock.elapsedRealtime()

                EmergencyHelper.openEmergencyContacts(HomeFragment.hostActivity!!)
            }

            10 -> {
                // Same page as code 5, only with a different title.
                WebViewLauncher.open(
                    HomeFragment.hostActivity!!,
                    "https://billing.example/Online/billpay",
                    fragment.requireContext().getString(R.string.pay_last_invoice),
                    1
                )
            }

            11 -> {

                val imm = HomeFragment.hostActivity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                imm.hideSoftInputFromWindow(v!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

                if (SystemClock.elapsedRealtime() - fragment.lastRefreshTime < 1000L) return

                fragment.lastRefreshTime = SystemClock.elapsedRealtime()

                val activity = HomeFragment.hostActivity!!
                activity.startActivity(Intent(activity, CngLocatorActivity::class.java))
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }

            12 -> {

                AppUtils.hideKeyboard(HomeFragment.hostActivity!!, v!!)

                if (SystemClock.elapsedRealtime() - fragment.lastRefreshTime < 1000L) return

                fragment.lastRefreshTime = SystemClock.elapsedRealtime()


                // The connection check runs after the debounce, so a tap made offline still sets
                // lastRefreshTime and blocks other taps for a second.
                if (AppUtils.isNetworkAvailable(HomeFragment.hostActivity!!)) {
                    // Nothing in this listener dismisses this progress.
                    HomeFragment.hostActivity!!.showProgress(HomeFragment.hostActivity!!)

                    // Each accepted click observes a new LiveData with the fragment's view as the
                    // lifecycle owner, so the observer goes with that view.
                    fragment.reportViewModel.loadMeterReadings(HomeFragment.hostActivity!!).observe(
                        fragment.viewLifecycleOwner,
                        ObserverWrapper(10, HomeDataCallback(fragment, 1))
                    )
                } else {
                    AppUtils.showToastOfType(
                        HomeFragment.hostActivity!!,
                        HomeFragment.hostActivity!!.resources.getString(R.string.internet_connection),
                        0
                    )
                }
            }

            else -> {

                val imm = HomeFragment.hostActivity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                imm.hideSoftInputFromWindow(v!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

                if (SystemClock.elapsedRealtime() - fragment.lastRefreshTime < 1000L) return

                fragment.lastRefreshTime = SystemClock.elapsedRealtime()

                // Navigates to the profile destination with no arguments.
                fragment.controller.navigate(R.id.profileFragment, null)

            }
        }
    }
}
