package a9;

/** Stand-in for the Maps SDK's CameraUpdate (not served) under its release-build name: a is the wrapped camera-update object sent to the map. */
public final class a_2 {
    public final p8.a_2 a;

    public a_2(p8.a_2 wrapped) {
        this.a = wrapped;
    }
}
