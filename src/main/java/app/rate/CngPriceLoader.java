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
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

import util.AppUtils;
import util.CustomToast;

/**
 * Coroutine body with two arguments, a scope and a continuation. Without a network it only shows a
 * toast. Otherwise it builds an encrypted device request and starts the rate list load in the view
 * model's scope.
 */
public final class CngPriceLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CngPriceActivity activity;

    public CngPriceLoader(CngPriceActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance that carries the same activity, so separate launches
        // never share continuation state.
        return new CngPriceLoader(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope; any other object throws ClassCastException
        // here.
        return ((CngPriceLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            CryptoUtils.throwOnFailure(obj);
            CngPriceActivity cngPriceActivity = this.activity;
            // With no network only the toast is shown: no progress indicator, no request and no
            // observer.
            if (!AppUtils.isNetworkAvailable(cngPriceActivity)) {
                String string = cngPriceActivity.getResources().getString(R.string.internet_connection);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                int toastType = CustomToast.defaultType;
                AppUtils.showToastOfType(AppUtils.INSTANCE, cngPriceActivity, string, 0);
            } else {
                int initialValue = CngPriceActivity.initialValue;
                cngPriceActivity.showProgress(cngPriceActivity);
                RateViewModel rateViewModel = (RateViewModel) cngPriceActivity.viewModel.getValue();
                RequestModel requestModel = new RequestModel();
                Ref.ObjectRef objectRef = new Ref.ObjectRef();
                objectRef.element = "";
                DeviceInfo deviceInfo = AppUtils.getDeviceInfo(cngPriceActivity);
                JSONObject jSONObject = new JSONObject();
                JSONObject jSONObject2 = new JSONObject();
                jSONObject2.put("DeviceID", deviceInfo.getDeviceID());
                jSONObject2.put("PhoneModel", deviceInfo.getPhoneModel());
                jSONObject2.put("DeviceToken", deviceInfo.getDeviceToken());
                jSONObject2.put("OS", deviceInfo.getOS());
                jSONObject2.put("DeviceType", deviceInfo.getDeviceType());
                jSONObject2.put("AppVersion", deviceInfo.getAppVersion());
                jSONObject.put("DeviceRequest", jSONObject2);
                // Parsing through Gson and serializing again means the encrypted text is Gson's
                // rendering of the same object rather than JSONObject's.
                String jSONObject4 = new JsonParser().parse(jSONObject.toString()).toString();
                Intrinsics.checkNotNullExpressionValue(jSONObject4, "toString(...)");
                requestModel.setMessageRequest(CryptoUtils.encrypt(jSONObject4, "ENCRYPTION_KEY_PLACEHOLDER"));
                MutableLiveData mutableLiveData = new MutableLiveData();
                // Runs in the view model's scope, which outlives the activity across configuration
                // changes, with the default context and start.
                BuildersKt.launch(ViewModelKt.getViewModelScope(rateViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RateListLoadCoroutine(objectRef, mutableLiveData, cngPriceActivity, rateViewModel, requestModel, null));
                // Observing after the launch loses nothing, because LiveData hands a new observer
                // the latest value. Delivery stops once the activity is destroyed.
                mutableLiveData.observe(cngPriceActivity, new ObserverWrapper(2, new ApiResponseHandler(1, cngPriceActivity)));
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Rethrows the original throwable unwrapped, checked exceptions included.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
