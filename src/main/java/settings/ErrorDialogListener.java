/*
 * Holds the checker and, when the dialog is cancelled, runs the checker's onFail through it;
 * closing the dialog without cancelling does not run it.
 */
package settings;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

/**
 * Cancel listener of the "location services unavailable" dialog: cancelling it runs the checker's
 * onFail, which reports GOOGLE_PLAY_API_NOT_AVAILABLE to the tracker's listener. kind 0 is the
 * only one made.
 */
public final class ErrorDialogListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final LocationServicesCheck checker;

    public ErrorDialogListener(int kind, LocationServicesCheck checker) {
        this.kind = kind;
        this.checker = checker;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // onFail is stored as Object, hence the cast. Nothing runs once the activity is collected
        // or when no onFail was given.
        if (checker.activityRef.get() != null && checker.onFail != null) {
            ((Function0) checker.onFail).invoke();
        }
    }
}
