package app.binding2;

import a1.c_2;

import mb.u1_2;

public final class RegistrationTextWatcher implements c_2 {
    public final int kind;
    public final UpdatePasswordBinding owner;

    public RegistrationTextWatcher(UpdatePasswordBinding owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void a() {
        // Kind 0 copies newPasswordField into state.newPassword. Any other kind copies oldPasswordField into
        // state.oldPassword. With a null state the value is dropped.
        switch (this.kind) {
            case 0:
                String nextValue = u1_2.i(owner.newPasswordField);
                if(null!=owner.state)
                    owner.state.newPassword = nextValue;
                return;
            default:
                String nextPassword = u1_2.i(owner.oldPasswordField);
                if(null!=owner.state)
                    owner.state.oldPassword = nextPassword;
        }
    }
}
