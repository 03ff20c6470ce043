package app.signup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Resumption frame for RegistrationViewModel.resendOtpWithToken, holding the owner and the
 * delivered result.
 */
public final class SignupSubmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RegistrationViewModel owner;

    public SignupSubmitContinuation(RegistrationViewModel registrationViewModel, Continuation completion) {
        super(completion);
        this.owner = registrationViewModel;
    }

    /**
     * Stores the result, sets label's sign bit, then re-enters resendOtpWithToken with this frame
     * and two null arguments.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resendOtpWithToken(null, null, this);
    }
}
