package bh;

/**
 * Stand-in: kotlin.coroutines.jvm.internal.ContinuationImpl (the base of a suspend function's
 * resumption frame) under its release-build name; it hands on to the real class.
 */
public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
