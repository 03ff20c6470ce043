package app.logging;

import java.io.PrintStream;
import java.io.PrintWriter;

import rxinternal.PrintStreamOrWriter;

/**
 * Writes each message as one line to target. Kind must match target's actual type, or println throws
 * ClassCastException.
 */
public final class LogSink extends PrintStreamOrWriter {
    // 0: target is a PrintStream, otherwise a PrintWriter
    public final int kind;
    public final Object target;

    public LogSink(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void println(String message) {
        switch (kind) {
            case 0:
                ((PrintStream) target).println(message);
                return;
            default:
                ((PrintWriter) target).println(message);
                return;
        }
    }
}
