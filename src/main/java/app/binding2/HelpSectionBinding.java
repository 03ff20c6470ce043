package app.binding2;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvaria.pngcustomer.custom.ShowMoreTextView;
import com.dalvaria.pngcustomer.helper.TfTextView;

/**
 * Plain holder for one layout's views. It does not extend BaseBinding, so there are no dirty flags
 * and no rebind; callers set values on the views directly.
 */
public final class HelpSectionBinding {
  public final ConstraintLayout rootLayout;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout contentLayout;

  /**
   * Unlike the other fields, this is a b1_2 rather than a view type.
   */
  public final androidx.lifecycle.b1_2 lifecycleOwner;

  public final LinearLayout buttonRow;

  public final TextView titleView;

  public final TfTextView subtitleText;

  public final TfTextView amountText;

  /**
   * This is a ShowMoreTextView, not a TfTextView, so callers use that class's API for this field.
   */
  public final ShowMoreTextView descriptionText;

  public final TfTextView labelText;

  public final TfTextView valueText;

  public final TfTextView statusText;

  public final TfTextView dateText;

  public final TfTextView timeText;

  public final TfTextView noteText;

  public final ConstraintLayout footerLayout;

  /**
   * References are stored exactly as passed, with no null checks, so any field may be null if the
   * caller passed null.
   */
  public HelpSectionBinding(ConstraintLayout rootLayout, ConstraintLayout headerLayout,
      ConstraintLayout contentLayout, androidx.lifecycle.b1_2 lifecycleOwner,
      LinearLayout buttonRow, TextView titleView, TfTextView subtitleText,
      TfTextView amountText, ShowMoreTextView descriptionText, TfTextView labelText,
      TfTextView valueText, TfTextView statusText, TfTextView dateText, TfTextView timeText,
      TfTextView noteText, ConstraintLayout footerLayout) {
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.lifecycleOwner = lifecycleOwner;
    this.buttonRow = buttonRow;
    this.titleView = titleView;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.descriptionText = descriptionText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.statusText = statusText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.noteText = noteText;
    this.footerLayout = footerLayout;
  }
}
