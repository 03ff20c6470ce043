/*
 * Describes a rupee row as an icon, title and date texts and a divider view. The constructor hands
 * the root to ViewDataBinding with no component and no observed fields.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.dalvaria.pngcustomer.helper.TfTextView;

import androidx.databinding.ViewDataBinding;

public abstract class RupeeItemBinding extends ViewDataBinding {

  public final AppCompatImageView iconView;

  public final TfTextView titleText;

  public final TfTextView dateText;

  public final View dividerView;

  /**
   * The views are stored in parameter order, with the divider as a plain View.
   */
  public RupeeItemBinding(View view, AppCompatImageView iconView, TfTextView titleText,
      TfTextView dateText, View dividerView) {
    super(null, view, 0);
    this.iconView = iconView;
    this.titleText = titleText;
    this.dateText = dateText;
    this.dividerView = dividerView;
  }
}
