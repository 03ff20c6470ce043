package app.signup

import com.dalvaria.pngcustomer.model.request.RequestModel

/**
 * Delegates to requestVerifyOtp on the given SignupViewModel.
 */
suspend fun userRequestAlt(userRepository: SignupViewModel, requestModel: RequestModel) = userRepository.requestVerifyOtp(requestModel)
