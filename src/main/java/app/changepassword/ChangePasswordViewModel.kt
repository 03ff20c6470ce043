/*
 * Holds the two password values read by the click listener, and runs the change-password request
 * on Dispatchers.IO. Any exception becomes "", which runChangePasswordResult treats like an empty
 * reply.
 */
package app.changepassword

import androidx.lifecycle.ViewModel
import com.dalvaria.pngcustomer.model.request.RequestModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui.base.BaseNavActivity

class ChangePasswordViewModel : ViewModel() {
    @JvmField var oldPassword: String? = null
    @JvmField var newPassword: String? = null

    suspend fun changePassword(service: BaseNavActivity, model: RequestModel): String? {
        try {
            return withContext(Dispatchers.IO) {
                runChangePasswordRequest(service, model)
            }
        } catch (e: Exception) {
            return ""
        }
    }
}
