package app.meterreading

import com.dalvaria.pngcustomer.model.request.RequestModel
import com.dalvaria.pngcustomer.model.response.GetSelfMeterReadingDc
import app.ui.base.BaseNavActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MeterReadingDispatchCoroutine(private val model: RequestModel,private val repository: MeterReadingViewModel,
                                    private val activity: BaseNavActivity, private val meterReading: GetSelfMeterReadingDc) {
    /**
     * Runs ReadingSubmitLambda.submit on Dispatchers.Default and suspends until it returns.
     */
    suspend fun dispatch() {
        return withContext(Dispatchers.Default) { ReadingSubmitLambda(model, repository, activity, meterReading).submit() }
    }
}
