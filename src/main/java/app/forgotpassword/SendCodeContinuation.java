package app.forgotpassword;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SendCodeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ForgotPasswordViewModel owner;

    public SendCodeContinuation(ForgotPasswordViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit of label and keeps the other bits, then re-enters requestForgotPassword with this
        // object and a null argument.
        this.label |= Integer.MIN_VALUE;
        return owner.requestForgotPassword(null, this);
    }
}
