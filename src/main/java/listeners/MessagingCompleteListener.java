/*
 * Completion callback of the token task. It only writes to prefs, so later requests read whatever
 * token was last saved.
 */
package listeners;

import android.app.Application;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import prefs.PrefsUtils;

/**
 * Receives the messaging device token and keeps it in prefs "deviceToken", from where every
 * request's DeviceRequest block takes it. A failed token task leaves the stored value as it was.
 */
public final class MessagingCompleteListener implements OnCompleteListener<String> {
    public final Application application;

    public MessagingCompleteListener(Application application) {
        this.application = application;
    }

    @Override
    public void onComplete(Task<String> task) {
        // A successful task with a null result stores nothing, just like a failure.
        if (task.isSuccessful() && task.getResult() != null) {
            PrefsUtils.saveString(application, "deviceToken", task.getResult());
        }
    }
}
