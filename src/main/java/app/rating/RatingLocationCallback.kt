/*
 * Sends the customer's rating once a device location arrives. A non-empty result stores the first
 * location and builds a JSON body of consumer number, rating bar progress, coordinates and device
 * details. The body is encrypted with the key from preferences and sent through
 * RatingViewModel.fetchRating inside the view model's scope. The reply is decrypted and pushed to
 * a LiveData that ApiResponseHandler observes. The activity's submitted flag links the two
 * callbacks: once it is set, a location failure no longer triggers the Play Services check.
 */
package app.rating

import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.binding.ApiResponseHandler
import app.binding.ObserverWrapper
import app.location.LocationError
import app.location.LocationListener
import com.google.gson.JsonParser
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.model.request.DeviceInfo
import com.dalvaria.pngcustomer.model.request.RequestModel
import com.dalvaria.pngcustomer.ui.rating.RatingActivity
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import prefs.PrefsUtils
import org.json.JSONObject
import crypto.CryptoUtils
import util.AppUtils

/**
 * Location callback that submits the rating together with the device's position.
 */

class RatingLocationCallback(private val activity: RatingActivity) :
    LocationListener {

   override fun onLocationFailed(locationFailedEnum: LocationError) {
        // A failed or refused location ends the wait: the progress shown at the click is closed.
        activity.dismissProgress()
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The Play Services check runs only when the GPS provider is enabled and nothing has been
        // submitted from this activity yet.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !activity.submitted) {
            activity.locationTracker!!.checkGooglePlayServices()
        }
    }

    override fun onLocationResult(list: ArrayList<Location>) {
        // An empty list does nothing, so the progress shown at the click stays open.
        if (list.isNotEmpty()) {
            activity.submitted = true
            val lat: Double = list[0].latitude
            val long: Double =  list[0].longitude // latitude and longitude
            // Latitude goes into selectedRating and longitude into pendingRating, and both are
            // saved to preferences.
            activity.selectedRating = lat
            activity.pendingRating = long
            PrefsUtils.saveLatitude(activity, activity.selectedRating)
            PrefsUtils.saveLongitude(activity, activity.pendingRating)
            val resolver: RatingViewModel = activity.ratingViewModel!!
            val ratingValue: Int = activity.getBinding().ratingBar.progress
            val request = RequestModel()
            var json: String? = null

            val deviceInfo: DeviceInfo = AppUtils.buildDeviceInfo(activity)

            val requestObject = JSONObject()
            with(requestObject) {
                put("ConsumerNumber", PrefsUtils.getConsumerNumber(activity))
                put("Rate", ratingValue)
                // The coordinates in the body are read back from preferences by these keys, not
                // taken from lat and long.
                put("Latitude", PrefsUtils.getString(activity, "pngmitra_latitude"))
                put("Longitude", PrefsUtils.getString(activity, "pngmitra_lognitude"))
            }

            val deviceRequest = JSONObject()

            with(deviceRequest) {
                put("DeviceID", deviceInfo.deviceId)
                put("PhoneModel", deviceInfo.phoneModel)
                put("DeviceToken", deviceInfo.deviceToken)
                put("OS", deviceInfo.buildNumber)
                put("DeviceType", deviceInfo.deviceType)
                put("AppVersion", deviceInfo.appVersion)
            }

            requestObject.put("DeviceRequest", deviceRequest)
            var encryptedData =
                JsonParser().parse(requestObject.toString()).toString()

            val encryptKey = PrefsUtils.getString(activity, "key")
            encryptedData = CryptoUtils.encrypt(encryptedData, encryptKey)
            request.messageRequest = encryptedData
            val resultObject = MutableLiveData<JSONObject?>()
            resolver.viewModelScope.launch {
                // An async followed by an immediate await makes the call sequential; because it
                // runs inside launch, the caller does not wait for it.
                val deferred: Deferred<String?> = async {
                    resolver.fetchRating(
                        activity,
                        request
                    )
                }

                val result = deferred.await()
                // fetchRating returns an empty string on any exception, so network errors end in
                // this branch with the error toast.
                if (!result.isNullOrEmpty()) {
                    json = CryptoUtils.decrypt(result, PrefsUtils.getString(activity, "key"))
                    // If decryption returns null, nothing is posted and the progress stays shown.
                    if (json != null) {
                        resultObject.value = JSONObject(json.toString())
                    }
                } else {
                    activity.dismissProgress()
                    AppUtils.showToastOfType(
                        activity,
                        activity.getString(R.string.something_went_wrong), 3
                    )
                }

            }

            // LiveData hands its latest value to an observer added later, so registering after
            // launch does not lose the reply.
            resultObject.observe(
                activity,
                ObserverWrapper(14,
                ApiResponseHandler(14, activity)
            ))
        }
    }
}
