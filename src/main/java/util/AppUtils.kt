/*
 * Shared helpers for the app's screens, kept in one object with no state of its own. The
 * connectivity check does more than read the system's network state: it makes a real HTTP request
 * to the API base URL and relaxes StrictMode only for that request. Toast calls from Kotlin and
 * Java all end in showToast, which styles a CustomToast by type and hands it the inflated layout.
 * logout wipes the stored session through PrefsUtils, then opens LoginActivity and closes the
 * screens left behind.
 */
package util

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.os.StrictMode
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.base.BaseNavActivity
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.model.request.DeviceInfo
import com.dalvaria.pngcustomer.model.response.BillingInfoRes
import com.dalvaria.pngcustomer.model.response.ProfileInfoRes
import com.dalvaria.pngcustomer.model.response.RecordReceiptRes
import com.dalvaria.pngcustomer.model.response.SelfBillingInfoDCRes
import com.dalvaria.pngcustomer.ui.login.LoginActivity
import app.network.ApiFactory
import prefs.PrefsUtils
import java.net.HttpURLConnection
import java.net.URL
import java.text.DecimalFormat
import java.util.regex.Pattern

object AppUtils {
    @JvmStatic
    fun formatPrice(amount: Double): String{
        // Always gives two decimals and at least one integer digit, with no grouping: 5.0 gives
        // "5.00" and 1234.567 gives "1234.57". The symbols follow the default locale, so the
        // decimal mark may be a comma.
        val format = DecimalFormat("0.00")
        return format.format(amount)
    }

    @JvmStatic
    fun getDeviceInfo(context: BaseNavActivity): DeviceInfo = buildDeviceInfo(context)

    @JvmStatic
    fun buildDeviceInfo(context: BaseNavActivity): DeviceInfo {
        val current_version = Build.VERSION.SDK_INT
        val deviceinfo = DeviceInfo()
        deviceinfo.deviceId =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        deviceinfo.deviceModel = Build.MODEL + " " + Build.VERSION.RELEASE
        deviceinfo.deviceToken = PrefsUtils.getString(context, "deviceToken")
        deviceinfo.setDefaultDeviceType()
        deviceinfo.clearMACAdress()
        // mobileOS holds the SDK level as text, such as "33", not the release name.
        deviceinfo.mobileOS = current_version.toString()
        deviceinfo.setDefaultAppVersion()
        return deviceinfo
    }


    /** Opens the given screen from the activity, with no extras. */
    fun launchActivity(activity: android.app.Activity?, screen: Class<*>) {
        // A null activity throws NullPointerException here; it is not ignored.
        activity!!.startActivity(Intent(activity, screen))
    }

    fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val connManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when there is no default network. That case returns false with
        // no request made, and so does a network that is neither connected nor connecting.
        val networkInfo = connManager.activeNetworkInfo

        val isConnected: Boolean
        if (networkInfo != null && networkInfo.isConnectedOrConnecting) {
            // Relaxes the policy so the blocking request below is allowed on the calling thread;
            // the thread's own policy is put back once the check ends.
            val oldPolicy = StrictMode.getThreadPolicy()
            val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
            StrictMode.setThreadPolicy(policy)

            // Confirms real access by reaching the API's host (the base-URL setting)
            isConnected = try {
                // The request goes to whatever ApiFactory.baseUrl() returns. A malformed URL
                // throws and lands in the catch, which counts as offline.
                val url = URL(ApiFactory.baseUrl())
                val connection = url.openConnection() as HttpURLConnection
                // Waits at most 3000 ms for the connection to open, and 3000 ms for the reply.
                connection.connectTimeout = 3000
                connection.readTimeout = 3000
                connection.connect()
                // Only a 200 counts as online; any other code, or any exception, means offline.
                // The connection is closed once its code is read.
                connection.responseCode.also { connection.disconnect() } == 200
            } catch (e: Exception) {
                false
            } finally {
                StrictMode.setThreadPolicy(oldPolicy)
            }

        } else {
            isConnected = false
        }

        return isConnected
    }

    fun isValidPassword(password: String): Boolean {
        // Needs at least one digit, one lowercase letter, one uppercase letter and one of the
        // listed symbols, with no whitespace anywhere and 8 to 30 characters in all. For example,
        // "Abcdef1@" passes, while "abcdef1@" fails because it has no uppercase letter.
        val passwordPattern =
            "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#\$%^&+=!*()_<>~`{}:])(?=\\S+\$).{8,30}\$"
        val pattern = Pattern.compile(passwordPattern)

        return pattern.matcher(password).matches()
    }

    @JvmStatic
    fun applyStatusBarMargin(context: BaseNavActivity, view: View) {
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        // Looks up the platform's status_bar_height dimension by name. getIdentifier returns 0
        // when the name is not found, and the status bar part of the margin is then 0.
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        val result = if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
        // Replaces any earlier top margin: with a 72 px status bar and margin_0 resolving to 8 px,
        // the margin is 80 px. The view must already have margin layout params, or the cast above
        // throws.
        layoutParams.topMargin = result + context.resources.getDimensionPixelSize(R.dimen.margin_0)
        view.layoutParams = layoutParams
    }

    @JvmStatic
    fun showToast(activity: BaseNavActivity, message: String, toastType: Int, duration : Int) {
        val toast = CustomToast(activity)
        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = inflater.inflate(R.layout.custom_toast_container, null)
        val iconToast = layout.findViewById<ImageView>(R.id.iconToast)
        val textToast = layout.findViewById<TextView>(R.id.textToast)

        // 1 = success, 2 = warning, 3 = error, anything else = info
        when (toastType) {
            ToastType.SUCCESS -> {
                iconToast.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.ic_toast_success
                    )
                )
                layout.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.custom_toast_success_background
                )
            }
            ToastType.WARNING -> {
                iconToast.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.ic_toast_warn
                    )
                )
                layout.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.custom_toast_warn_background
                )
            }
            ToastType.ERROR -> {
                iconToast.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.ic_toast_error
                    )
                )
                layout.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.custom_toast_error_background
                )
            }
            else -> {
                iconToast.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.ic_toast_info
                    )
                )
                layout.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.custom_toast_info_background
                )
            }
        }

        textToast.text = message
        // The duration goes straight to Toast; DEFAULT_DURATION is 0, the value of
        // Toast.LENGTH_SHORT.
        toast.duration = duration
        toast.view = layout
        // Setting the layout as toastView too lets CustomToast.setText find textToast in it later;
        // without this, setText throws.
        toast.toastView = layout
        toast.show()
    }

    fun showToastOfType(baseNavActivity: BaseNavActivity, message: String, type: Int = 0) {
        showToast(baseNavActivity, message, type, CustomToast.DEFAULT_DURATION)
    }

    // The Java screens call the toast helpers statically with this object as the first argument.
    @JvmStatic
    fun showToastOfType(appUtils: AppUtils, baseNavActivity: BaseNavActivity, message: String, type: Int) =
        appUtils.showToastOfType(baseNavActivity, message, type)

    /**
     * Under the JVM name showToastOfType$default, Java code that calls that name reaches the same
     * path. The type is passed on as given, and the Kotlin default is not applied.
     */
    @JvmStatic
    @JvmName("showToastOfType\$default")
    fun showToastOfTypeDefault(appUtils: AppUtils, baseNavActivity: BaseNavActivity, message: String, type: Int) =
        appUtils.showToastOfType(baseNavActivity, message, type)

    /**
     * Its parameter types differ from the four-argument showToast above, so both can exist. This
     * one takes no duration and always uses the default.
     */
    @JvmStatic
    fun showToast(appUtils: AppUtils, baseNavActivity: BaseNavActivity, message: String, type: Int) =
        appUtils.showToastOfType(baseNavActivity, message, type)

    fun logout(context: BaseNavActivity, message: String) {
        context.dismissProgress()
        AppUtils.showToastOfType(context, message, ToastType.ERROR)
        // Each stored session value is overwritten, not removed. "islogin" becomes "false", the
        // token and key become empty, and the profile, receipt, billing and complaint data become
        // fresh empty objects.
        PrefsUtils.saveString(context, "islogin", "false")
        PrefsUtils.saveString(context, "token", "")
        PrefsUtils.saveString(context, "key", "")
        PrefsUtils.saveProfileInfo(context, ProfileInfoRes())
        PrefsUtils.saveRecordReceipt(context, RecordReceiptRes())
        PrefsUtils.saveBillingInfo(context, BillingInfoRes())
        PrefsUtils.saveComplaintTypes(context, arrayListOf())
        PrefsUtils.saveSelfBillingInfo(context, SelfBillingInfoDCRes())
        PrefsUtils.saveString(context, "consumerNo", "0")
        PrefsUtils.saveTotalAmount(context, 0.0)
        PrefsUtils.saveOutstandingAmount(context, 0.0)
        PrefsUtils.saveString(context, "doDontsURL", "")
        PrefsUtils.saveString(context, "rateCardUrl", "")

        val intent = Intent(context, LoginActivity::class.java)
        context.startActivity(intent)
        // overridePendingTransition comes after startActivity so the slide animation applies to
        // the switch to LoginActivity.
        context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        // finishAffinity closes this activity and those below it in the task with the same
        // affinity, so Back cannot return to the signed-in screens.
        context.finishAffinity()
    }
}
