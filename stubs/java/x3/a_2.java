package x3;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Stand-in for AndroidX's WindowInsetsControllerCompat.Impl (package-private in androidx.core) under
 * its release-build name, as the screens build it to switch the status-bar icons. y = the
 * setAppearanceLightStatusBars of the public WindowInsetsControllerCompat, which it hands on to for
 * the window it was given (e, or window for the API 30 form).
 */
public abstract class a_2 {
    public Window e;
    public Window window;

    public void y(boolean light) {
        Window target = window != null ? window : e;
        new WindowInsetsControllerCompat(target, target.getDecorView()).setAppearanceLightStatusBars(light);
    }

    public void setAppearanceLightStatusBars(boolean light) {
        y(light);
    }

    public void setLightStatusBars(boolean light) {
        y(light);
    }
}
