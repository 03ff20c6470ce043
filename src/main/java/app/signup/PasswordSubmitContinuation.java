package app.signup;

import bh.c_2;
import zg.d_2;

/**
 * Resumption frame for SignupViewModel.requestVerifyOtp, holding the owner and the delivered
 * result.
 */
public final class PasswordSubmitContinuation extends c_2 {
    public Object result;
    public int label;
    public final SignupViewModel owner;

    public PasswordSubmitContinuation(SignupViewModel signupViewModel, d_2 completion) {
        super(completion);
        this.owner = signupViewModel;
    }

    /**
     * Stores the result, sets label's sign bit, then re-enters requestVerifyOtp with this frame
     * and a null argument.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestVerifyOtp(null, this);
    }
}
