package selfbill

import app.ui.base.BaseNavActivity
import com.dalvaria.pngcustomer.model.response.GetSelfMeterReadingDc
import com.dalvaria.pngcustomer.model.response.VideoResponse
import navigation.SelfBillingLauncher

/** The home screen's name for SelfBillingLauncher.open. */
object SelfBillHelper {
    @JvmStatic
    fun start(activity: BaseNavActivity, details: GetSelfMeterReadingDc, video: VideoResponse) =
        SelfBillingLauncher.open(activity, details, video)
}
