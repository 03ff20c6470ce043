/*
 * Sends the request model to the rate-list endpoint through a newly created API service and
 * returns the response's message string once the call completes.
 */
package app.rate

import app.network.ApiFactory
import app.network.HttpClientHolder
import com.dalvaria.pngcustomer.model.request.RequestModel

class RateListRequest(private val model: RequestModel) {

    suspend fun run(): String? {
        val client = HttpClientHolder.httpClient
        val api = ApiFactory.createApiService()
        val response = api.callEndpoint("Users.svc/json/GetRateList", model)
        return response.getMessageResponse()
    }
}
