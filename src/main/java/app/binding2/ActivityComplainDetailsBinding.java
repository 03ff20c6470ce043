/*
 * Holds the views of the complaint details layout so callers can fill them in from code. inflate
 * creates the layout with no parent and looks up each view by id. It wraps the toolbar include
 * with AppComponent.bind, passes everything to the constructor in a fixed order and then sets
 * complaintDateText on its own. getRoot returns the layout root for the caller to attach.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.custom.ShowMoreTextView;
import com.dalvaria.pngcustomer.helper.TfTextView;
import app.components.AppComponent;

/**
 * Plain holder for one layout's views. Not a ViewDataBinding, so there are no dirty flags
 * and no rebind; callers set values on the views directly.
 */
public final class ActivityComplainDetailsBinding {
  public final ConstraintLayout rootLayout;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout contentLayout;

  /**
   * Unlike the other fields, this is the toolbar binding rather than a view type.
   */
  public final AppComponent toolbar;

  public final LinearLayout buttonRow;

  public final TextView titleView;

  /**
   * Like the other TfTextView fields, this is found by id in inflate. Its value comes only from
   * callers, since nothing in this class writes text.
   */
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
  public ActivityComplainDetailsBinding(ConstraintLayout rootLayout, ConstraintLayout headerLayout,
      ConstraintLayout contentLayout, AppComponent toolbar,
      LinearLayout buttonRow, TextView titleView, TfTextView subtitleText,
      TfTextView amountText, ShowMoreTextView descriptionText, TfTextView labelText,
      TfTextView valueText, TfTextView statusText, TfTextView dateText, TfTextView timeText,
      TfTextView noteText, ConstraintLayout footerLayout) {
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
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

  /**
   * The complaint date shown in the details box (set by inflate; null when made otherwise).
   */
  public TfTextView complaintDateText;

  /**
   * Returns the same root that inflate created, so attaching it shows every view held here.
   */
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates activity_complain_details and finds its views; the toolbar is the include "toolbar".
   */
  public static ActivityComplainDetailsBinding inflate(LayoutInflater inflater) {
    // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
    // ClassCastException here.
    ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_complain_details, null, false);
    // findViewById returns null for an id that is not in this layout, and the constructor stores
    // that null without complaint, so a missing view only shows up when a caller touches its
    // field. The arguments are positional, so the TfTextView ids, which share a type, must stay in
    // the order of the constructor's parameters.
    ActivityComplainDetailsBinding binding = new ActivityComplainDetailsBinding(root, root.findViewById(R.id.headerLayout),
        root.findViewById(R.id.contentLayout), AppComponent.bind(root.findViewById(R.id.toolbar)),
        root.findViewById(R.id.buttonRow), root.findViewById(R.id.titleView), root.findViewById(R.id.subtitleText),
        root.findViewById(R.id.amountText), root.findViewById(R.id.descriptionText), root.findViewById(R.id.labelText),
        root.findViewById(R.id.valueText), root.findViewById(R.id.statusText), root.findViewById(R.id.dateText),
        root.findViewById(R.id.timeText), root.findViewById(R.id.noteText), root.findViewById(R.id.footerLayout));
    // Assigned after construction because the constructor has no parameter for it, which is why
    // this field is not final.
    binding.complaintDateText = root.findViewById(R.id.complaintDateText);
    return binding;
  }
}
