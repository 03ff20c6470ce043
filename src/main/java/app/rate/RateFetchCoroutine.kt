/*
 * Forwards the request model to the view model's rate-list fetch and returns its result unchanged.
 */
package app.rate

import com.dalvaria.pngcustomer.model.request.RequestModel

class RateFetchCoroutine(
    private val viewModel: RateViewModel,
    private val model: RequestModel
) {
    suspend fun run(): String? {
        return viewModel.fetchRateList(model)
    }
}
