package com.google.firebase.perf.network;

import com.google.firebase.perf.util.Timer;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;

/** Stand-in for Firebase Performance's InstrHttpOutputStream (not served): counts the request bytes written; a failed write closes the record. */
public final class InstrHttpOutputStream extends FilterOutputStream {
    private final NetworkRequestMetricBuilder builder;
    private final Timer timer;
    /**
     * bytesWritten is only counted; unlike the real stream, close() and flush() record nothing, so
     * no request size reaches the builder.
     */
    public long bytesWritten;

    public InstrHttpOutputStream(OutputStream out, NetworkRequestMetricBuilder builder, Timer timer) {
        super(out);
        this.builder = builder;
        this.timer = timer;
    }

    @Override
    public void write(int b) throws IOException {
        try {
            out.write(b);
            bytesWritten++;
        } catch (IOException e) {
            NetworkRequestMetricBuilderUtil.logError(timer, builder, builder);
            throw e;
        }
    }

    @Override
    public void write(byte[] buffer, int off, int len) throws IOException {
        try {
            out.write(buffer, off, len);
            bytesWritten += len;
        } catch (IOException e) {
            NetworkRequestMetricBuilderUtil.logError(timer, builder, builder);
            throw e;
        }
    }
}
