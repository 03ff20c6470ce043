package trace;

/** Stand-in for Firebase Performance's metric builder (not served): holds the value it is given. */
public class TraceBuilder {
    public long value;

    public void setValue(long value) {
        this.value = value;
    }
}
