package app.network.instrumentation;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

import metrics.Trace2;

/**
 * Records the response metrics and calls finish before delegating, so the metric is finished even
 * if the delegate throws.
 */
public final class InstrumentedResponseHandler implements ResponseHandler {

    public final ResponseHandler delegate;
    public final Timer timer;
    public final Trace2 metricBuilder;

    public InstrumentedResponseHandler(ResponseHandler responseHandler, Timer timer,
                                              Trace2 metricBuilder) {
        delegate = responseHandler;
        this.timer = timer;
        this.metricBuilder = metricBuilder;
    }

    @Override
    public final Object handleResponse(HttpResponse httpResponse) throws IOException {
        // The response time is set first, before the status and headers are read.
        metricBuilder.setResponseTime(timer.b());
        metricBuilder.setResponseCode(httpResponse.getStatusLine().getStatusCode());
        Long responseLength = Logger.getContentLength(httpResponse);
        if (responseLength != null) {
            metricBuilder.setContentLength(responseLength);
        }
        String mimeType = Logger.getContentType(httpResponse);
        if (mimeType != null) {
            metricBuilder.setContentType(mimeType);
        }
        metricBuilder.finish();

        return delegate.handleResponse(httpResponse);
    }
}
