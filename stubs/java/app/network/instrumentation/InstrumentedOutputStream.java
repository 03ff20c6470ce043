package app.network.instrumentation;

import com.google.firebase.perf.util.Timer;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import metrics.Trace2;

/** Stand-in for Firebase Performance's InstrOutputStream (not served): counts the request bytes written; a failed write closes the record. */
public final class InstrumentedOutputStream extends FilterOutputStream {
    private final Trace2 builder;
    private final Timer timer;
    public long bytesWritten;

    public InstrumentedOutputStream(OutputStream out, Trace2 builder, Timer timer) {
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
            helpers.MetricHelper.logError(timer, builder, builder);
            throw e;
        }
    }

    @Override
    public void write(byte[] buffer, int off, int len) throws IOException {
        try {
            out.write(buffer, off, len);
            bytesWritten += len;
        } catch (IOException e) {
            helpers.MetricHelper.logError(timer, builder, builder);
            throw e;
        }
    }
}
