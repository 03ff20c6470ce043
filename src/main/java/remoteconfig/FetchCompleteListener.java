/*
 * Hooked to a remote-config fetch task; activation makes the fetched values the ones that later
 * reads return.
 */
package remoteconfig;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** Activates the fetched remote-config values once the fetch has completed. */
public final class FetchCompleteListener implements OnCompleteListener<Void> {
    public final FirebaseRemoteConfig remoteConfig;

    public FetchCompleteListener(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void onComplete(Task<Void> task) {
        // A failed fetch activates nothing, so the values already active stay in use; the task
        // that activate returns is not watched.
        if (task.isSuccessful()) {
            remoteConfig.activate();
        }
    }
}
