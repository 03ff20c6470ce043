/*
 * Resumption frame for RegistrationViewModel.resendOtp. invokeSuspend stores the delivered result,
 * sets the sign bit of label, and then calls resendOtp again with a null first argument and this
 * frame.
 */
package app.signup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SignupFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RegistrationViewModel owner;

    public SignupFetchContinuation(RegistrationViewModel registrationViewModel, Continuation completion) {
        super(completion);
        this.owner = registrationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resendOtp(null, this);
    }
}
