/*
 * Callers set permissionRequester, permissions and optionally permissionRequestMessage, then call
 * request. Each call registers a one-off launcher, launches it and unregisters it when the answer
 * comes. The answer is checked against the permissions array as it stands when the answer arrives.
 */
package permission

import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Who asks for permissions through PermissionHelper: the activity that asks, and what runs when
 * the user grants all of them or denies some.
 */
interface PermissionCallback {
    val activity: ComponentActivity
    fun onPermissionGranted()
    fun onPermissionDenied(deniedPermissions: List<String>)
}

/**
 * Asks for permissions on behalf of permissionRequester. request() goes through the activity's
 * result registry, so the answer comes back here without the activity forwarding it. Permissions
 * already held answer at once (on the next main-loop turn). When some are denied,
 * permissionRequestMessage is shown as a toast before the requester hears of it.
 */
open class PermissionHelper {
    var permissionRequester: PermissionCallback? = null
    var permissionRequestMessage: String? = null
    var permissions: Array<String> = arrayOf()

    fun request() {
        // Without a requester the call does nothing, and no callback ever runs.
        val requester = permissionRequester ?: return
        val registry = requester.activity.activityResultRegistry
        // A fresh key per call lets overlapping requests each keep their own launcher in the
        // registry.
        val key = "permission.PermissionHelper#" + System.identityHashCode(this) + "#" + System.nanoTime()
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = registry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher?.unregister()
            // A permission missing from the result counts as denied; an empty permissions array
            // denies nothing and so reports granted.
            val denied = permissions.filter { result[it] != true }
            if (denied.isEmpty()) {
                requester.onPermissionGranted()
            } else {
                permissionRequestMessage?.let { Toast.makeText(requester.activity, it, Toast.LENGTH_LONG).show() }
                requester.onPermissionDenied(denied)
            }
        }
        launcher.launch(permissions)
    }
}
