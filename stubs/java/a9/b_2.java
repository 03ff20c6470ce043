package a9;

/** Stand-in for the Maps SDK's GoogleMap.OnMarkerClickListener (not served) under its release-build name. */
public interface b_2 {
    boolean a(c9.b_2 marker);
}
