package app.adapters;

import android.widget.TextView;

import a1.c_2;

/** The same text adapters as app.bindingadapters.BindingAdapters, under the names some bindings use. */
public final class BindingAdapters extends app.bindingadapters.BindingAdapters {

    public static void setListener(TextView view, c_2 listener) {
        setTextListener(view, listener);
    }
}
