/*
 * Builds and shows an item-list AlertDialog in the constructor, so creating the object is enough
 * to display it. alertDialog is kept so that dismiss can close the dialog later.
 */
package dialog;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * The attachment chooser: a list dialog of "Camera" and "Gallery", plus "Document" when showFile
 * is set, shown at once on creation. Picking an entry closes the dialog and hands its index (0
 * camera, 1 gallery, 2 document) to the listener; cancelling picks nothing.
 */
public class ConfirmDialog {
    public final AlertDialog alertDialog;

    public ConfirmDialog(Activity activity, ConfirmDialogListener listener, boolean showFile) {
        // The order of the options fixes the indices the listener receives; Document, at index 2,
        // exists only when showFile is true.
        CharSequence[] options = showFile
                ? new CharSequence[]{"Camera", "Gallery", "Document"}
                : new CharSequence[]{"Camera", "Gallery"};
        alertDialog = new AlertDialog.Builder(activity)
                .setTitle("Select an option")
                .setItems(options, (dialog, which) -> {
                    // The dialog is dismissed before the callback runs, so the chooser closes even
                    // if the listener opens another screen.
                    dialog.dismiss();
                    listener.onOptionSelected(which);
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .create();
        alertDialog.show();
    }

    public void dismiss() {
        alertDialog.dismiss();
    }
}
