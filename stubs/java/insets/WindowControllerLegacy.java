package insets;

import android.view.Window;

/** Stand-in: the WindowInsetsControllerCompat.Impl for older API levels (package-private in androidx.core); see x3.a_2. */
public final class WindowControllerLegacy extends controller.WindowController {
    public WindowControllerLegacy(Window window, k8.b_2 keyboard) {
        this.e = window;
    }
}
