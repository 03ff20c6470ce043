package androidx.lifecycle;

import android.view.View;

import app.components.AppComponent;

/**
 * The toolbar binding (app.components.AppComponent) under the release-build name most binding
 * classes use; g = bind. Its one-letter names differ from AppComponent's: u = back, v, w = the
 * icons, x = the bar, y = the title.
 */
public final class b1_2 extends AppComponent {

    public final View u, v, w, x, y;

    private b1_2(View root) {
        super(root);
        u = ivBack;
        v = ivAction;
        w = ivOption;
        x = linearLayout;
        y = tvTitle;
    }

    public static b1_2 g(View root) {
        return new b1_2(root);
    }
}
