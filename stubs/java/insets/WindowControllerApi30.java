package insets;

import android.view.WindowInsetsController;

/** Stand-in: the WindowInsetsControllerCompat.Impl for API 30 and up (package-private in androidx.core); see x3.a_2. */
public final class WindowControllerApi30 extends controller.WindowController {
    public WindowControllerApi30(WindowInsetsController controller, k8.b_2 keyboard) {
    }
}
