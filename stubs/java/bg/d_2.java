package bg;

/**
 * Stand-in for one more RxJava functional interface of the merged class GifEncoder; none of its
 * members is called by these files, so it declares none.
 */
public interface d_2 {
}
