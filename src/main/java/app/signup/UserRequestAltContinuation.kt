package app.signup

import com.dalvaria.pngcustomer.model.request.RequestModel

/**
 * Delegates to requestRegistration on the given SignupViewModel.
 */
suspend fun userRequestAlt(userRepository: SignupViewModel, requestModel: RequestModel) = userRepository.requestVerifyOtp(requestModel)
