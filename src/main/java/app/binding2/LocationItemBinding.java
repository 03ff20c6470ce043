/*
 * Describes a location row as an icon, a container layout and an address text view, plus a public
 * location slot that the Impl reads when it binds.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvaria.pngcustomer.helper.TfTextView;
import com.dalvaria.pngcustomer.model.response.VelsaZaListResponse;

import androidx.databinding.ViewDataBinding;

public abstract class LocationItemBinding extends ViewDataBinding {

    /**
     * Assigning this does not schedule a rebind. The value is only read during executeBindings.
     */
    public VelsaZaListResponse location;
    public final AppCompatImageView iconView;

    public final ConstraintLayout containerLayout;

    public final TfTextView addressText;

    public LocationItemBinding(View view, AppCompatImageView iconView, ConstraintLayout containerLayout,
                               TfTextView addressText) {
        super(null, view, 0);
        this.iconView = iconView;
        this.containerLayout = containerLayout;
        this.addressText = addressText;
    }
}
