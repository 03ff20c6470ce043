package app.signup;

import bh.c_2;
import zg.d_2;

/**
 * Resumption frame for SignupViewModel.requestOtp, holding the owner and the delivered result.
 */
public final class PasswordFetchContinuation extends c_2 {
    public Object result;
    public int label;
    public final SignupViewModel owner;

    public PasswordFetchContinuation(SignupViewModel signupViewModel, d_2 completion) {
        super(completion);
        this.owner = signupViewModel;
    }

    /**
     * Stores the result, sets label's sign bit, then re-enters requestOtp with this frame and a
     * null argument.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestOtp(null, this);
    }
}
