package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The base of the app's data-binding classes, with the member names the release build gave them:
 * O = mapBindings, Q = setRootTag, P = requestRebind, L = executeBindings, M = hasPendingBindings,
 * c = the root view. A binding class overrides either L/M or executeBindings/hasPendingBindings.
 */
public abstract class BaseBinding extends ViewDataBinding {

    public final View c;

    protected BaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.c = root;
    }

    public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(root, numBindings, viewsWithIds);
    }

    public static Object[] O(View root, int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings(root, numBindings, viewsWithIds);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    public void Q(View view) {
        setRootTag(view);
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    public void P() {
        requestRebind();
    }

    public void rebind() {
        requestRebind();
    }

    /** The binding pass of the classes that override L instead of executeBindings. */
    public void L() {
    }

    @Override
    public void executeBindings() {
        L();
    }

    public boolean M() {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return M();
    }

    /** The change notices of the variable setters; nothing observes bindings here. */
    public void notifyPropertyChanged() {
    }

    public void notifyStateChanged() {
    }

    public void v() {
    }
}
