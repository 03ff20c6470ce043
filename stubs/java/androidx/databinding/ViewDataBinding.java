package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the data-binding runtime's ViewDataBinding (androidx.databinding:databinding-runtime
 * is not served in a version that fits this build). Only the members the app's binding classes call.
 *
 * A binding holds the root of an inflated layout and the views it binds. mapBindings finds those
 * views: the root at index 0, views whose tag is "binding_N" at index N, and views whose id is in
 * the class's id map at the index given there. A binding pass (executeBindings) copies the bound
 * values into the views; requestRebind runs it on the main thread.
 */
public abstract class ViewDataBinding {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View mRoot;

    /**
     * Ignores bindingComponent and localFieldCount, where the library keeps the component and
     * sizes its table of observed fields by the count.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    protected static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        int index = -1;
        Object tag = view.getTag();
        if (isRoot) {
            index = 0;
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            index = Integer.parseInt(((String) tag).substring("binding_".length()));
        } else if (view.getId() != View.NO_ID && viewsWithIds != null) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    /** The root keeps no reference back to its binding here. */
    protected void setRootTag(View view) {
    }

    /**
     * Runs a binding pass: at once on the main thread, else posted to it. Public here because the
     * release build inlined the bindings' variable setters, which call it, into their callers.
     */
    public void requestRebind() {
        // On the main thread the pass runs at once here, where the library always defers it to the
        // next frame or to a posted message.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            executeBindings();
        } else {
            MAIN.post(this::executeBindings);
        }
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public void invalidateAll() {
    }

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** No observers are registered on bindings in this app, so a change notice goes nowhere. */
    public void notifyPropertyChanged(int fieldId) {
    }

    /** As notifyPropertyChanged, for all properties at once. */
    public void notifyChange() {
    }
}
