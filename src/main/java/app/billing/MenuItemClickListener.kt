/*
 * Routes a tap on one of the menu fragment's entries to its destination, picking the action by the
 * index fixed when the listener is built. Each branch first hides the soft keyboard and then
 * applies a one-second debounce against the fragment's lastClickTime. That field lives on the
 * fragment, so it is shared by every listener built for it, and a tap on any entry blocks taps on
 * all the others for that second. Once past the debounce, a branch records the new time and then
 * does one of these: navigates through the fragment's controller, starts an activity, opens a web
 * view, hands off to a launcher, requests meter readings, or shows the logout dialog. Most
 * branches need the static MenuFragment.hostActivity to be non-null.
 */
package app.billing

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.binding.ApiResponseHandler
import app.binding.ObserverWrapper
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.ui.faq.FrequentlyAskedQuestionActivity
import com.dalvaria.pngcustomer.ui.ledgerCustomer.LedgerCustomerActivity
import com.dalvaria.pngcustomer.ui.menu.MenuFragment
import com.dalvaria.pngcustomer.ui.velsaZa.VelsaZaActivity
import com.dalvaria.pngcustomer.ui.rating.RatingActivity
import common.LogoutCallback
import complaint.ComplaintLauncher
import videos.VideoListLauncher
import dialer.PhoneDialer
import app.home.CommonUtils as KeyboardUtils
import prefs.PrefsUtils
import util.AppUtils
import util.DialogCancelListener
import util.DialogClickListener
import web.WebViewLauncher

/**
 * Handles the menu entries of [MenuFragment]; taps within one second of the last one are ignored.
 */
class MenuItemClickListener(
    private val index: Int,
    private val fragment: MenuFragment
) : View.OnClickListener {

    /** MenuFragment passes the fragment first. */
    constructor(fragment: MenuFragment, index: Int) : this(index, fragment)

    /**
     * Indices 0 through 16 each have their own branch; any other value, negative ones included,
     * falls into the else branch and shows the logout dialog.
     */
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                // The input method service is fetched from the host activity for this view and
                // cast to InputMethodManager, so that it can be passed to hideKeyboard on the next
                // step.
                val imm = KeyboardUtils.requireSystemService(
                    MenuFragment.hostActivity,
                    v,
                    Context.INPUT_METHOD_SERVICE,
                    "null cannot be cast to non-null type android.view.inputmethod.InputMethodManager"
                ) as InputMethodManager
                // The value hideKeyboard returns is treated as the current time for the debounce.
                // With lastClickTime at 5000 and a result of 5600, the gap of 600 is under 1000
                // and the tap is dropped. A result of 6200 gives a gap of 1200 and the branch goes
                // on. Note that lastClickTime is then set from SystemClock.elapsedRealtime, not
                // from this result.
                if (KeyboardUtils.hideKeyboard(v, imm, 2) - fragment.lastClickTime < 1000) {
                    return
                }
                // The time is stored only after the check passes, so a dropped tap does not extend
                // the window; the next accepted tap is measured from the last tap that got
                // through.
                fragment.lastClickTime = SystemClock.elapsedRealtime()
                // Navigation goes through the fragment's controller with no arguments bundle.
                fragment.controller.navigate(R.id.action_menuFragment_to_profileFragment, null)
            }
            1 -> {
                val imm = KeyboardUtils.requireSystemService(
                    MenuFragment.hostActivity,
                    v,
                    Context.INPUT_METHOD_SERVICE,
                    "null cannot be cast to non-null type android.view.inputmethod.InputMethodManager"
                ) as InputMethodManager
                if (KeyboardUtils.hideKeyboard(v, imm, 2) - fragment.lastClickTime < 1000) {
                    return
                }
                fragment.lastClickTime = SystemClock.elapsedRealtime()
                // Same keyboard-and-debounce steps as branch 0; the bill screen is reached through
                // the controller, also with no arguments.
                fragment.controller.navigate(R.id.action_menuFragment_to_myBillFragment, null)
            }
            2 -> {
                val imm = KeyboardUtils.requireSystemService(
                    MenuFragment.hostActivity,
                    v,
                    Context.INPUT_METHOD_SERVICE,
                    "null cannot be cast to non-null type android.view.inputmethod.InputMethodManager"
                ) as InputMethodManager
                if (KeyboardUtils.hideKeyboard(v, imm, 2) - fragment.lastClickTime < 1000) {
                    return
                }
                fragment.lastClickTime = SystemClock.elapsedRealtime()
                // Unlike most branches, this one reads hostActivity into a local and tests it for
                // null. A missing host makes the tap do nothing, after the debounce time has
                // already been stored.
                val activity = MenuFragment.hostActivity
                if (activity != null) {
                    val ledgerCustomerIntent = Intent(activity, LedgerCustomerActivity::class.java)
                    activity.startActivity(ledgerCustomerIntent)
                    // The slide animations are set right after startActivity so they apply to the
                    // transition into this activity.
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }
            }
            3 -> {
                // Branches 3, 4 and 11 hide the keyboard through AppUtils and debounce on
                // SystemClock.elapsedRealtime directly. They wrap the work in an if instead of
                // returning early, and both hostActivity and v must be non-null here.
                AppUtils.hideKeyboard(MenuFragment.hostActivity!!, v!!)
                // A gap of exactly 1000 ms passes because the test is >=, which matches the < 1000
                // rejection used by the other branches.
                if (SystemClock.elapsedRealtime() - fragment.lastClickTime >= 1000) {
                    fragment.lastClickTime = SystemClock.elapsedRealtime()
                    // The stored URL is compared with the literal text "null", not with a null
                    // reference, so only that text leads to the toast. The preference is read
                    // twice, once for the test and once for the launch.
                    if (PrefsUtils.getString(MenuFragment.hostActivity, "doDontsURL") != "null") {
                        WebViewLauncher.launchWebView(
                            MenuFragment.hostActivity,
                            PrefsUtils.getString(MenuFragment.hostActivity, "doDontsURL"),
                            fragment.requireContext().getString(R.string.do_s_amp_don_t_of_png),
                            0
                        )
                    } else {
                        // The message is a fixed literal rather than a string resource, and the
                        // type value 3 is passed through unchanged.
                        AppUtils.showToastOfType(
                            MenuFragment.hostActivity!!,
                            "URl Not Found",
                            3
                        )
                    }
                }
            }
            4 -> {
                AppUtils.hideKeyboard(MenuFragment.hostActivity!!, v!!)

                // Same debounce as branch 3; the timestamp is stored before the preference is
                // checked, so a missing URL still starts a new one-second window.
                if (SystemClock.elapsedRealtime() - fragment.lastClickTime >= 1000) {
                    fragment.lastClickTime = SystemClock.elapsedRealtime()
                    // Same "null"-text test as branch 3, applied to the value stored under
                    // "rateCardUrl".
                    if (PrefsUtils.getString(MenuFragment.hostActivity, "rateCardUrl") != "null") {
                        WebViewLauncher.launchWebView(
                            MenuFragment.hostActivity,
                            PrefsUtils.getString(MenuFragment.hostActivity, "rateCardUrl"),
                            fragment.requireContext().getString(R.string.png_rate_card),
                            0
                        )
                    } else {
                        AppUtils.showToastOfType(
                            MenuFragment.hostActivity!!,
                            "URl Not Found",
                            3
                        )
                    }
                }
            }
            // Same keyboard-and-debounce steps as branch 0, followed by a hand-off to the dialer.
            5 -> {
                val imm = KeyboardUtils.requireSystemService(
                    MenuFragment.hostActivity,
                    v,
                    Context.INPUT_METHOD_SERVICE,
                    "null cannot be cast to non-null type android.view.inputmethod.InputMethodManager"
                ) as InputMethodManager
                if (KeyboardUtils.hideKeyboard(v, imm, 2) - fragment.lastClickTime < 1000) {
                    return
                }
                fragment.lastClickTime = SystemClock.elapsedRealtime()
                // PhoneDialer.dial receives the host activity, which must be non-null here.
                PhoneDialer.dial(MenuFragment.hostActivity!!)
            }
            6 -> {
                val imm = KeyboardUtils.requireSystemService(
                    MenuFragment.hostActivity,
                    v,
                    Context.INPUT_METHOD_SERVICE,
                    "null cannot be cast to non-null type android.view.inputmethod.InputMethodManager"
                ) as InputMethodManager
                if (KeyboardUtils.hideKeyboard(v, imm, 2) - fragment.lastClickTime < 1000) {
                    return
                }
                fragment.lastClickTime = SystemClock.elapsedRealtime()
                val activity = MenuFragment.hostActivity!!
                // The page address and title are fixed. The final argument 1 differs from the 0
                // used for the stored URLs in branches 3 and 4, and it is passed as given to
                // WebViewLauncher.
                WebViewLauncher.launchWebView(
                    activity,
                    "https://customer.gasutility.example/Online/billpay",
                    fragment.requireContext().getString(R.string.quick_payment),
                    1
                )
            }
            7 -> {
                val imm = KeyboardUtils.requireSystemService(
                    MenuFragment.hostActivity,
                    v,
                    Context.INPUT_METHOD_SERVICE,
                    "null cannot be cast to non-null type android.view.inputmethod.InputMethodManager"
                ) as InputMethodManager
                if (KeyboardUtils.hideKeyboard(v, imm, 2) - fragment.lastClickTime < 1000) {
                    return
                }
                fragment.lastClickTime = SystemClock.elapsedRealtime()
                // Branches 7 and 8 both call openAddComplaint and differ only in the boolean: true
                // here, false in branch 8.
                ComplaintLauncher.openAddComplaint(MenuFragment.hostActivity!!, true)
            }
            8 -> {
                val imm = KeyboardUtils.requireSystemService(
                    MenuFragment.hostActivity,
                    v,
                    Context.INPUT_METHOD_SERVICE,
                    "null cannot be cast to non-null type android.view.inputmethod.InputMethodManager"
                ) as InputMethodManager
                if (KeyboardUtils.hideKeyboard(v, imm, 2) - fragment.lastClickTime < 1000) {
                    return
                }
                fragment.lastClickTime = SystemClock.elapsedRealtime()
                // Same launcher as branch 7, called with false.
                ComplaintLauncher.openAddComplaint(MenuFragment.hostActivity!!, false)
            }
            9 -> {
                val imm = KeyboardUtils.requireSystemService(
                    MenuFragment.hostActivity,
                    v,
                    Context.INPUT_METHOD_SERVICE,
                    "null cannot be cast to non-null type android.view.inputmethod.InputMethodManager"
                ) as InputMethodManager
                if (KeyboardUtils.hideKeyboard(v, imm, 2) - fragment.lastClickTime < 1000) {
                    return
                }
                fragment.lastClickTime = SystemClock.elapsedRealtime()
                val activity = MenuFragment.hostActivity!!
                // Opens the new-connection page the same way as branch 6, with the same final
                // argument 1.
                WebViewLauncher.launchWebView(
                    activity,
                    "https://customer.gasutility.example/Home/UploadRegistrationDocuments_BeforeLogin",
                    fragment.requireContext().getString(R.string.new_connection),
                    1
                )
            }
            10 -> {
                val imm = KeyboardUtils.requireSystemService(
                    MenuFragment.hostActivity,
                    v,
                    Context.INPUT_METHOD_SERVICE,
                    "null cannot be cast to non-null type android.view.inputmethod.InputMethodManager"
                ) as InputMethodManager
                if (KeyboardUtils.hideKeyboard(v, imm, 2) - fragment.lastClickTime < 1000) {
                    return
                }
                fragment.lastClickTime = SystemClock.elapsedRealtime()
                // As in branch 2, a null host skips the launch after the debounce time has been
                // stored.
                val activity = MenuFragment.hostActivity
                if (activity != null) {
                    val velsaZaIntent = Intent(activity, VelsaZaActivity::class.java)
                    activity.startActivity(velsaZaIntent)
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }
            }
            11 -> {
                AppUtils.hideKeyboard(MenuFragment.hostActivity!!, v!!)
                if (SystemClock.elapsedRealtime() - fragment.lastClickTime >= 1000) {
                    fragment.lastClickTime = SystemClock.elapsedRealtime()
                    // The progress indicator is shown before the network check. On the offline
                    // path it is dismissed straight away and a toast with the internet-connection
                    // message is shown. The online path in this branch leaves it showing.
                    MenuFragment.hostActivity!!.showProgress(MenuFragment.hostActivity!!)
                    if (!AppUtils.isNetworkAvailable(MenuFragment.hostActivity!!)) {
                        MenuFragment.hostActivity!!.dismissProgress()
                        AppUtils.showToastOfType(
                            MenuFragment.hostActivity!!,
                            fragment.requireContext().getString(R.string.internet_connection),
                            0
                        )
                    } else {
                        // menuViewModel must be non-null. loadMeterReadings is given the host
                        // activity, and the data it returns is observed with that activity as the
                        // owner.
                        val viewModel = fragment.menuViewModel!!
                        val data = viewModel.loadMeterReadings(MenuFragment.hostActivity!!)
                        val owner = MenuFragment.hostActivity!!
                        // The response is delivered to an ApiResponseHandler built with code 10
                        // and this fragment, wrapped in an ObserverWrapper with code 14. Both
                        // codes are passed as given.
                        val responseHandler = ApiResponseHandler(10, fragment)
                        data.observe(owner, ObserverWrapper(14, responseHandler))
                    }
                }
            }
            12 -> {
                // Same keyboard-and-debounce steps as branch 0, followed by a plain launch of the
                // rating screen.
                val imm = KeyboardUtils.requireSystemService(
                    MenuFragment.hostActivity,
                    v,
                    Context.INPUT_METHOD_SERVICE,
                    "null cannot be cast to non-null type android.view.inputmethod.InputMethodManager"
                ) as InputMethodManager
                if (KeyboardUtils.hideKeyboard(v, imm, 2) - fragment.lastClickTime < 1000) {
                    return
                }
                fragment.lastClickTime = SystemClock.elapsedRealtime()
                val activity = MenuFragment.hostActivity!!
                // Starts RatingActivity with the same slide animations used elsewhere. Branch 15
                // performs the same launch.
                val ratingIntent = Intent(activity, RatingActivity::class.java)
                activity.startActivity(ratingIntent)
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
            13 -> {
                val imm = KeyboardUtils.requireSystemService(
                    MenuFragment.hostActivity,
                    v,
                    Context.INPUT_METHOD_SERVICE,
                    "null cannot be cast to non-null type android.view.inputmethod.InputMethodManager"
                ) as InputMethodManager
                if (KeyboardUtils.hideKeyboard(v, imm, 2) - fragment.lastClickTime < 1000) {
                    return
                }
                fragment.lastClickTime = SystemClock.elapsedRealtime()
                // The video list opens through VideoListLauncher, which receives the non-null host
                // activity.
                VideoListLauncher.openVideo(MenuFragment.hostActivity!!)
            }
            14 -> {
                val imm = KeyboardUtils.requireSystemService(
                    MenuFragment.hostActivity,
                    v,
                    Context.INPUT_METHOD_SERVICE,
                    "null cannot be cast to non-null type android.view.inputmethod.InputMethodManager"
                ) as InputMethodManager
                if (KeyboardUtils.hideKeyboard(v, imm, 2) - fragment.lastClickTime < 1000) {
                    return
                }
                fragment.lastClickTime = SystemClock.elapsedRealtime()
                val activity = MenuFragment.hostActivity!!
                val context: Context = MenuFragment.hostActivity!!
                // The title is resolved from the host, used as a Context, and passed in the intent
                // under the "title" extra.
                val title = context.getString(R.string.frequently_asked_question)
                val faqIntent = Intent(
                    activity,
                    FrequentlyAskedQuestionActivity::class.java
                )
                    .apply {
                        putExtra("title", title)
                    }
                activity.startActivity(faqIntent)
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
            15 -> {
                val imm = KeyboardUtils.requireSystemService(
                    MenuFragment.hostActivity,
                    v,
                    Context.INPUT_METHOD_SERVICE,
                    "null cannot be cast to non-null type android.view.inputmethod.InputMethodManager"
                ) as InputMethodManager
                if (KeyboardUtils.hideKeyboard(v, imm, 2) - fragment.lastClickTime < 1000) {
                    return
                }
                fragment.lastClickTime = SystemClock.elapsedRealtime()
                val activity = MenuFragment.hostActivity!!
                // Same rating launch as branch 12, with the same intent and animations.
                val ratingIntent = Intent(activity, RatingActivity::class.java)
                activity.startActivity(ratingIntent)
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
            16 -> {
                val imm = KeyboardUtils.requireSystemService(
                    MenuFragment.hostActivity,
                    v,
                    Context.INPUT_METHOD_SERVICE,
                    "null cannot be cast to non-null type android.view.inputmethod.InputMethodManager"
                ) as InputMethodManager
                if (KeyboardUtils.hideKeyboard(v, imm, 2) - fragment.lastClickTime < 1000) {
                    return
                }
                fragment.lastClickTime = SystemClock.elapsedRealtime()
                val activity = MenuFragment.hostActivity!!
                // Opens the fixed contact page with the our-offices title and a final argument of
                // 0, as branches 3 and 4 do.
                WebViewLauncher.launchWebView(
                    activity,
                    "https://www.gasutility.example/contact-us/",
                    fragment.requireContext().getString(R.string.our_offices),
                    0
                )
            }
            else -> {
                // The else branch also runs the keyboard-and-debounce steps before building the
                // dialog, so a double tap cannot open two logout dialogs within a second.
                val imm = KeyboardUtils.requireSystemService(
                    MenuFragment.hostActivity,
                    v,
                    Context.INPUT_METHOD_SERVICE,
                    "null cannot be cast to non-null type android.view.inputmethod.InputMethodManager"
                ) as InputMethodManager
                if (KeyboardUtils.hideKeyboard(v, imm, 2) - fragment.lastClickTime < 1000) {
                    return
                }
                fragment.lastClickTime = SystemClock.elapsedRealtime()
                val activity = MenuFragment.hostActivity!!
                // The LogoutCallback, built with code 13, is reached only through the positive
                // button, where it is wrapped in a DialogClickListener with code 0. The negative
                // button uses a DialogCancelListener.
                val logoutCallback = LogoutCallback(13)
                val builder = AlertDialog.Builder(activity)
                builder.setMessage("Are you sure want to logout this application?").setCancelable(true)
                // Both labels are constants that are non-empty after trimming, so both buttons are
                // always added.
                if ("YES".trim { it <= ' ' }.isNotEmpty()) {
                    builder.setPositiveButton("YES", DialogClickListener(0, logoutCallback))
                }
                if ("NO".trim { it <= ' ' }.isNotEmpty()) {
                    builder.setNegativeButton("NO", DialogCancelListener())
                }
                val alert = builder.create()
                // The dialog's own cancel settings are applied after the builder's
                // setCancelable(true) and override it. Neither the back key nor a touch outside
                // closes the dialog, which leaves the two buttons as the only way to close it.
                alert.setCanceledOnTouchOutside(false)
                alert.setCancelable(false)
                alert.show()
            }
        }
    }
}
