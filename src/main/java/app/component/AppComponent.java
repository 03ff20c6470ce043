package app.component;

import android.view.View;

/** The toolbar binding (app.components.AppComponent) under the name the do's and don'ts binding uses. */
public final class AppComponent extends app.components.AppComponent {

    private AppComponent(View root) {
        super(root);
    }

    public static AppComponent bind(View root) {
        return new AppComponent(root);
    }
}
