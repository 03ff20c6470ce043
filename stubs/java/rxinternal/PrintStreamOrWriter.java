package rxinternal;

/**
 * Stand-in for RxJava's CompositeException.PrintStreamOrWriter (R8 merged it under a Glide name;
 * RxJava keeps it private): the target that a composite stack trace is printed to; println prints
 * one line. kind tells the merged
 * classes apart.
 */
public abstract class PrintStreamOrWriter {
    public final int mergedKind;

    public PrintStreamOrWriter(int kind) {
        this.mergedKind = kind;
    }

    public abstract void println(String line);
}
