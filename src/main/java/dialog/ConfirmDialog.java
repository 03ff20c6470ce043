package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

import com.dalvaria.pngcustomer.R;

import dialogs.ConfirmDialogListener;

/**
 * The attachment chooser (layout dialog_confirm): "Camera" and "Gallery", plus "Document" when
 * showFile is set, shown at once on creation. Picking an entry closes the dialog and hands its
 * index (0 camera, 1 gallery, 2 document) to the listener; cancelling it picks nothing.
 */
public class ConfirmDialog extends Dialog {

    public ConfirmDialog(Activity activity, ConfirmDialogListener listener, boolean showFile) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);
        int[] options = {R.id.tvCamera, R.id.tvGallery, R.id.tvDocument};
        for (int which = 0; which < options.length; which++) {
            final int picked = which;
            findViewById(options[which]).setOnClickListener(v -> {
                dismiss();
                listener.onOptionSelected(picked);
            });
        }
        findViewById(R.id.tvDocument).setVisibility(showFile ? View.VISIBLE : View.GONE);
        show();
    }
}
