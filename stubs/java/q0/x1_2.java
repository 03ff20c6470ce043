package q0;

import android.view.WindowInsetsController;

/** Stand-in: the WindowInsetsControllerCompat.Impl for API 30 and up (package-private in androidx.core); see x3.a_2. */
public final class x1_2 extends x3.a_2 {
    public x1_2(WindowInsetsController controller, k8.b_2 keyboard) {
    }
}
