/*
 * Wraps an HttpURLConnection so that each call is forwarded to it while a shared
 * NetworkRequestMetricBuilder is filled with URL, start time, method, response code, content type,
 * payload size and timings. The first call to connect or recordRequestStart resets the Timer and
 * stores its wall-clock start, and the -1 check on connectStartTime keeps later calls from moving
 * that start. Streams from the connection are wrapped in InstrHttpInputStream or
 * InstrHttpOutputStream, which get the same builder and timer. Each IOException from the
 * connection is passed to NetworkRequestMetricBuilderUtil.logError and then rethrown unchanged.
 */
package app.network.instrumentation;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import com.google.firebase.perf.network.InstrHttpInputStream;
import com.google.firebase.perf.network.InstrHttpOutputStream;
import com.google.firebase.perf.network.NetworkRequestMetricBuilderUtil;
import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;
import com.google.firebase.perf.v1.NetworkRequestMetric;

/**
 * Instrumentation class for HttpUrlConnection. Wraps to allow for tracking the submission
 * of requests, input streams, output streams, and length of returned data.
 */
public final class InstrumentedHttpUrlConnection {
    /**
     * Set once in the static initializer. In this class it is used only by getErrorStream, which
     * cannot throw IOException.
     */
    public static final AndroidLogger logger;

    public final HttpURLConnection httpUrlConnection;
    public final Timer timer;
    public final NetworkRequestMetricBuilder metricBuilder;
    /**
     * -1 means no start has been recorded yet. connect or recordRequestStart replaces it, only
     * once, with the timer's wall-clock microseconds.
     */
    public long connectStartTime;
    /**
     * -1 until the first getResponseCode or getResponseMessage call. It then holds the timer
     * duration in microseconds at that call and is never written again.
     */
    public long timeToResponseInitiated;

    /**
     * The URL is recorded at construction, so the connection must be non-null and have a URL. Both
     * sentinels start at -1 so the first timed call records its values.
     */
    public InstrumentedHttpUrlConnection(HttpURLConnection connection, Timer timer, NetworkRequestMetricBuilder metricBuilder) {
        this.connectStartTime = -1L;
        this.timeToResponseInitiated = -1L;
        this.httpUrlConnection = connection;
        this.metricBuilder = metricBuilder;
        this.timer = timer;
        metricBuilder.setUrl(connection.getURL().toString());
    }

    /* (non-Javadoc)
     * @see java.net.URLConnection#connect()
     */
    public final void connect() throws IOException {
        // Record the start of the request first
        if (connectStartTime == -1L) {
            // The timer is reset before wallClockMicros is read, so the stored start and every
            // later getDurationMicros reading count from this call.
            timer.reset();
            long startTime = timer.wallClockMicros;
            this.connectStartTime = startTime;
            metricBuilder.setRequestStartTimeMicros(startTime);
        }

        try {
            this.httpUrlConnection.connect();
        } catch (IOException e) {
            // The failure is recorded on the builder before the original exception is rethrown, so
            // the caller sees the same IOException.
            NetworkRequestMetricBuilderUtil.logError(timer, metricBuilder, metricBuilder);
            throw e;
        }
    }

    /* (non-Javadoc)
     * @see java.net.URLConnection#getContent()
     */
    public final Object getContent() throws IOException {
        // Sets the start time if it is not set yet, and the HTTP method. Reading the response code
        // next sends the request when connect has not run.
        recordRequestStart();

        int responseCode = httpUrlConnection.getResponseCode();
        metricBuilder.setHttpResponseCode(responseCode);

        Object content;
        try {
            content = httpUrlConnection.getContent();
        } catch (IOException e) {
            NetworkRequestMetricBuilderUtil.logError(timer, metricBuilder, metricBuilder);
            throw e;
        }

        // Stream content is handed to InstrHttpInputStream with the same builder and timer.
        // Only non-stream content has its length and response time set and finish called here.
        if (content instanceof InputStream) {
            metricBuilder.setResponseContentType(httpUrlConnection.getContentType());

            content = new InstrHttpInputStream((InputStream) content, metricBuilder, timer);
        } else {
            metricBuilder.setResponseContentType(httpUrlConnection.getContentType());
            // URLConnection.getContentLength returns -1 when the length is unknown, so -1 can be
            // recorded here.
            metricBuilder.setResponsePayloadBytes(httpUrlConnection.getContentLength());
            // Measured on the same timer that was reset at request start, so this is the time from
            // start to content received.
            metricBuilder.setTimeToResponseCompletedMicros(timer.getDurationMicros());
            metricBuilder.build();
        }

        return content;
    }

    /* (non-Javadoc)
     * @see java.net.URLConnection#getContent(java.lang.Class[])
     */
    public final Object getContentWithTypes(Class[] types) throws IOException {
        recordRequestStart();
        int responseCode = httpUrlConnection.getResponseCode();
        metricBuilder.setHttpResponseCode(responseCode);
        Object content;
        try {
            content = httpUrlConnection.getContent(types);
        } catch (IOException e) {
            NetworkRequestMetricBuilderUtil.logError(timer, metricBuilder, metricBuilder);
            throw e;
        }

        if (content instanceof InputStream) {
            metricBuilder.setResponseContentType(httpUrlConnection.getContentType());
            content = new InstrHttpInputStream((InputStream) content, metricBuilder, timer);
        } else {
            metricBuilder.setResponseContentType(httpUrlConnection.getContentType());
            metricBuilder.setResponsePayloadBytes(httpUrlConnection.getContentLength());
            metricBuilder.setTimeToResponseCompletedMicros(timer.getDurationMicros());
            metricBuilder.build();
        }
        return content;
    }

    /* (non-Javadoc)
     * @see java.net.HttpURLConnection#getErrorStream()
     */
    public final InputStream getErrorStream() {
        // The method declares no IOException, so a failed read of the response code is only logged
        // at debug level and the rest still runs.
        recordRequestStart();

        try {
            metricBuilder.setHttpResponseCode(httpUrlConnection.getResponseCode());
        } catch (IOException unused) {
            logger.debug("IOException thrown trying to obtain the response code");
        }

        // HttpURLConnection.getErrorStream returns null when there is no error body. Null is
        // returned as is, without a wrapper.
        InputStream inputStream = httpUrlConnection.getErrorStream();
        if (inputStream != null) {
            return new InstrHttpInputStream(inputStream, metricBuilder, timer);
        } else {
            return inputStream;
        }
    }

    /* (non-Javadoc)
     * @see java.net.URLConnection#getInputStream()
     */
    public final InputStream getInputStream() throws IOException {
        recordRequestStart();

        int responseCode = httpUrlConnection.getResponseCode();
        metricBuilder.setHttpResponseCode(responseCode);
        // Code and content type are recorded before getInputStream, which can throw for error
        // statuses. They are therefore already on the builder when logError runs.
        metricBuilder.setResponseContentType(httpUrlConnection.getContentType());
        try {
            InputStream inputStream = httpUrlConnection.getInputStream();
            if (inputStream != null) {
                return new InstrHttpInputStream(inputStream, metricBuilder, timer);
            } else {
                return inputStream;
            }
        } catch (IOException e) {
            NetworkRequestMetricBuilderUtil.logError(timer, metricBuilder, metricBuilder);

            throw e;
        }
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public final boolean equals(Object obj) {
        // Compares the wrapped connection with obj, not with another wrapper, so passing the raw
        // connection can return true. hashCode delegates in the same way to stay consistent.
        return httpUrlConnection.equals(obj);
    }

    /* (non-Javadoc)
     * @see java.net.URLConnection#getOutputStream()
     */
    public final OutputStream getOutputStream() throws IOException {
        try {
            // The request body stream is wrapped with the same builder and timer. A null stream is
            // passed through as is.
            OutputStream outputStream = httpUrlConnection.getOutputStream();
            if (outputStream != null) {
                return new InstrHttpOutputStream(outputStream, metricBuilder, timer);
            } else {
                return outputStream;
            }
        } catch (IOException e) {
            NetworkRequestMetricBuilderUtil.logError(timer, metricBuilder, metricBuilder);

            throw e;
        }
    }

    /* (non-Javadoc)
     * @see java.net.HttpURLConnection#getResponseCode()
     */
    public final int getResponseCode() throws IOException {
        // The time is read before the underlying getResponseCode call. It marks when the response
        // was first asked for. Example: start at reset, first call 1200 µs later, so 1200 is
        // stored, and a later getResponseMessage sees 1200, not -1, and leaves it.
        recordRequestStart();

        // Record once the time at which the response started
        if (timeToResponseInitiated == -1L) {
            this.timeToResponseInitiated = timer.getDurationMicros();
            NetworkRequestMetric.Builder builder = metricBuilder.builder;
            // copyOnWrite is the protobuf-lite step that makes the builder's instance a private
            // mutable copy. The field is set on that instance directly.
            builder.copyOnWrite();
            NetworkRequestMetric.setTimeToResponseInitiatedUs((NetworkRequestMetric) builder.instance, timeToResponseInitiated);
        }

        try {
            int responseCode = httpUrlConnection.getResponseCode();
            metricBuilder.setHttpResponseCode(responseCode);
            return responseCode;
        } catch (IOException e) {
            NetworkRequestMetricBuilderUtil.logError(timer, metricBuilder, metricBuilder);

            throw e;
        }
    }

    /* (non-Javadoc)
     * @see java.net.HttpURLConnection#getResponseMessage()
     */
    public final String getResponseMessage() throws IOException {
        recordRequestStart();

        // Record once the time at which the response started
        if (timeToResponseInitiated == -1L) {
            // The once-only timing is shared with getResponseCode. Whichever of the two runs first
            // sets timeToResponseInitiated.
            this.timeToResponseInitiated = timer.getDurationMicros();
            NetworkRequestMetric.Builder builder = metricBuilder.builder;
            builder.copyOnWrite();
            NetworkRequestMetric.setTimeToResponseInitiatedUs((NetworkRequestMetric) builder.instance, timeToResponseInitiated);
        }

        try {
            String message = httpUrlConnection.getResponseMessage();
            // The response code is read after the message, and an IOException from either call
            // goes to logError.
            metricBuilder.setHttpResponseCode(httpUrlConnection.getResponseCode());
            return message;
        } catch (IOException e) {
            NetworkRequestMetricBuilderUtil.logError(timer, metricBuilder, metricBuilder);

            throw e;
        }
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public final int hashCode() {
        return httpUrlConnection.hashCode();
    }

    /**
     * Records the time of the request if not already recorded, as well as the method of the request.
     * if the method is not set GET is used if output is false, otherwise the method is POST.
     */
    public final void recordRequestStart() {
        // Shared by getContent, getContentWithTypes, getErrorStream, getInputStream,
        // getResponseCode and getResponseMessage. The start is set once, but the method is written
        // again on every call.
        if (connectStartTime == -1L) {
            timer.reset();

            long startTime = timer.wallClockMicros;
            this.connectStartTime = startTime;
            metricBuilder.setRequestStartTimeMicros(startTime);
        }

        // Example: getRequestMethod gives null and doOutput is true, so "POST" is recorded. With
        // doOutput false, "GET" is recorded.
        String method = httpUrlConnection.getRequestMethod();
        if (method != null) {
            metricBuilder.setHttpMethod(method);
        } else if (httpUrlConnection.getDoOutput()) {
            metricBuilder.setHttpMethod("POST");
        } else {
            metricBuilder.setHttpMethod("GET");
        }
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public final String toString() {
        return httpUrlConnection.toString();
    }

    static {
        logger = AndroidLogger.getInstance();
    }
}
