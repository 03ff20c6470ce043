package a1;

import android.view.View;

import app.databinding.BaseBinding;

/** The data-binding base (ViewDataBinding) under its release-build name; see app.databinding.BaseBinding. */
public abstract class g_2 extends BaseBinding {

    protected g_2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
