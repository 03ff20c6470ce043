package zg;

/** Stand-in: kotlin.coroutines.Continuation under its release-build name. */
public interface d_2<T> extends kotlin.coroutines.Continuation<T> {
}
