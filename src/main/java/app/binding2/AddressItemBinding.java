/*
 * Describes an address row as an icon, a container layout and two text views, plus a public
 * address slot. The constructor hands the root to ViewDataBinding with no binding component and no
 * observed fields, then stores each view as passed.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvaria.pngcustomer.helper.TfTextView;
import com.dalvaria.pngcustomer.model.response.Address;

import androidx.databinding.ViewDataBinding;

public abstract class AddressItemBinding extends ViewDataBinding {

  /**
   * A plain field. Nothing in this class reads it or requests a rebind when it is assigned.
   */
  public Address address;

  public final AppCompatImageView iconView;

  public final ConstraintLayout containerLayout;

  public final TfTextView nameText;

  public final TfTextView detailsText;

  public AddressItemBinding(View view, AppCompatImageView iconView,
      ConstraintLayout containerLayout, TfTextView nameText, TfTextView detailsText) {
    super(null, view, 0);
    this.iconView = iconView;
    this.containerLayout = containerLayout;
    this.nameText = nameText;
    this.detailsText = detailsText;
  }
}
