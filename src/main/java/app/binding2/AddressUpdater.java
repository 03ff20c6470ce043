/*
 * Writes text edited in an address row back into the bound Address model, acting as a data-binding
 * inverse listener. On each onChange call it reads the text view and the Address fresh from the
 * binding. The kind fixed at construction picks which view and which field take part.
 */
package app.binding2;

import androidx.annotation.NonNull;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

import com.dalvaria.pngcustomer.model.response.Address;

public final class AddressUpdater implements InverseBindingListener {

    @NonNull
    public final AddressItemBindingImpl binding;
    /**
     * Fixed for the listener's life and read on every onChange call, so this one class serves both
     * text views.
     */
    public final int kind;

    public AddressUpdater(@NonNull AddressItemBindingImpl addressItemBinding2, int i) {
        this.kind = i;
        this.binding = addressItemBinding2;
    }

    @Override
    public final void onChange() {
        // Kind 0 copies detailsText into the address, and any other kind copies nameText into the
        // centre name, the fields each text shows. With no Address bound, the text is dropped.
        switch (this.kind) {
            case 0:

                AddressItemBinding addressItemBinding = this.binding;
                // getTextString yields the view's current text as a String, or null when the view
                // holds no text; a null is passed on unchanged to the setter.
                String text = TextViewBindingAdapter.getTextString(addressItemBinding.detailsText);
                Address address = addressItemBinding.address;
                if (address != null) {
                    address.setAddress(text);
                    return;
                }
                return;
            default:

                AddressItemBinding addressItemBinding2 = this.binding;
                String text2 = TextViewBindingAdapter.getTextString(addressItemBinding2.nameText);
                Address address2 = addressItemBinding2.address;
                if (address2 != null) {
                    address2.setCenterName(text2);
                    return;
                }
                return;
        }
    }
}
