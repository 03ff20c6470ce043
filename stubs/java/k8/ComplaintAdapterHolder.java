package k8;

import android.view.View;

/** Stand-in: SoftwareKeyboardControllerCompat under a second name; see k8.b_2. */
public final class ComplaintAdapterHolder extends b_2 {
    public ComplaintAdapterHolder(View view) {
        super(view);
    }
}
