package windowhelper;

import android.view.View;

/** Stand-in: SoftwareKeyboardControllerCompat under a third name; see k8.b_2. */
public final class WindowControllerHelper extends k8.b_2 {
    public WindowControllerHelper(View view) {
        super(view);
    }
}
