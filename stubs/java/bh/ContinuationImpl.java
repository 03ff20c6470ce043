package bh;

/**
 * Stand-in: kotlin.coroutines.jvm.internal.ContinuationImpl (the base of a suspend function's
 * resumption frame) under another release-build name; it hands on to the real class.
 */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
