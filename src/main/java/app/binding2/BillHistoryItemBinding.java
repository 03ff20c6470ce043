/*
 * Describes a bill history row as two icons and four text views, stored as given after the root is
 * handed to ViewDataBinding with no component and no observed fields.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.dalvaria.pngcustomer.helper.TfTextView;

import androidx.databinding.ViewDataBinding;

public abstract class BillHistoryItemBinding extends ViewDataBinding {

  public static final int DEFAULT_STATE = 0;

  public final AppCompatImageView leftIcon;

  public final AppCompatImageView rightIcon;

  public final TfTextView rupeesText;

  public final TfTextView billDateText;

  public final TfTextView paidAmountText;

  public final TfTextView historyDatesText;

  /**
   * The parameter order differs from the field order because rupeesText comes last. Callers must
   * pass views by parameter position, as the Impl does with slots 7, 9, 2, 5, 3 and 1.
   */
  public BillHistoryItemBinding(View view, AppCompatImageView leftIcon, AppCompatImageView rightIcon,
      TfTextView billDateText, TfTextView paidAmountText, TfTextView historyDatesText,
      TfTextView rupeesText) {
    super(null, view, 0);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.rupeesText = rupeesText;
    this.billDateText = billDateText;
    this.paidAmountText = paidAmountText;
    this.historyDatesText = historyDatesText;
  }
}
