/*
 * Fetches the bill list through BillListViewModel, decrypts the reply with the stored "key"
 * preference and publishes it as a JSONObject on the caller's LiveData. The decrypted text goes
 * into the caller-owned typeResponse, so the caller can still read it after this returns. A null
 * or empty reply instead hides the progress indicator and shows an error toast.
 */
package app.bill

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseNavActivity
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.model.request.RequestModel
import crypto.CryptoUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import org.json.JSONObject
import prefs.PrefsUtils
import util.AppUtils
import util.CustomToast

suspend fun CoroutineScope.loadBillList(
    activity: BaseNavActivity,
    typeResponse: Ref.ObjectRef<String?>,
    responseModelLL: MutableLiveData<JSONObject>,
    viewModel: BillListViewModel,
    request: RequestModel
) {
    // Suspends until the reply arrives; requestBillList already turns a failed call into an empty
    // string.
    val messageResponse = async {
        viewModel.requestBillList(activity, request)
    }.await()

    if (!messageResponse.isNullOrEmpty()) {

        val key = PrefsUtils.getString(activity, "key")

        if (key.isNotEmpty()) {
            typeResponse.element =
                CryptoUtils.decrypt(messageResponse, PrefsUtils.getString(activity, "key"))
        }

        // With an empty key, typeResponse is left as the caller passed it, and that value is
        // parsed.
        typeResponse.element?.let {
            val rootJSON = JSONObject(it.toString())
            // LiveData.value may only be set on the main thread, so the calling scope must run
            // there.
            responseModelLL.value = rootJSON
        }

    } else {
        activity.dismissProgress()
        AppUtils.showToastOfType(
            activity,
            activity.getString(R.string.something_went_wrong),
            CustomToast.TYPE_ERROR
        )
    }
}
