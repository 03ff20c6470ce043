package app.network.instrumentation;

import com.google.firebase.perf.util.Timer;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import metrics.Trace2;

/**
 * Stand-in for Firebase Performance's InstrInputStream (not served): counts the bytes read and, at
 * the end of the stream or on close, records the length and response time and finishes the record.
 */
public final class InstrumentedInputStream extends FilterInputStream {
    private final Trace2 builder;
    private final Timer timer;
    private long bytesRead;
    private boolean done;

    public InstrumentedInputStream(InputStream in, Trace2 builder, Timer timer) {
        super(in);
        this.builder = builder;
        this.timer = timer;
    }

    @Override
    public int read() throws IOException {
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
            builder.setContentLength(bytesRead);
            builder.setResponseTime(timer.b());
            builder.finish();
        }
    }
}
