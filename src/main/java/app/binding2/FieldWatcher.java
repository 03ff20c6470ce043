package app.binding2;

import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class FieldWatcher implements InverseBindingListener {
    public final int kind;
    public final LoginBinding owner;

    public FieldWatcher(LoginBinding owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // Kind 0 copies firstInput into form.consumerNumber. Any other kind copies secondInput
        // into form.password. With a null form the value is dropped.
        switch (this.kind) {
            case 0:
                String nextValue = TextViewBindingAdapter.getTextString(owner.firstInput);
                if(null!=owner.form)
                    owner.form.consumerNumber = nextValue;
                return;
            default:
                String nextPassword = TextViewBindingAdapter.getTextString(owner.secondInput);
                if(null!=owner.form)
                    owner.form.password = nextPassword;
        }
    }
}
