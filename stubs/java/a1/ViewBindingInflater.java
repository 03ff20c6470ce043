package a1;

import android.app.Activity;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Stand-in: data binding's DataBindingUtil.setContentView under a readable release-build name. */
public final class ViewBindingInflater {
    public static ViewDataBinding inflate(Activity activity, int layoutId) {
        return DataBindingUtil.setContentView(activity, layoutId);
    }
}
