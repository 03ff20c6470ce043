package c9;

/** Stand-in for the Maps SDK's AdvancedMarker (not served) under its release-build name. */
public final class a_2 extends b_2 {
    public a_2(w8.c_2 delegate) {
        super(delegate);
    }
}
