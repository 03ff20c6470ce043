/*
 * Runs one CNG price request as a coroutine body tied to a CngPriceActivity. When invoked, it
 * first checks connectivity. Offline, it only shows a toast. Online, it shows progress, builds a
 * JSON description of the device, encrypts it into a RequestModel and hands that to
 * RateListLoadCoroutine, launched in RateViewModel's scope. Results come back through a
 * MutableLiveData created here, which the activity observes through ObserverWrapper and
 * ApiResponseHandler. invoke always builds a fresh instance through create before running the
 * body, so no state carries over between calls.
 */
package app.rate;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.google.gson.JsonParser;

import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.model.request.DeviceInfo;
import com.dalvaria.pngcustomer.model.request.RequestModel;
import com.dalvaria.pngcustomer.ui.cngPrice.CngPriceActivity;

import app.binding.ApiResponseHandler;
import app.binding.ObserverWrapper;

import crypto.CryptoUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

import util.AppUtils;

public final class CngPriceLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Serves three roles: the Context for resources and device info, the lifecycle owner for the
     * observer, and the holder of the view model.
     */
    public final CngPriceActivity activity;

    public CngPriceLoader(CngPriceActivity activity, Continuation continuation) {
        // Arity 2 matches the Function2 contract of a scope plus a continuation.
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Binds a new instance to the same activity and the given continuation, so each run starts
        // from clean state.
        return new CngPriceLoader(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope or the cast throws ClassCastException; the
        // body is resumed with Unit.
        return ((CngPriceLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CryptoUtils.throwOnFailure(obj);
            CngPriceActivity cngPriceActivity = this.activity;
            // Offline, nothing is sent and no progress is shown; the body still completes normally
            // and returns Unit.
            if (!AppUtils.isNetworkAvailable(cngPriceActivity)) {
                String message = cngPriceActivity.getResources().getString(R.string.internet_connection);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                AppUtils.showToastOfType(AppUtils.INSTANCE, cngPriceActivity, message, 0);
            } else {
                cngPriceActivity.showProgress(cngPriceActivity);
                RateViewModel rateViewModel = (RateViewModel) cngPriceActivity.viewModel.getValue();
                RequestModel requestModel = new RequestModel();
                // Mutable holder handed to the launched coroutine, so that coroutine and this body
                // share one reference; it starts as an empty string.
                Ref.ObjectRef resultHolder = new Ref.ObjectRef();
                resultHolder.element = "";
                DeviceInfo deviceInfo = AppUtils.getDeviceInfo(cngPriceActivity);
                JSONObject request = new JSONObject();
                JSONObject deviceRequest = new JSONObject();
                // The six device fields are nested under the DeviceRequest key of the outer
                // object.
                deviceRequest.put("DeviceID", deviceInfo.getDeviceID());
                deviceRequest.put("PhoneModel", deviceInfo.getPhoneModel());
                deviceRequest.put("DeviceToken", deviceInfo.getDeviceToken());
                deviceRequest.put("OS", deviceInfo.getOS());
                deviceRequest.put("DeviceType", deviceInfo.getDeviceType());
                deviceRequest.put("AppVersion", deviceInfo.getAppVersion());
                request.put("DeviceRequest", deviceRequest);
                // Re-serializes the org.json text through Gson's parser before it is encrypted
                // into the message request.
                String requestJson = new JsonParser().parse(request.toString()).toString();
                Intrinsics.checkNotNullExpressionValue(requestJson, "toString(...)");
                requestModel.setMessageRequest(CryptoUtils.encrypt(requestJson, "ENCRYPTION_KEY_PLACEHOLDER"));
                // Channel shared with the launched coroutine, which is handed it; the observer
                // below reads from it.
                MutableLiveData mutableLiveData = new MutableLiveData();
                // Runs in the view model's scope, which outlives the activity across configuration
                // changes, with the default context and start.
                BuildersKt.launch(ViewModelKt.getViewModelScope(rateViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RateListLoadCoroutine(resultHolder, mutableLiveData, cngPriceActivity, rateViewModel, requestModel, null));
                // Observing after the launch still receives a value set earlier, since LiveData
                // delivers its latest value to a newly active observer; the observation ends when
                // the activity is destroyed.
                mutableLiveData.observe(cngPriceActivity, new ObserverWrapper(2, new ApiResponseHandler(1, cngPriceActivity)));
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Checked exceptions, such as the JSONException that put can throw, pass out
            // unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
