package insets;

import android.view.WindowInsetsController;

import androidx.core.view.SoftwareKeyboardControllerCompat;

/**
 * Stand-in: the WindowInsetsControllerCompat.Impl for API 30 and up (package-private in androidx.core);
 * see WindowController. Its caller sets the window.
 */
public final class WindowControllerApi30 extends WindowController {
    /**
     * Both arguments are ignored and window stays null until set, whereas androidx's Impl30 keeps
     * the controller and works through it.
     */
    public WindowControllerApi30(WindowInsetsController controller, SoftwareKeyboardControllerCompat keyboard) {
    }
}
