package j9;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in: a com.google.android.gms.tasks.Task as the release build read it: d whether it was
 * cancelled (a private field in the library), h() its exception, i() its result.
 */
public final class o_2 {
    public final Task task;
    public final boolean d;

    public o_2(Task task) {
        this.task = task;
        this.d = task.isCanceled();
    }

    public Exception h() {
        return task.getException();
    }

    public Object i() {
        return task.getResult();
    }
}
