/*
 * Wraps an Apache ResponseHandler so that a received response is first recorded on the shared
 * metric builder, then passed on. Completion time and status code are always set, payload length
 * and content type only when known, then build runs and only after that the wrapped handler
 * processes the response.
 */
package app.network.instrumentation;

import com.google.firebase.perf.network.NetworkRequestMetricBuilderUtil;
import com.google.firebase.perf.util.Timer;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;

public final class InstrumentedResponseHandler implements ResponseHandler {

    public final ResponseHandler delegate;
    public final Timer timer;
    public final NetworkRequestMetricBuilder metricBuilder;

    public InstrumentedResponseHandler(ResponseHandler responseHandler, Timer timer,
                                              NetworkRequestMetricBuilder metricBuilder) {
        delegate = responseHandler;
        this.timer = timer;
        this.metricBuilder = metricBuilder;
    }

    @Override
    public final Object handleResponse(HttpResponse httpResponse) throws IOException {
        // Read before the delegate runs, so the delegate's processing time is not in the
        // completion time.
        metricBuilder.setTimeToResponseCompletedMicros(timer.getDurationMicros());
        metricBuilder.setHttpResponseCode(httpResponse.getStatusLine().getStatusCode());
        // A null length or content type leaves that field unset and does not stop the build.
        Long responseLength = NetworkRequestMetricBuilderUtil.getApacheClientResponseContentLength(httpResponse);
        if (responseLength != null) {
            metricBuilder.setResponsePayloadBytes(responseLength);
        }
        String mimeType = NetworkRequestMetricBuilderUtil.getApacheClientResponseContentType(httpResponse);
        if (mimeType != null) {
            metricBuilder.setResponseContentType(mimeType);
        }
        metricBuilder.build();

        // Anything the delegate throws comes after build, so it has no effect on the recorded
        // metric.
        return delegate.handleResponse(httpResponse);
    }
}
