package insets;

import android.view.Window;

/** Stand-in: the WindowInsetsControllerCompat.Impl for API 26 to 29 (package-private in androidx.core); see x3.a_2. */
public final class WindowControllerApi26 extends controller.WindowController {
    public WindowControllerApi26(Window window, k8.b_2 keyboard) {
        this.e = window;
    }
}
