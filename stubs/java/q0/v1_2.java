package q0;

import android.view.Window;

/** Stand-in: the WindowInsetsControllerCompat.Impl for older API levels (package-private in androidx.core); see x3.a_2. */
public final class v1_2 extends x3.a_2 {
    public v1_2(Window window, k8.b_2 keyboard) {
        this.e = window;
    }
}
