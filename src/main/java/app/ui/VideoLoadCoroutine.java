/*
 * Coroutine body that loads the video list without suspending. It always returns Unit at once, and
 * the reply arrives later through the LiveData that VideoService.load returns, observed for the
 * activity's lifecycle.
 */
package app.ui;

import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.ui.video.VideoActivity;

import org.json.JSONObject;

import app.binding.ApiResponseHandler;
import app.binding.ObserverWrapper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import util.AppUtils;

/**
 * Coroutine body that loads the video list. Without a network it only shows a toast. Otherwise it
 * shows the progress, asks the view model for the list and hands the reply to the video list's
 * response handler.
 */
public final class VideoLoadCoroutine implements Function2<Object, Object, Object> {
    public final VideoActivity activity;

    public VideoLoadCoroutine(VideoActivity activity, Continuation continuation) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (!AppUtils.isNetworkAvailable(activity)) {
            AppUtils.showToastOfType(AppUtils.INSTANCE, activity, activity.getString(R.string.internet_connection), 0);
            return Unit.INSTANCE;
        }
        activity.showProgress(activity);
        // The value is expected to be a VideoService; anything else fails the cast.
        VideoService service = (VideoService) activity.viewModel.getValue();
        // An empty JSONObject means the request carries only the device details that appRequest
        // adds.
        service.load(activity, AppRequests.appRequest(activity, new JSONObject()))
                .observe(activity, new ObserverWrapper(2, new ApiResponseHandler(2, activity)));
        return Unit.INSTANCE;
    }
}
