package u2;

/** Stand-in for Glide's Resource (Glide is not served): get() answers the held object, recycle() releases it. */
public interface c0_2 {
    Object get();

    void recycle();
}
