/*
 * Inverse-binding listener for a change-password screen: each instance watches one password field
 * of its owner and on every edit copies that field's text into the matching field of owner.state.
 */
package app.binding2;

import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class RegistrationTextWatcher implements InverseBindingListener {
    public final int kind;
    /**
     * The owner's newPasswordField, oldPasswordField and state are read on every onChange() call,
     * so a state assigned later still receives edits.
     */
    public final ActivityChangePasswordBindingImpl owner;

    public RegistrationTextWatcher(ActivityChangePasswordBindingImpl owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // Kind 0 copies newPasswordField into state.newPassword. Any other kind copies oldPasswordField into
        // state.oldPassword. With a null state the value is dropped.
        switch (this.kind) {
            case 0:
                String nextValue = TextViewBindingAdapter.getTextString(owner.newPasswordField);
                if(null!=owner.state)
                    owner.state.newPassword = nextValue;
                return;
            default:
                String nextPassword = TextViewBindingAdapter.getTextString(owner.oldPasswordField);
                if(null!=owner.state)
                    owner.state.oldPassword = nextPassword;
        }
    }
}
