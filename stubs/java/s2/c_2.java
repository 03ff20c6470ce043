package s2;

/** Stand-in for Glide's EncodeStrategy (Glide is not served). */
public enum c_2 {
    SOURCE,
    TRANSFORMED,
    NONE
}
