package app.forgotpassword;

import bh.c_2;
import zg.d_2;

public final class SendCodeContinuation extends c_2 {
    public Object result;
    public int label;
    public final ForgotPasswordViewModel owner;

    public SendCodeContinuation(ForgotPasswordViewModel owner, d_2 continuation) {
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
