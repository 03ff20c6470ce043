package app.list;

import bh.ContinuationImpl;

import zg.Continuation;

public final class SuspendCallState extends ContinuationImpl {
    public final ListDataSource owner;
    public Object result;
    public int state;

    public SuspendCallState(ListDataSource owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of state on every resume and leaves the other bits as they were.
        this.state |= Integer.MIN_VALUE;
        // Re-enters load with this object as its continuation.
        return ListDataSource.load(this.owner, null, null, this);
    }
}
