package mb;

import android.widget.TextView;

import a1.c_2;

/**
 * Data binding's TextViewBindingAdapter under its release-build name: i = getTextString,
 * r = setText, s = setTextWatcher (the change listener); see app.bindingadapters.BindingAdapters.
 */
public final class u1_2 extends app.bindingadapters.BindingAdapters {

    public static String i(TextView view) {
        return getTextValue(view);
    }

    public static void r(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static void s(TextView view, c_2 listener) {
        setTextListener(view, listener);
    }
}
