package d;

import androidx.activity.ComponentActivity;

/**
 * Stand-in: androidx.activity.ComponentActivity as the owner of its view models, under its
 * release-build name: i = getDefaultViewModelProviderFactory, h = getViewModelStore,
 * l = getDefaultViewModelCreationExtras. It holds the activity whose accessors it hands on to.
 */
public final class l_2 {
    private final ComponentActivity activity;

    public l_2(ComponentActivity activity) {
        this.activity = activity;
    }

    public Object i() {
        return activity.getDefaultViewModelProviderFactory();
    }

    public Object h() {
        return activity.getViewModelStore();
    }

    public Object l() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
