package c9;

/** Stand-in for the Maps SDK's Marker (not served) under its release-build name: the handle of one marker delegate. */
public class b_2 {
    public final w8.c_2 delegate;

    public b_2(w8.c_2 delegate) {
        this.delegate = delegate;
    }
}
