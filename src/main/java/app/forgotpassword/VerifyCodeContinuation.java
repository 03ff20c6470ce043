package app.forgotpassword;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class VerifyCodeContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final ForgotPasswordViewModel owner;

    public VerifyCodeContinuation(ForgotPasswordViewModel forgotPasswordViewModel, Continuation continuation) {
        super(continuation);
        this.owner = forgotPasswordViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit of state and keeps the other bits, then re-enters verifyOtp with this
        // object and a null argument.
        this.state |= Integer.MIN_VALUE;
        return owner.verifyOtp(null, this);
    }
}
