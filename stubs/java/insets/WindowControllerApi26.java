package insets;

import android.view.Window;

import androidx.core.view.SoftwareKeyboardControllerCompat;

/** Stand-in: the WindowInsetsControllerCompat.Impl for API 26 to 29 (package-private in androidx.core); see WindowController. */
public final class WindowControllerApi26 extends WindowController {
    /**
     * The keyboard controller is dropped, while androidx's Impl keeps it to show and hide the
     * keyboard.
     */
    public WindowControllerApi26(Window window, SoftwareKeyboardControllerCompat keyboard) {
        this.window = window;
    }
}
