/*
 * Continuation frame for ConsumerViewModel.refreshLoginData. On resume it stores the result and
 * sets the sign bit of label, keeping its lower bits. It then calls refreshLoginData again,
 * passing itself and null for the other two arguments.
 */
package app.home;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ConsumerViewModel outer;

    public ResumeContinuation(ConsumerViewModel consumerViewModel, Continuation continuation) {
        super(continuation);
        this.outer = consumerViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return outer.refreshLoginData(null, null, this);
    }
}
