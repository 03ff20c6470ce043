package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the data-binding runtime's DataBindingUtil (not served in a version that fits this
 * build), in the call forms the app uses: inflate a data-binding layout and hand its root to the
 * app's binding class for that layout (DataBinderMapperImpl, which the data-binding compiler
 * generated in the original build).
 */
public final class DataBindingUtil {

    private DataBindingUtil() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        // Binds only the content view's first child, where the library binds every view the layout
        // added, as an array when there are several.
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return (T) DataBinderMapperImpl.getDataBinder(root, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, attachToParent);
        return (T) DataBinderMapperImpl.getDataBinder(root, layoutId);
    }
}
