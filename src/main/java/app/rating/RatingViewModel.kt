/*
 * Runs the SendFeedback call on the IO dispatcher with the token saved in preferences and returns
 * the reply's messageResponse. Any exception yields an empty string, so callers handle failures
 * and empty replies alike.
 */
package app.rating

import androidx.lifecycle.ViewModel
import com.dalvaria.pngcustomer.model.request.RequestModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import prefs.PrefsUtils
import app.network.ApiFactory
import app.ui.base.BaseNavActivity

class RatingViewModel: ViewModel() {
    suspend fun fetchRating(activity: BaseNavActivity, request: RequestModel): String? {
        return try
        {
            withContext(Dispatchers.IO) {
                val response =
                    ApiFactory.createApiService()
                        .sendFeedback(PrefsUtils.getString(activity, "token"), "Users.svc/json/SendFeedback", request)
                response.messageResponse
            }
        } catch (e: Exception) {
            ""
        }
    }
}
