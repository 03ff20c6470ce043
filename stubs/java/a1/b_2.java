package a1;

import android.app.Activity;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Stand-in: data binding's DataBindingUtil under its release-build name; c = setContentView. */
public final class b_2 {
    public static ViewDataBinding c(Activity activity, int layoutId) {
        return DataBindingUtil.setContentView(activity, layoutId);
    }
}
