/*
 * Shares one listener class among several buttons: onClick casts target according to kind, then
 * either closes it or backs out of it.
 */
package app.binding;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Click listener of the back buttons of the list screens (kinds 0 CNG locator, 1 CNG prices,
 * 3 videos, 4 do's and don'ts, 6 Domestic PNG: the screen goes back) and of the self-billing
 * sample image (kind 20: its dialog closes).
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Only kind 20 expects a Dialog target; every other kind must be given an Activity, or the
        // cast fails.
        if (kind == 20) {
            ((Dialog) target).dismiss();
        } else {
            ((Activity) target).onBackPressed();
        }
    }
}
