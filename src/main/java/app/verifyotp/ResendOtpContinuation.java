/*
 * Resumption state for a suspended OtpViewModel.sendOtp call: invokeSuspend stores the result,
 * sets the top bit of label and re-enters sendOtp with null arguments and this object, so the call
 * continues from its saved step.
 */
package app.verifyotp;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResendOtpContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final OtpViewModel viewModel;

    public ResendOtpContinuation(OtpViewModel otpViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = otpViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.sendOtp(null, null, this);
    }
}
