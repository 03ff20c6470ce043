package dialogs;

import android.app.Activity;

/** The attachment chooser (dialog.ConfirmDialog) under the name the self-billing screen uses. */
public class ConfirmDialog extends dialog.ConfirmDialog {
    public ConfirmDialog(Activity activity, ConfirmDialogListener listener, boolean showFile) {
        super(activity, listener, showFile);
    }
}
