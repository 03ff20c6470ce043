package j9;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Stand-in: com.google.android.gms.tasks.OnCompleteListener under its release-build name; i = onComplete. */
public interface c_2 extends OnCompleteListener<Object> {
    void i(o_2 task);

    @Override
    default void onComplete(Task<Object> task) {
        i(new o_2(task));
    }
}
