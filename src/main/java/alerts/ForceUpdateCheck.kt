/*
 * Reads three remote-config values. When an update is required and the configured version differs
 * from the installed versionName, it passes the update link to owner.showInfoDialog. owner must be
 * set before start for the prompt to appear; with owner null the check still runs but nothing is
 * shown.
 */
package alerts

import android.app.Activity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Checks remote config for a required update (kind 23: the force-update check of the dashboard).
 * The values are the ones MyApplication sets as defaults or a later fetch brings:
 * force_update_required, force_update_current_version and force_update_url.
 */
class ForceUpdateCheck(private val activity: Activity, val kind: Int) {

    /** The screen that shows the prompt. */
    var owner: AlertHandler? = null

    /**
     * When an update is required and the version remote config names is not the installed one,
     * the owner shows the update prompt with the link. Otherwise nothing happens.
     */
    fun start() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // A missing key reads as false here, so no update is asked for.
        if (!remoteConfig.getBoolean("force_update_required")) return
        val currentVersion = remoteConfig.getString("force_update_current_version")
        val appVersion = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
        if (currentVersion != appVersion) {
            owner?.showInfoDialog(remoteConfig.getString("force_update_url"))
        }
    }
}
