package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Stand-in for the activity-lifecycle callbacks a library (Firebase) registers from the app's
 * Application under this release-build name. The library it belongs to can't be had here, so the
 * callbacks follow the activities and do nothing.
 */
public final class ActivityLifecycleHandler implements Application.ActivityLifecycleCallbacks {
    public final int kind;
    public final Application application;

    public ActivityLifecycleHandler(int kind, Application application) {
        this.kind = kind;
        this.application = application;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
