package app.bindingadapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

import a1.c_2;

/**
 * The text adapters of the binding classes (data binding's TextViewBindingAdapter): setText writes a
 * bound value into a view, setTextListener makes a two-way bound view report each change to its
 * listener, which reads the text back with getTextValue.
 */
public class BindingAdapters {

    private static final Map<TextView, TextWatcher> WATCHERS = new WeakHashMap<>();

    public static String getTextValue(TextView view) {
        return view.getText().toString();
    }

    /** Leaves the view alone when it already shows this text, so typing keeps its cursor. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        String newText = text == null ? "" : text.toString();
        if (!newText.equals(old == null ? "" : old.toString())) {
            view.setText(text);
        }
    }

    /** Replaces the view's earlier listener, so each view reports to one listener. */
    public static void setTextListener(TextView view, c_2 listener) {
        TextWatcher old = WATCHERS.remove(view);
        if (old != null) {
            view.removeTextChangedListener(old);
        }
        if (listener == null) {
            return;
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                listener.a();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        WATCHERS.put(view, watcher);
        view.addTextChangedListener(watcher);
    }
}
