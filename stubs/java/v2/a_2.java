package v2;

/** Stand-in for Glide's BitmapPool (Glide is not served); none of its members is called here. */
public interface a_2 {
}
