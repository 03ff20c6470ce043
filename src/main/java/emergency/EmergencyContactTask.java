/*
 * Runs as the coroutine body of the emergency screen's load. invoke checks the network, shows the
 * progress and starts the view model's request. It then returns Unit without waiting, because the
 * reply arrives later through a LiveData observer tied to the activity's lifecycle.
 */
package emergency;

import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.ui.emergencyContact.EmergencyContactActivity;

import org.json.JSONObject;

import app.binding.ApiResponseHandler;
import app.binding.ObserverWrapper;
import app.ui.AppRequests;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import util.AppUtils;

/**
 * Coroutine body that loads the emergency contacts. Without a network it only shows a toast.
 * Otherwise it shows the progress, asks the view model for the contacts and hands the reply to the
 * emergency screen's response handler.
 */
public final class EmergencyContactTask implements Function2<Object, Object, Object> {
    public final EmergencyContactActivity activity;

    public EmergencyContactTask(EmergencyContactActivity activity, Continuation continuation) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (!AppUtils.isNetworkAvailable(activity)) {
            // Offline, the method returns before showProgress, so no progress indicator is left
            // open.
            AppUtils.showToastOfType(AppUtils.INSTANCE, activity, activity.getString(R.string.internet_connection), 0);
            return Unit.INSTANCE;
        }
        activity.showProgress(activity);
        // getValue on contactViewModel gives the view model instance, which is cast to
        // EmergencyContactViewModel.
        EmergencyContactViewModel viewModel = (EmergencyContactViewModel) activity.contactViewModel.getValue();
        // The request is built from an empty JSONObject. The observer is registered with the
        // activity as lifecycle owner, so it receives replies only while the activity is active.
        viewModel.load(activity, AppRequests.appRequest(activity, new JSONObject()))
                .observe(activity, new ObserverWrapper(4, new ApiResponseHandler(4, activity)));
        return Unit.INSTANCE;
    }
}
