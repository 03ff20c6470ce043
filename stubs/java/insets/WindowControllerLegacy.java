package insets;

import android.view.Window;

import androidx.core.view.SoftwareKeyboardControllerCompat;

/** Stand-in: the WindowInsetsControllerCompat.Impl for older API levels (package-private in androidx.core); see WindowController. */
public final class WindowControllerLegacy extends WindowController {
    /**
     * The keyboard controller is dropped, while androidx's Impl keeps it to show and hide the
     * keyboard.
     */
    public WindowControllerLegacy(Window window, SoftwareKeyboardControllerCompat keyboard) {
        this.window = window;
    }
}
