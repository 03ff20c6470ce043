package app.signup;

import bh.c_2;
import zg.d_2;

/**
 * Resumption frame for RegistrationViewModel.resendOtp, holding the owner and the delivered
 * result.
 */
public final class SignupFetchContinuation extends c_2 {
    public Object result;
    public int label;
    public final RegistrationViewModel owner;

    public SignupFetchContinuation(RegistrationViewModel registrationViewModel, d_2 completion) {
        super(completion);
        this.owner = registrationViewModel;
    }

    /**
     * Stores the result, sets label's sign bit, then re-enters resendOtp with this frame and a
     * null argument.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resendOtp(null, this);
    }
}
