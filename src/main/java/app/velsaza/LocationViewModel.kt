package app.velsaza

import androidx.lifecycle.ViewModel
import app.network.ApiFactory
import com.dalvaria.pngcustomer.model.request.RequestModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

class LocationViewModel : ViewModel() {
    // Job and Scope for ViewModel
    private val viewModelJob = SupervisorJob()
    private val viewModelScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    // Function to fetch location data inside the ViewModel
    suspend fun fetchLocationList(model: RequestModel): String? {
        // Any exception from building the service or making the call becomes "", which callers
        // treat the same as an empty reply; a cancelled caller stays cancelled.
        return try {
            // The network call runs on IO; the caller resumes on its own dispatcher afterwards.
            withContext(Dispatchers.IO) {
                val apiService = ApiFactory.createApiService()
                apiService.getVelsaZaList("CommonServices.svc/json/GetVelsaZaListV01", model).messageResponse
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ""  // Handling exceptions gracefully
        }
    }

    // Cleanup the coroutine when the ViewModel is destroyed
    override fun onCleared() {
        // Only viewModelScope's children are cancelled; fetchLocationList runs in the caller's
        // scope.
        viewModelJob.cancel() // Cancel all jobs when ViewModel is cleared
    }
}
