/*
 * Resumption frame for SignupViewModel.requestOtp. invokeSuspend stores the delivered result, sets
 * the sign bit of label, and then calls requestOtp again with a null first argument and this
 * frame.
 */
package app.signup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class PasswordFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SignupViewModel owner;

    public PasswordFetchContinuation(SignupViewModel signupViewModel, Continuation completion) {
        super(completion);
        this.owner = signupViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestOtp(null, this);
    }
}
