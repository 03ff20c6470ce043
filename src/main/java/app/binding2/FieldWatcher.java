package app.binding2;

import a1.c_2;

import mb.u1_2;

public final class FieldWatcher implements c_2 {
    public final int kind;
    public final LoginBinding owner;

    public FieldWatcher(LoginBinding owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void a() {
        // Kind 0 copies firstInput into form.consumerNumber. Any other kind copies secondInput
        // into form.password. With a null form the value is dropped.
        switch (this.kind) {
            case 0:
                String nextValue = u1_2.i(owner.firstInput);
                if(null!=owner.form)
                    owner.form.consumerNumber = nextValue;
                return;
            default:
                String nextPassword = u1_2.i(owner.secondInput);
                if(null!=owner.form)
                    owner.form.password = nextPassword;
        }
    }
}
