package app.meterreading

import android.text.format.DateFormat
import androidx.lifecycle.ViewModel
import com.dalvaria.pngcustomer.model.request.RequestModel
import app.network.ApiFactory
import app.network.HttpClientHolder
import app.ui.base.BaseNavActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import prefs.PrefsUtils
import java.util.Date

class MeterReadingViewModel : ViewModel() {

    companion object {
        /** Current date and time as "yyyy-MM-dd HH:mm:ss". */
        fun currentTimestamp(): String =
            DateFormat.format("yyyy-MM-dd HH:mm:ss", Date().time).toString()
    }
    val supervisorJob = SupervisorJob()
    val coroutineScope = CoroutineScope(Dispatchers.Main + supervisorJob)

    suspend fun submitReading(
        activity: BaseNavActivity,
        requestModel: RequestModel,
        files: List<Any>
    ): String {
        // Any exception, including a network failure, yields "", so callers must treat an empty
        // string as failure, not as a server reply.
        return try {
            // The network call runs on the IO dispatcher; the result comes back in the caller's
            // context.
            withContext(Dispatchers.IO) {
                val client = HttpClientHolder.client
                val createReq = ApiFactory.createApiService()
                val token    = PrefsUtils.getString(activity, "token")
                val endPoint = "Bill.svc/json/SelfMeterReading_Multi_V1"

                // Request body sent as plain text
                val jsonMediaType = "text/plain".toMediaType()
                val jsonRequest = requestModel.messageRequest.toRequestBody(jsonMediaType)

                val call = createReq.uploadEndpointW(
                    token,
                    endPoint,
                    jsonRequest,
                    files
                )

                val response = call.messageResponse
                response
            }
        } catch (e: Exception) {
            ""
        }
    }

    override fun onCleared() {
        // Cancelling the supervisor job stops every coroutine started in coroutineScope once the
        // ViewModel is cleared.
        supervisorJob.cancel()
    }
}
