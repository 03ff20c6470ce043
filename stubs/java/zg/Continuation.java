package zg;

/** Stand-in: kotlin.coroutines.Continuation under another release-build name. */
public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
