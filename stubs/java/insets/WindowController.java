package insets;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Stand-in for AndroidX's WindowInsetsControllerCompat.Impl (package-private in androidx.core), as
 * the screens build it to switch the status-bar icons. setAppearanceLightStatusBars hands on to the
 * public WindowInsetsControllerCompat for the window it was given.
 */
public abstract class WindowController {
    public Window window;

    public void setAppearanceLightStatusBars(boolean light) {
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(light);
    }
}
