/*
 * Base for the dashboard's tab fragments. It gives them one helper that hands a link to whatever
 * app handles ACTION_VIEW for it.
 */
package com.dalvaria.pngcustomer.ui.base

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/** The base of the dashboard's tabs. */
abstract class BaseFragment : Fragment() {

    /** Opens the link in the browser (or the app that handles it). */
    fun launchAppWithBrowser(activity: Activity, url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
