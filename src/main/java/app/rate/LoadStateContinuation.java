/*
 * Keeps the suspended state of RateViewModel.fetchRateList. On resumption it stores the delivered
 * value in result, sets the top bit of label, and calls fetchRateList again with itself as the
 * continuation.
 */
package app.rate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadStateContinuation extends ContinuationImpl {
    public final RateViewModel host;
    public int label;
    public Object result;

    public LoadStateContinuation(RateViewModel rateViewModel, Continuation continuation) {
        super(continuation);
        this.host = rateViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.host.fetchRateList(null, this);
    }
}
