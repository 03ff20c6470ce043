package com.google.firebase.perf.network;

import com.google.firebase.perf.util.Timer;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;

/**
 * Stand-in for Firebase Performance's InstrHttpInputStream (not served): counts the bytes read and, at
 * the end of the stream or on close, records the length and response time and finishes the record.
 */
public final class InstrHttpInputStream extends FilterInputStream {
    private final NetworkRequestMetricBuilder builder;
    private final Timer timer;
    private long bytesRead;
    private boolean done;

    public InstrHttpInputStream(InputStream in, NetworkRequestMetricBuilder builder, Timer timer) {
        super(in);
        this.builder = builder;
        this.timer = timer;
    }

    @Override
    public int read() throws IOException {
        // Unlike the real stream, the first byte's time is not marked and a throwing read does not
        // close the record; close() still will.
        int b = super.read();
        if (b == -1) {
            finish();
        } else {
            bytesRead++;
        }
        return b;
    }

    @Override
    public int read(byte[] buffer, int off, int len) throws IOException {
        int n = super.read(buffer, off, len);
        if (n == -1) {
            finish();
        } else {
            bytesRead += n;
        }
        return n;
    }

    @Override
    public void close() throws IOException {
        finish();
        super.close();
    }

    private void finish() {
        if (!done) {
            done = true;
            builder.setResponsePayloadBytes(bytesRead);
            builder.setTimeToResponseCompletedMicros(timer.getDurationMicros());
            builder.build();
        }
    }
}
