package k8;

import android.view.View;

/**
 * Stand-in for AndroidX's SoftwareKeyboardControllerCompat under its release-build name: the
 * keyboard controller of a view, which the window-controller stand-ins are given.
 */
public class b_2 {
    public final View view;

    public b_2(View view) {
        this.view = view;
    }
}
