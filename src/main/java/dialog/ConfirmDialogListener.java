/*
 * Callback type that ConfirmDialog calls with the picked list position.
 */
package dialog;

/**
 * Receives the option picked in a ConfirmDialog: 0 camera, 1 gallery, 2 document.
 */
public interface ConfirmDialogListener {
    void onOptionSelected(int which);
}
