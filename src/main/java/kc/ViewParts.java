package kc;

import android.view.View;

import app.components.AppComponent;

/** The toolbar binding (app.components.AppComponent) under the name the generate-password binding uses. */
public final class ViewParts extends AppComponent {

    private ViewParts(View root) {
        super(root);
    }

    public static ViewParts bind(View root) {
        return new ViewParts(root);
    }
}
