/*
 * Runs one of four location steps picked by kind, and each does nothing once the tracker's
 * activity reference is cleared. Kind 0 checks flight mode and then the device location settings.
 * Kind 1 asks for missing permissions or runs the granted callback. Kind 2 reports that Google
 * Play services are unavailable, and any other kind fetches the last known location. Answers go
 * back through the shared tracker state: settings results to SettingsCheckListener, location
 * results to LastLocationListener and errors to the tracker's settingsChecker.
 */
package app.location

import android.app.Activity
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.settings.SettingsCheckListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import java.lang.ref.WeakReference

class LocationCheckTask(private val state: LocationTracker, private val kind: Int) : () -> Unit {
	override fun invoke() {
		when (kind) {
			// Checks flight mode, then the device location settings
			0 -> {
				val self = state
				if (self.activityRef.get() != null) {
					val contentResolver = (self.activityRef.get() as Activity).contentResolver
					// A nonzero flag means flight mode is on; the read defaults to 0, so a missing
					// setting counts as off and the settings check goes ahead.
					if (Settings.Global.getInt(contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0) {
						self.settingsChecker?.onLocationError(LocationError.DEVICE_IN_FLIGHT_MODE)
					} else if (self.activityRef.get() != null) {
						val provider = self.locationProvider
						val activity = provider.activityRef.get() as Activity?
						if (activity != null) {
							val settingsClient = LocationServices.getSettingsClient(activity)
							val locationRequest = LocationRequest.create()
							locationRequest.interval = provider.intervalMillis
							// The fastest interval equals the interval, so with intervalMillis
							// 10000 updates come every 10 s and never faster. Success and failure
							// of the check below both go to a SettingsCheckListener for the same
							// provider.
							locationRequest.fastestInterval = provider.intervalMillis
							locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
							if (provider.singleUpdate) {
								locationRequest.numUpdates = 1
							}
							val settingsRequest = LocationSettingsRequest.Builder()
								.addLocationRequest(locationRequest)
								.build()
							val settingsTask = settingsClient.checkLocationSettings(settingsRequest)
							settingsTask.addOnSuccessListener(SettingsCheckListener(provider))
							settingsTask.addOnFailureListener(SettingsCheckListener(provider))
						}
					}
				}
			}
			// Requests the first missing permission set, or runs the granted callback
			1 -> {
				val self = state
				if (self.activityRef.get() != null && self.activityRef.get() != null) {
					val request = self.permissionRequest
					if ((request.activityRef as WeakReference<*>).get() != null) {
						@Suppress("UNCHECKED_CAST")
						val permissions = request.permissions as Array<String>
						if (permissions.isNotEmpty()) {
							for (permission in permissions) {
								val activity = request.activity as Activity
								// One ungranted permission is enough: the whole array is requested
								// again with code 1243, and the granted callback waits for the
								// permission result. An empty array skips straight to the
								// callback.
								if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
									ActivityCompat.requestPermissions(activity, permissions, 1243)
									return
								}
							}
						}
						@Suppress("UNCHECKED_CAST")
						(request.onGranted as (() -> Unit)?)?.invoke()
					}
				}
			}
			2 -> {
				state.activityRef.get()?.let { activity ->
					state.settingsChecker?.onLocationError(LocationError.GOOGLE_PLAY_API_NOT_AVAILABLE)
				}
			}
			// Creates the location client and asks for the last known location
			else -> {
				val self = state
				if (self.activityRef.get() != null) {
					(self.activityRef.get() as Activity?)?.let { activity ->
						val fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity)
						// The client is stored on the tracker before the lookup starts, so it is
						// in place when either LastLocationListener runs.
						self.fusedLocationClient = fusedLocationClient
						val lastLocationTask = fusedLocationClient.lastLocation
						lastLocationTask?.let { task ->
							task.addOnSuccessListener(LastLocationListener(self))
							task.addOnFailureListener(LastLocationListener(self))
						}
					}
				}
			}
		}
	}
}
