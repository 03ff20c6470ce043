/*
 * Subclass that adds nothing: the constructor passes the activity, listener and showFile flag
 * straight to dialog.ConfirmDialog.
 */
package app.dialog;

import android.app.Activity;

import dialog.ConfirmDialogListener;

/** The attachment chooser (dialog.ConfirmDialog) under the name the complaint screen uses. */
public class ConfirmDialog extends dialog.ConfirmDialog {
    public ConfirmDialog(Activity activity, ConfirmDialogListener listener, boolean showFile) {
        super(activity, listener, showFile);
    }
}
