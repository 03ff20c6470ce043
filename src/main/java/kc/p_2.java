package kc;

import android.view.View;

import app.components.AppComponent;

/** The toolbar binding (app.components.AppComponent) under its release-build name. */
public final class p_2 extends AppComponent {

    private p_2(View root) {
        super(root);
    }

    public static p_2 bind(View root) {
        return new p_2(root);
    }
}
