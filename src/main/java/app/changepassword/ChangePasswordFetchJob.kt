package app.changepassword

import com.dalvaria.pngcustomer.model.request.RequestModel
import app.ui.base.BaseNavActivity

/**
 * Delegates the request to the view model's suspend changePassword function.
 */
suspend fun runChangePasswordFetch(
    viewModel: ChangePasswordViewModel,
    service: BaseNavActivity,
    model: RequestModel,
): String? = viewModel.changePassword(service, model)
