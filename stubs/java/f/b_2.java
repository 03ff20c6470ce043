/*
 * Stand-in: androidx.activity.result.ActivityResultCallback<ActivityResult> under its release-build
 * name; a = onActivityResult, given the result as f.a_2 (the release build's ActivityResult).
 */
package f;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public interface b_2 extends ActivityResultCallback<ActivityResult> {
    void a(Object result);

    @Override
    default void onActivityResult(ActivityResult result) {
        a(new a_2(result));
    }
}
